// Stand-in for ExoPlayer listener default bodies, which do nothing.
package j3;
import j3.y0_2.e_2;
public class a1_2 {
    public static void a(e_2 l, java.util.List c) {}
    public static void b(e_2 l, c4.a_2 c) {}
}
