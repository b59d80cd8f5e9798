/*
 * Test support used by the launch walk and by the tests. startProviders has to run before any
 * activity that relies on Firebase being set up, and runUntil alternates main-looper passes with
 * short real sleeps so results from other threads get delivered.
 */
package com.iv.livetvtamil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The system's part, shared by the start and the tests. */
public final class AppHost {
    /** Robolectric does not start the manifest's content providers: start the FirebaseInitProvider as the system would. */
    public static void startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.iv.livetvtamil.firebaseinitprovider");
    }

    /** Runs the main looper until done holds, giving background loads up to ms to finish. */
    public static boolean runUntil(BooleanSupplier done, long ms) {
        // The deadline uses the real clock, because idle runs queued main-looper tasks without
        // advancing real time.
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // done is checked after every pass, so even with ms of 0 one idle and one check happen
            // before giving up.
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            // The 10 ms sleeps let other threads make progress between passes; an interrupt ends
            // the wait as a failure.
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
    }
}
