// Stand-in for Firestore's DatabaseInfo.
package k5;

public class c_2 {
    public final String a, b, c;
    public final boolean d;

    public c_2(String a, String b, String c, boolean d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
