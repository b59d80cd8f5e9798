/*
 * Robolectric tests for the channel list pieces: the row adapter that loads its icon from a
 * resource URI, the swipe gesture listener that moves HomeScreen between tabs, and the comparator
 * that orders records by category. beans turns space-separated names into records, and the home
 * screen and comparator tests share it.
 */
package app.channels;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.google.firebase.firestore.*;
import com.iv.livetvtamil.*;
import com.iv.livetvtamil.beans.MappingBean;

import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    static final String LOGO = "android.resource://com.iv.livetvtamil/drawable/img_logo";

    /**
     * Each name's second character must be a digit, which becomes categoryId and the C-prefixed
     * category name; for example, b2 gives id 2, category C2 and channel b2.
     */
    static ArrayList<MappingBean> beans(String names) throws Exception {
        ArrayList<MappingBean> l = new ArrayList<>();
        for (String n : names.split(" ")) l.add(new g_2(n, new JSONObject().put("categoryId", n.charAt(1) - '0')
                .put("categoryName", "C" + n.charAt(1)).put("channelName", n).put("channelLogo", LOGO))
                .b(MappingBean.class, b_2.a_2.NONE));
        return l;
    }

    @Test
    public void rowShowsTitleAndIconFromUri() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View row = new ListItemAdapter(a, new ArrayList<>(List.of(new ListItem("Sun", LOGO))))
                .getView(0, null, new FrameLayout(a));
        assertEquals("Sun", ((TextView) row.findViewById(R.id.Label_List_Title)).getText().toString());
        ImageView icon = row.findViewById(R.id.Img_List_Icon);
        // The icon loads asynchronously, so the looper is pumped until a drawable appears or 5 s
        // pass.
        assertTrue(AppHost.runUntil(() -> icon.getDrawable() != null, 5000));
    }

    @Test
    public void flingSwitchesTabOnlyWhenMostlyHorizontalAndOver100() throws Exception {
        AppHost.startProviders();
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent()
                .putExtra("allChannels", beans("c3 a1 b2")).putExtra("tabSelected", 1)).setup().get();
        // A fresh gesture listener tied to the list's touch listener, so onFling can be called
        // directly without gesture detection.
        SwipeTouchListener.SwipeGestureListener g = ((SwipeTouchListener) shadowOf(home.channelList)
                .getOnTouchListener()).new SwipeGestureListener();
        // Rejected because the vertical move of 160 is larger than the horizontal 150.
        assertFalse(fling(g, -150, 160, 500));
        // Rejected because a distance of exactly 100 is not over 100.
        assertFalse(fling(g, -100, 0, 500));
        // Rejected because a speed of exactly 100 is not over 100.
        assertFalse(fling(g, -150, 0, 100));
        assertEquals(1, home.selectedTab);
        // A leftward move of 150 with a drift of 10 at speed 500 advances from tab 1 to tab 2.
        assertTrue(fling(g, -150, 10, 500));
        assertEquals(2, home.selectedTab);
        // A rightward move goes back one tab and is accepted even though the velocity passed is
        // negative.
        assertTrue(fling(g, 150, 10, -500));
        assertEquals(1, home.selectedTab);
    }

    /**
     * Down at (200,200) at time 0, then up 50 ms later shifted by dx and dy; vx is the x velocity
     * and the y velocity is 0.
     */
    static boolean fling(SwipeTouchListener.SwipeGestureListener g, float dx, float dy, float vx) {
        return g.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0),
                MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0), vx, 0);
    }

    @Test
    public void categoryComparatorOrdersByCategoryId() throws Exception {
        List<MappingBean> l = beans("c3 a1 b2 d1");
        l.sort(new MappingCategoryComparator());
        String s = "";
        for (MappingBean b : l) s += b.getChannelName();
        // Equal ids keep their input order because List.sort is stable, so a1 comes before d1.
        assertEquals("a1d1b2c3", s);
    }
}
