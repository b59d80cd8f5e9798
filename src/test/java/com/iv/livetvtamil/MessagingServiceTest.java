/*
 * Delivers Firebase messaging intents straight to MessagingService and inspects the shadow
 * notification manager. A notification message must post one notification on a fixed channel with
 * the app icon, auto-cancel, the default notification sound, and a one-shot activity PendingIntent
 * whose action is the message's click action. A newer message replaces the earlier one. Data-only
 * messages and token refreshes post nothing.
 */
package com.iv.livetvtamil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private final ShadowNotificationManager nm = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    private static final String EVENT = "com.google.firebase.MESSAGING_EVENT";

    private void deliver(Intent i) {
        // Each delivery creates a fresh service instance and runs a single start command with the
        // intent.
        Robolectric.buildService(MessagingService.class, i).create().startCommand(0, 1);
    }

    private Intent message(String body, String click) {
        // Body and click action go in the gcm.notification extras, which mark the intent as a
        // notification message rather than data only.
        return new Intent(EVENT).putExtra("gcm.notification.body", body).putExtra("gcm.notification.click_action", click);
    }

    @Test
    public void messageShowsNotificationAndNewerReplacesIt() {
        deliver(message("Live now", "OPEN_HOME"));
        Notification n = nm.getNotification(0);
        assertEquals("CHANNEL_ID", n.getChannelId());
        assertEquals("VIJG TV", shadowOf(n).getContentTitle());
        assertEquals("Live now", shadowOf(n).getContentText());
        assertEquals(R.drawable.img_logo, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
        ShadowPendingIntent p = shadowOf(n.contentIntent);
        assertTrue(p.isActivityIntent());
        assertTrue((p.getFlags() & PendingIntent.FLAG_ONE_SHOT) != 0);
        assertEquals("OPEN_HOME", p.getSavedIntent().getAction());
        deliver(message("Next show", "OPEN_PLAYER"));
        // There is still one notification, now with the newer text: both use id 0, so the second
        // replaces the first.
        assertEquals(1, nm.size());
        assertEquals("Next show", shadowOf(nm.getNotification(0)).getContentText());
    }

    @Test
    public void dataOnlyMessageAndNewTokenPostNothing() {
        // Neither a message without notification extras nor a new token may post a notification.
        deliver(new Intent(EVENT).putExtra("channel", "Sun News"));
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"));
        assertEquals(0, nm.size());
    }
}
