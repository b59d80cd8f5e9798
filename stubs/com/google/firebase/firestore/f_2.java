// Stand-in for a Firestore Query: its core query and its Firestore.
package com.google.firebase.firestore;

public class f_2 {
    public final t9.x_2 a;
    public final FirebaseFirestore b;

    public f_2(t9.x_2 a, FirebaseFirestore b) { this.a = a; this.b = b; }
}
