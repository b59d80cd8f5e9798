/*
 * Robolectric tests of the home screen: tab titles, the rows under each tab, switching tabs by tap
 * and by real swipes, search, opening a channel, and the double-back exit. start builds a fixed
 * channel set across three categories and opens HomeScreen on the Music tab. check then asserts
 * the selected tab, which tab view is marked selected, and the exact row titles.
 */
package com.iv.livetvtamil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.firebase.firestore.b_2;
import com.google.firebase.firestore.g_2;
import com.iv.livetvtamil.beans.MappingBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Music names in the order the list must show them; start adds them in reverse, so the list
     * has to reorder them by name.
     */
    static final List<String> MUSIC = List.of("M00", "M01", "M02", "M03", "M04", "M05", "M06", "M07", "M08", "M09", "M10", "M11");
    /**
     * Every record built, in creation order; it goes whole into allChannels and is expected back
     * as the same object in the player intent.
     */
    ArrayList<MappingBean> all = new ArrayList<>();

    MappingBean bean(int id, String cat, String name) throws Exception {
        // The URL is a fixed prefix plus the name, which searchAndOpenChannel checks for M03.
        MappingBean b = new g_2("d", new JSONObject().put("categoryId", id).put("categoryName", cat).put("channelName", name)
                .put("channelLogo", "file:///none").put("channelUrl", "http://x/" + name)).b(MappingBean.class, b_2.a_2.NONE);
        all.add(b);
        return b;
    }

    /**
     * Ids 1, 2 and 3 are News, Music and Movies, matching the tab order. News also gets a record
     * with an empty name, which its tab never shows, since the expected rows are only Kalaignar
     * and Sun News.
     */
    HomeScreen start() throws Exception {
        bean(3, "Movies", "Thirai");
        bean(1, "News", "Sun News");
        for (int i = 11; i >= 0; i--) bean(2, "Music", MUSIC.get(i));
        bean(1, "News", "");
        bean(1, "News", "Kalaignar");
        AppHost.startProviders();
        Intent in = new Intent().putExtra("allChannels", all).putExtra("tabSelected", 1);
        return Robolectric.buildActivity(HomeScreen.class, in).setup().get();
    }

    static List<String> rows(HomeScreen a) {
        List<String> r = new ArrayList<>();
        // Rows are built through the adapter for every position, so none depend on layout.
        for (int i = 0; i < a.channelList.getCount(); i++)
            r.add(a.channelAdapter.getView(i, null, a.channelList).<android.widget.TextView>findViewById(R.id.Label_List_Title).getText().toString());
        return r;
    }

    static void check(HomeScreen a, int tab, List<String> rows) {
        assertEquals(tab, a.selectedTab);
        // Exactly one of the three tab views is selected, the one matching selectedTab.
        for (int i = 0; i < 3; i++) assertEquals(i == tab, tab(a, i).isSelected());
        assertEquals(rows, rows(a));
    }

    static android.view.View tab(HomeScreen a, int i) {
        // Tab views are children of the tab layout's first child.
        return ((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(i);
    }

    /**
     * Simulates a finger swipe: a down at (200,200), a move every 10 ms along a straight line, and
     * an up after ms at offset (dx,dy). For example, dx -300 over 100 ms sends 9 moves and an up
     * at x -100. ms must be a multiple of 10, or no up is sent.
     */
    static void fling(HomeScreen a, float dx, float dy, int ms) {
        long t = SystemClock.uptimeMillis();
        ListView l = a.channelList;
        l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        for (int s = 10; s <= ms; s += 10)
            l.dispatchTouchEvent(MotionEvent.obtain(t, t + s, s == ms ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    200 + dx * s / ms, 200 + dy * s / ms, 0));
    }

    @Test
    public void tabsListAndBar() throws Exception {
        HomeScreen a = start();
        for (int i = 0; i < 3; i++) assertEquals(List.of("News", "Music", "Movies").get(i), a.tabLayout.h(i).b);
        assertEquals(3, a.tabLayout.q.size());
        // The intent selects tab 1, so Music is shown first.
        check(a, 1, MUSIC);
        assertEquals("VIJG TV - Tamil TV Live 24x7", a.getActionBar().getTitle());
        // The action bar background is read through private fields to check its color.
        assertEquals(0xFF900C3F, ((ColorDrawable) getField(getField(a.getActionBar(), "mContainerView"), "mBackground")).getColor());
    }

    @Test
    public void tapAndFlingSwitchTabs() throws Exception {
        HomeScreen a = start();
        a.searchView.setQuery("Sun", false);
        // Tapping a tab clears a search typed before it, and News then lists its named channels
        // sorted.
        tab(a, 0).performClick();
        assertEquals("", a.searchView.getQuery().toString());
        check(a, 0, List.of("Kalaignar", "Sun News"));
        // A vertical drift of 20 still counts as horizontal, so a left swipe moves from News to
        // Music.
        fling(a, -300, 20, 100);
        check(a, 1, MUSIC);
        // From Music, the first left swipe reaches Movies; the second finds no tab past 2 and
        // stays there.
        fling(a, -300, 0, 100);
        fling(a, -300, 0, 100);
        check(a, 2, List.of("Thirai"));
        // From Movies, two right swipes reach News and the third stays there.
        fling(a, 300, 0, 100);
        fling(a, 300, 0, 100);
        fling(a, 300, 0, 100);
        check(a, 0, List.of("Kalaignar", "Sun News"));
        // None of these three change the tab: the first moves more vertically than horizontally,
        // the second covers only 80 px, and the third takes 2.5 s, about 80 px per second, which
        // is too slow.
        fling(a, -200, 300, 100);
        fling(a, -80, 0, 50);
        fling(a, -200, 0, 2500);
        assertEquals(0, a.selectedTab);
    }

    @Test
    public void searchAndOpenChannel() throws Exception {
        HomeScreen a = start();
        // The search action's view in the options menu is the activity's searchView field.
        assertSame(a.searchView, shadowOf(a).getOptionsMenu().findItem(R.id.Action_Search).getActionView());
        assertEquals("Search", a.searchView.getQueryHint().toString());
        // Typing without submitting leaves the Music list unfiltered.
        a.searchView.setQuery("M03", false);
        check(a, 1, MUSIC);
        // Position 3 of Music is M03. Clicking it opens PlayerScreen with its record, related
        // records from its category, the category name, the current tab and the whole channel
        // list.
        a.channelList.performItemClick(null, 3, 3);
        Intent p = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerScreen.class.getName(), p.getComponent().getClassName());
        assertEquals("http://x/M03", ((MappingBean) p.getSerializableExtra("selectedChannel")).getChannelUrl());
        List<MappingBean> rel = (List<MappingBean>) p.getSerializableExtra("relatedItems");
        // With 12 Music channels, the related list holds 10 distinct records, all from Music.
        assertEquals(10, new HashSet<>(rel).size());
        for (MappingBean b : rel) assertEquals("Music", b.getCategoryName());
        assertEquals("Music", p.getStringExtra("channelCategory"));
        assertEquals(1, p.getIntExtra("tabSelected", -1));
        assertSame(all, p.getSerializableExtra("allChannels"));
        tab(a, 0).performClick();
        // Position 1 of News is Sun News because Kalaignar sorts first; its related list has all 3
        // News records, including the unnamed one.
        a.channelList.performItemClick(null, 1, 1);
        p = shadowOf(a).getNextStartedActivity();
        assertEquals("Sun News", ((MappingBean) p.getSerializableExtra("selectedChannel")).getChannelName());
        assertEquals(3, ((List<?>) p.getSerializableExtra("relatedItems")).size());
        assertEquals("News", p.getStringExtra("channelCategory"));
        assertEquals(0, p.getIntExtra("tabSelected", -1));
    }

    @Test
    public void backTwiceWithin2sFinishes() throws Exception {
        HomeScreen a = start();
        // The first press only warns.
        a.onBackPressed();
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        // app classes are not instrumented, so they read the real clock: move the first press 2.1 s back
        a.lastBackPressTime -= 2100;
        ShadowToast.reset();
        // A press more than 2 s after the first counts as a new first press, so it warns again
        // instead of finishing.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        // A second press right after the warning finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
