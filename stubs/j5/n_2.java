// Stand-in for ExoPlayer listener default bodies, which do nothing.
package j5;
import j3.y0_2.e_2;
public class n_2 {
    public static void a(e_2 l) {}
    public static void b(e_2 l, int w, int h) {}
    public static void c(e_2 l, int w, int h, int d, float p) {}
    public static void d(e_2 l, j5.t_2 m) {}
}
