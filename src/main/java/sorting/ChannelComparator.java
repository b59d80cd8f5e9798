/*
 * Orders channel records by channel name in natural String order when direction is 1, and in
 * reverse order for any other value.
 */
package sorting;

import com.iv.livetvtamil.beans.MappingBean;
import java.util.Comparator;

public class ChannelComparator implements Comparator<MappingBean> {
    private final int direction;

    public ChannelComparator(int direction) { this.direction = direction; }

    @Override
    public int compare(MappingBean a, MappingBean b) {
        int c = a.getChannelName().compareTo(b.getChannelName());
        return direction == 1 ? c : -c;
    }
}
