// Stand-in for the ExoPlayer Player interface: release, play/pause, the event listener and its parameter classes.
package j3;
import java.util.List;
public interface y0_2 {
    void a();
    void e(boolean playWhenReady);
    class b_2 {} class d_2 {} class f_2 {}
    interface e_2 {
        void A(List l); void J(int s); void W(o_2 e); void b(); void a(); void B(f_2 o, f_2 n, int r);
        void C(l1_2 t, Object m, int r); void K(boolean p, int r); void N(y0_2 p, d_2 e); void P(w0_2 p);
        void Q(m0_2 e); void U(boolean s); void V(int w, int h); void Z(c4.a_2 c); void c(boolean l);
        void e0(k0_2 m, int r); void f(int r); void g(boolean p, int s); void g0(l1_2 t, int r);
        void j0(int t, boolean d); void k(boolean l); void k0(boolean p); void m(int s); void o(b_2 c);
        void d(j5.t_2 m); void r(int w, int h, int d, float p); void s(List c); void t(l4.k0_2 g, f5.k_2 s);
        void u(int r); void v(n3.a_2 m); void w(boolean v);
    }
}
