// Stand-in for Firestore settings: host (here the data folder) and ssl.
package com.google.firebase.firestore;

public class d_2 {
    public final String a;
    public final boolean b;

    public d_2(String a, boolean b) { this.a = a; this.b = b; }
}
