// Stand-in for the null-check helper.
package e;

public class a_2 {
    public static <T> T g(T o, Object m) {
        if (o == null) throw new NullPointerException(String.valueOf(m));
        return o;
    }
}
