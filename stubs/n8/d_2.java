// Stand-in for FirebaseApp: the default app of the process and its registered components.
package n8;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    static d_2 app;
    final Context x;
    public final Components d = new Components();

    d_2(Context x) { this.x = x; }

    public static class Components {
        final Map<Class<?>, Object> m = new HashMap<>();
        public <T> T a(Class<T> c) { return c.cast(m.get(c)); }
    }

    public static synchronized d_2 e(Context c) {
        Context x = c.getApplicationContext();
        if (app == null || app.x != x) {
            app = new d_2(x);
            app.d.m.put(com.google.firebase.firestore.e_2.class, new com.google.firebase.firestore.e_2(app, x));
            app.d.m.put(w8.f_2.class, new w8.f_2());
        }
        return app;
    }

    public static synchronized d_2 b() {
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        return app;
    }

    /**
     * Treats this app as deleted once e replaces it; the real FirebaseApp throws only after
     * delete().
     */
    public void a() { if (app != this) throw new IllegalStateException("FirebaseApp was deleted"); }
}
