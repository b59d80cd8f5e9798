/*
 * Drives PlayerScreen under Robolectric with channels built from JSON, checking the header, the
 * related-channels strip, player states, full-screen toggling, lifecycle handling and the ways
 * back to HomeScreen. Each test builds beans through bean(), which also records them in all, then
 * launches the screen with start(), whose intent carries the selected bean, a related list,
 * category News, tab 2 and all. Playback state is read straight from the player's released and
 * play fields, and icons from the resource id each drawable was created from. The stream URL sets
 * the path: a named pipe holds the player in buffering until a byte is written, a missing file
 * leads to the error label, and tests that need no stream pass null.
 */
package com.iv.livetvtamil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.firestore.b_2;
import com.google.firebase.firestore.g_2;
import com.iv.livetvtamil.beans.MappingBean;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    /**
     * A fresh folder per test; it holds the logo copies and the pipe or missing-file paths.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Every bean built by bean() in this test, in creation order; it is sent as allChannels and
     * later compared for equality with what HomeScreen or the next PlayerScreen receives.
     */
    ArrayList<MappingBean> all = new ArrayList<>();

    private MappingBean bean(String cat, String name, String url) throws Exception {
        // Each logo goes into its own new folder because the file name is always logo.png and
        // Files.copy fails if the target already exists.
        File logo = new File(tmp.newFolder(), "logo.png");
        Files.copy(new File("src/main/res/drawable/img_logo.png").toPath(), logo.toPath());
        // The JSON is mapped onto MappingBean through the snapshot; categoryId is always 1, so
        // only categoryName separates News from Music.
        MappingBean b = new g_2("id", new JSONObject().put("categoryId", 1).put("categoryName", cat).put("channelName", name)
                .put("channelLogo", logo.toURI().toString()).put("channelUrl", url)).b(MappingBean.class, b_2.a_2.NONE);
        all.add(b);
        return b;
    }

    private ActivityController<PlayerScreen> start(MappingBean sel, ArrayList<MappingBean> related) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlayerScreen.class)
                .putExtra("selectedChannel", sel).putExtra("relatedItems", related).putExtra("channelCategory", "News")
                .putExtra("tabSelected", 2).putExtra("allChannels", all);
        // setup() takes the activity through create, start and resume, so the views and the player
        // exist when it returns.
        return Robolectric.buildActivity(PlayerScreen.class, i).setup();
    }

    private static void idle() {
        // Runs the main-looper tasks queued so far, such as those posted by a full-screen click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int resId(ImageView v) {
        // Gives 0 when the view has no drawable, so a sum of 0 for two buttons means neither has
        // an icon.
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static boolean released(PlayerScreen a) {
        // Reads by reflection, so whatever a.player holds must declare boolean fields named
        // released and play, or getField fails.
        return ReflectionHelpers.getField(a.player, "released");
    }

    private static boolean playing(PlayerScreen a) {
        return ReflectionHelpers.getField(a.player, "play");
    }

    private void assertHome(PlayerScreen a) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the next
        // start or null.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("tabSelected", -1));
        assertEquals(all, home.getSerializableExtra("allChannels"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsChannelPlaysAndOpensRelated() throws Exception {
        File live = new File(tmp.getRoot(), "live.ts");
        // mkfifo must exist on the host; reading a named pipe blocks until a writer opens it,
        // which keeps the player buffering.
        assertEquals(0, new ProcessBuilder("mkfifo", live.getPath()).start().waitFor());
        MappingBean sel = bean("News", "Sun News", live.toURI().toString());
        // The strip must drop the selected channel and also SUN NEWS, which differs only in case,
        // yet keep Isai from Music: of four entries only Thanthi and Isai remain.
        ArrayList<MappingBean> rel = new ArrayList<>(List.of(sel, bean("News", "SUN NEWS", null),
                bean("News", "Thanthi", null), bean("Music", "Isai", null)));
        PlayerScreen a = start(sel, rel).get();
        ImageView logo = a.findViewById(R.id.Img_Player_Screen);
        assertEquals("Sun News", ((TextView) a.findViewById(R.id.Label_Player_Screen)).getText().toString());
        ActionBar bar = a.getActionBar();
        assertEquals("Sun News", bar.getTitle());
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // The colour sits in framework-internal fields of the action bar, so it is read by
        // reflection.
        Object bg = ReflectionHelpers.getField(ReflectionHelpers.getField(bar, "mContainerView"), "mBackground");
        assertEquals(0xFF900C3F, ((ColorDrawable) bg).getColor());

        LinearLayout strip = a.findViewById(R.id.relatedLinearLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++)
            names.add(((TextView) strip.getChildAt(i).findViewById(R.id.Label_Related_Channels)).getText().toString());
        assertEquals(List.of("Thanthi", "Isai"), names);

        // buffering (the pipe has no writer yet): icons empty, spinner shown; then a byte arrives
        assertEquals(0, resId(a.playButton) + resId(a.pauseButton));
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        // Opening the pipe with rw gives the blocked reader a writer, and the one written byte
        // lets its first read succeed.
        try (RandomAccessFile w = new RandomAccessFile(live, "rw")) {
            w.write(1);
            // Waits for both the ready state, which hides the spinner, and the logo, which loads
            // in the background.
            assertTrue(AppHost.runUntil(() -> a.progressBar.getVisibility() != View.VISIBLE && logo.getDrawable() != null, 5000));
        }
        assertEquals(R.drawable.ic_baseline_play_arrow_24, resId(a.playButton));
        assertEquals(R.drawable.ic_pause, resId(a.pauseButton));
        assertEquals(View.GONE, a.errorLabel.getVisibility());

        // Child 0 is Thanthi, the first channel left in the strip.
        strip.getChildAt(0).findViewById(R.id.Img_Related_Channels).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Thanthi", ((MappingBean) next.getSerializableExtra("selectedChannel")).getChannelName());
        // The next screen gets Sun News, SUN NEWS and Thanthi, the three News entries of rel,
        // without Isai.
        assertEquals(rel.subList(0, 3), next.getSerializableExtra("relatedItems"));
        assertEquals("News", next.getStringExtra("channelCategory"));
        assertEquals(2, next.getIntExtra("tabSelected", -1));
        assertEquals(all, next.getSerializableExtra("allChannels"));
    }

    @Test
    public void unreadableUrlShowsError() throws Exception {
        MappingBean sel = bean("News", "Sun News", new File(tmp.getRoot(), "missing.ts").toURI().toString());
        PlayerScreen a = start(sel, new ArrayList<>(all)).get();
        // A missing file makes opening the stream fail, which must show the error label.
        assertTrue(AppHost.runUntil(() -> a.errorLabel.getVisibility() == View.VISIBLE, 5000));
        // The spinner ends INVISIBLE here, not GONE.
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
    }

    @Test
    public void fullscreenAndLeaving() throws Exception {
        MappingBean sel = bean("News", "Sun News", null);
        ActivityController<PlayerScreen> c = start(sel, new ArrayList<>(all));
        PlayerScreen a = c.get();
        ImageView fs = a.playerView.findViewById(R.id.bt_fullscreen);
        // Taken once and checked after every toggle, so the screen must change this same
        // LayoutParams object rather than set a new one.
        ViewGroup.LayoutParams lp = a.playerView.getLayoutParams();
        // Round 0 leaves full screen by the same button, round 1 by Back.
        for (int round = 0; round < 2; round++) {
            fs.performClick();
            idle();
            assertFalse(a.getActionBar().isShowing());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
            assertEquals(R.drawable.ic_baseline_fullscreen_exit_24, resId(fs));
            if (round == 0) fs.performClick(); else a.onBackPressed();
            idle();
            assertTrue(a.getActionBar().isShowing());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
            // 200 dp in pixels: with density 1.0 that is 200, with 2.0 it is 400.
            assertEquals((int) (200 * a.getResources().getDisplayMetrics().density), lp.height);
            assertEquals(R.drawable.ic_baseline_fullscreen_24, resId(fs));
        }
        // Back in full screen only leaves full screen; it starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Full screen is entered again before the lifecycle checks below.
        fs.performClick();
        c.pause().stop();
        // Stopping must turn playback off.
        assertFalse(playing(a));
        c.restart().resume();
        // After two stop and restart cycles playback must be on again and the player still
        // unreleased, so stop only pauses it.
        c.pause().stop().restart().resume();
        assertTrue(playing(a) && !released(a));
        // Only destroy releases the player here.
        c.pause().stop().destroy();
        assertTrue(released(a));

        PlayerScreen b = start(sel, new ArrayList<>(all)).get();
        // Back outside full screen releases the player at once and returns to HomeScreen with tab
        // 2 and all channels.
        b.onBackPressed();
        assertTrue(released(b));
        assertHome(b);

        ActivityController<PlayerScreen> uc = start(sel, new ArrayList<>(all));
        // The up arrow in the action bar must act the same as Back.
        shadowOf(uc.get()).clickMenuItem(android.R.id.home);
        assertHome(uc.get());
        uc.pause().stop().destroy();
        assertTrue(released(uc.get()));
    }
}
