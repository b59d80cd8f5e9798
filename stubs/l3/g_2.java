// Stand-in for ExoPlayer listener default bodies, which do nothing.
package l3;
import j3.y0_2.e_2;
public class g_2 {
    public static void a(e_2 l, boolean v) {}
}
