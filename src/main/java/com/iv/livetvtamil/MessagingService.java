/*
 * Handles incoming push messages by posting one notification titled "VIJG TV" for each message
 * whose remoteMessage.F() is not null. It uses F().a as the text and F().b as the action of the
 * intent opened on tap; other messages are dropped.
 */
package com.iv.livetvtamil;

import a0.l_2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;

import ia.u_2;

public class MessagingService extends FirebaseMessagingService {
    @Override
    public void d(String token) {
    }
    @Override
    public void c(u_2 remoteMessage){
        if (remoteMessage.F()!=null){
            Intent intent = new Intent(remoteMessage.F().b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the pending intent fire once, and request code 0 is shared by
            // every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,0, intent, PendingIntent.FLAG_ONE_SHOT);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The builder is created with the fixed channel id "CHANNEL_ID".
            l_2 notificationBuilder = new l_2(getApplicationContext(), "CHANNEL_ID");
            notificationBuilder.s.icon = R.drawable.img_logo;
            notificationBuilder.e("VIJG TV");
            notificationBuilder.d(remoteMessage.F().a);
            notificationBuilder.c(true);
            notificationBuilder.g(uri);
            notificationBuilder.g = pendingIntent;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 makes each new message replace the previous notification rather than
            // add another one.
            notificationManager.notify(0,notificationBuilder.a());
        }
    }
}
