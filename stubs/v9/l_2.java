// Stand-in for Firestore's ResourcePath.
package v9;

public class l_2 {
    public final String a;

    l_2(String a) { this.a = a; }

    public static l_2 u(String s) { return new l_2(s); }
}
