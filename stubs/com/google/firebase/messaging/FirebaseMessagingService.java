// Stand-in for FCM's service: a start becomes a new-token or a message callback.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override public IBinder onBind(Intent i) { return null; }

    @Override public int onStartCommand(Intent i, int flags, int id) {
        // Any non-token action counts as a message here; FCM ignores unknown actions.
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(i.getAction())) d(i.getStringExtra("token"));
        else c(new ia.u_2(i.getExtras()));
        stopSelf(id);
        return START_NOT_STICKY;
    }

    public void c(ia.u_2 m) {}

    public void d(String token) {}
}
