/*
 * Robolectric tests of the launch activity. Each test writes channel documents as JSON files under
 * a temporary livetvtamildata folder, points the firestore.data system property at that folder,
 * and launches MainActivity from the launcher intent. MainActivity is expected to wait adDelay,
 * read every document and start HomeScreen with the first one's channels. When offline, or when a
 * read fails, it is expected to start NoConnectionScreen and finish. The offline test also drives
 * the refresh controls and back handling of NoConnectionScreen.
 */
package com.iv.livetvtamil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.animation.ScaleAnimation;
import com.iv.livetvtamil.beans.MappingBean;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes one vijgData array with a category-1 record per name, trimming the trailing comma
     * before closing. At least one name is needed, because with none setLength removes the opening
     * bracket instead.
     */
    private void doc(String id, String... names) throws Exception {
        File dir = new File(tmp.getRoot(), "livetvtamildata");
        dir.mkdirs();
        StringBuilder s = new StringBuilder("{\"vijgData\":[");
        for (String n : names) s.append("{\"categoryId\":1,\"channelName\":\"").append(n).append("\"},");
        s.setLength(s.length() - 1);
        // The file name is the document id, so id a becomes a.json.
        Files.writeString(new File(dir, id + ".json").toPath(), s.append("]}"));
    }

    private MainActivity launch(boolean online) {
        System.setProperty("firestore.data", tmp.getRoot().getPath());
        Context c = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the device look offline.
        if (!online) shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppHost.startProviders();
        // Only create runs, so the first screen has to be chosen from onCreate and the work it
        // schedules.
        return Robolectric.buildActivity(MainActivity.class, c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())).create().get();
    }

    Intent next(Activity a) {
        Intent[] i = new Intent[1];
        // Waits up to 5 s of real time for the activity to start another one; returns null if it
        // never does.
        AppHost.runUntil(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null, 5000);
        return i[0];
    }

    static String cls(Intent i) { return i.getComponent().getClassName(); }

    @Test
    public void onlineLaunchStartsHomeWithFirstDocument() throws Exception {
        // Document b is written first, but a is expected first in channelData, so documents come
        // back in id order, not write order.
        doc("b", "Second");
        doc("a", "Sun News", "Polimer");
        // With adDelay at 0, home starts without waiting; afterwards adDelay is expected to be
        // 2000 for later launches.
        MainActivity.adDelay = 0;
        MainActivity m = launch(true);
        // The splash logo already has a scale animation right after create.
        assertTrue(m.findViewById(R.id.Img_Logo_Splash).getAnimation() instanceof ScaleAnimation);
        Intent home = next(m);
        assertEquals(HomeScreen.class.getName(), cls(home));
        List<MappingBean> all = (List<MappingBean>) home.getSerializableExtra("allChannels");
        assertEquals(2, all.size());
        assertEquals("Sun News", all.get(0).getChannelName());
        assertEquals("Polimer", all.get(1).getChannelName());
        assertTrue(home.getBooleanExtra("isAdLoadOnce", false));
        assertEquals(2, m.channelData.size());
        assertEquals("Second", m.channelData.get(1).getVijgData().get(0).getChannelName());
        assertEquals(2000, MainActivity.adDelay);
    }

    @Test
    public void laterLaunchWaitsAdDelayBeforeFetching() throws Exception {
        doc("a", "Sun News");
        MainActivity.adDelay = 2500;
        MainActivity m = launch(true);
        // On the looper clock, firestore.g is still null at 2 s and set by 3 s, which brackets the
        // 2.5 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(m.firestore.g);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(m.firestore.g);
        assertEquals(HomeScreen.class.getName(), cls(next(m)));
    }

    @Test
    public void failedFetchShowsNoConnectionScreen() throws Exception {
        doc("a", "Sun News");
        // A second document holding only an opening brace makes the read fail, so
        // NoConnectionScreen is expected even though document a is valid.
        Files.writeString(new File(tmp.getRoot(), "livetvtamildata/b.json").toPath(), "{");
        MainActivity.adDelay = 0;
        MainActivity m = launch(true);
        assertEquals(NoConnectionScreen.class.getName(), cls(next(m)));
        assertTrue(m.isFinishing());
    }

    @Test
    public void offlineLaunchShowsNoConnectionScreen() {
        MainActivity m = launch(false);
        // Offline, NoConnectionScreen is started directly from create, so no waiting is needed.
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(NoConnectionScreen.class.getName(), cls(i));
        assertTrue(m.isFinishing());
        NoConnectionScreen s = Robolectric.buildActivity(NoConnectionScreen.class, i).setup().get();
        // The refresh image and the refresh label both relaunch MainActivity.
        for (int id : new int[] {R.id.Img_Refresh, R.id.Label_Refresh}) {
            s.findViewById(id).performClick();
            assertEquals(MainActivity.class.getName(), cls(next(s)));
        }
        // Same back rule as on the home screen: warn, warn again once more than 2 s have passed,
        // then finish on a quick second press.
        s.onBackPressed();
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        s.lastBackPressTime -= 2001; // as if 2001 ms passed
        s.onBackPressed();
        // Two toasts in total, one from the first press and one from the press after the gap.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(s.isFinishing());
        s.onBackPressed();
        assertTrue(s.isFinishing());
    }
}
