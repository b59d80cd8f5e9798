// Stand-in for ExoPlayer listener default bodies, which do nothing.
package n3;
import j3.y0_2.e_2;
public class b_2 {
    public static void a(e_2 l, n3.a_2 m) {}
    public static void b(e_2 l, int t, boolean d) {}
}
