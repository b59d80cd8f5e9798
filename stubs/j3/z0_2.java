// Stand-in for ExoPlayer listener default bodies, which do nothing.
package j3;
import j3.y0_2.e_2;
public class z0_2 {
    public static void q(e_2 l) {}
    public static void o(e_2 l, j3.y0_2.f_2 o, j3.y0_2.f_2 n, int r) {}
    public static void u(e_2 l, j3.l1_2 t, Object m, int r) {}
    public static void h(e_2 l, boolean p, int r) {}
    public static void b(e_2 l, j3.y0_2 p, j3.y0_2.d_2 e) {}
    public static void i(e_2 l, j3.w0_2 p) {}
    public static void g(e_2 l, j3.m0_2 e) {}
    public static void r(e_2 l, boolean s) {}
    public static void f(e_2 l, j3.k0_2 m, int r) {}
    public static void k(e_2 l, int r) {}
    public static void m(e_2 l, boolean p, int s) {}
    public static void t(e_2 l, j3.l1_2 t, int r) {}
    public static void e(e_2 l, boolean v) {}
    public static void d(e_2 l, boolean v) {}
    public static void n(e_2 l, int s) {}
    public static void a(e_2 l, j3.y0_2.b_2 c) {}
    public static void s(e_2 l, java.util.List c) {}
    public static void v(e_2 l, l4.k0_2 g, f5.k_2 s) {}
    public static void p(e_2 l, int r) {}
    public static void c(e_2 l, boolean v) {}
}
