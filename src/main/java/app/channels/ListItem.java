/*
 * Holds the title text and icon URI string for one channel list row.
 */
package app.channels;

public class ListItem {
    public String iconUrl;
    public String title;
    public ListItem(String title, String iconUrl){
        this.iconUrl = iconUrl;
        this.title = title;
    }

}
