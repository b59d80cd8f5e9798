// Stand-in for Firestore's listen options.
package t9;

public class i_2 {
    public static class a_2 { public boolean a, b; }
}
