// Stand-in for FCM's RemoteMessage: the message's extras and their notification part.
package ia;

import android.os.Bundle;

public class u_2 {
    static final String B = "gcm.notification.body", C = "gcm.notification.click_action";
    final Bundle x;

    public u_2(Bundle x) { this.x = x == null ? new Bundle() : x; }

    public a_2 F() { return x.containsKey(B) || x.containsKey(C) ? new a_2(x.getString(B), x.getString(C)) : null; }

    public static class a_2 {
        public final String a, b;
        a_2(String a, String b) { this.a = a; this.b = b; }
    }
}
