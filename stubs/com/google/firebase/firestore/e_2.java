// Stand-in for the Firestore component: the app's Firestore instances by database name.
package com.google.firebase.firestore;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final n8.d_2 b;
    public final Context c;
    public Object d, e;

    public e_2(n8.d_2 b, Context c) { this.b = b; this.c = c; }
}
