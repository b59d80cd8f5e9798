// Stand-in for FirebaseFirestoreException.
package com.google.firebase.firestore;

public class c_2 extends Exception {
    public c_2(Throwable t) { super(t); }
}
