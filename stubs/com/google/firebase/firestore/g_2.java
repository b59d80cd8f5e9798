// Stand-in for QueryDocumentSnapshot.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class g_2 extends b_2 {
    public g_2(String id, JSONObject data) { super(id, data); }
}
