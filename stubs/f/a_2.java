// Stand-in for the AppCompat ActionBar.
package f;

public abstract class a_2 {
    public abstract void c(boolean showUp);
}
