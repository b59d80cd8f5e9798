// Stand-in for FirebaseFirestore: its settings take the data folder from the firestore.data property.
package com.google.firebase.firestore;

import android.content.Context;

public class FirebaseFirestore {
    public final Context a;
    public final String b, c = "[DEFAULT]";
    public final Object d, h;
    public final t9.n_2.q_2 e = new t9.n_2.q_2();
    /**
     * Host comes from the firestore.data property, not Firestore's default server.
     */
    public final d_2 f = new d_2(System.getProperty("firestore.data"), true);
    public t9.n_2 g;

    FirebaseFirestore(Context a, String b, Object d, Object h) { this.a = a; this.b = b; this.d = d; this.h = h; }

    public static FirebaseFirestore a(Context c, n8.d_2 b, Object d, String database, e_2 component, Object e) {
        return new FirebaseFirestore(c, database, d, e);
    }
}
