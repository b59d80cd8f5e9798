// Stand-in for NotificationCompat.Builder over the framework Notification.Builder.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class l_2 {
    public final Notification s = new Notification();
    public PendingIntent g;
    final Context x;
    final String ch;
    CharSequence title, text;
    boolean cancel;
    Uri sound;

    public l_2(Context x, String ch) { this.x = x; this.ch = ch; }

    /**
     * Setters here return nothing, whereas NotificationCompat.Builder setters return the builder
     * so calls can be chained.
     */
    public void e(CharSequence v) { title = v; }
    public void d(CharSequence v) { text = v; }
    public void c(boolean v) { cancel = v; }
    public void g(Uri v) { sound = v; }

    public Notification a() {
        return new Notification.Builder(x, ch).setSmallIcon(s.icon).setContentTitle(title).setContentText(text)
                .setAutoCancel(cancel).setSound(sound).setContentIntent(g).build();
    }
}
