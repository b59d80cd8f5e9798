// Stand-in for ExoPlayer: opens the first item's URI off the main thread and reports buffering, ready or error.
package j3;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
public class j1_2 implements y0_2 {
    public static class b_2 { public boolean q; final Context c; public b_2(Context c) { this.c = c; } }
    final Context ctx; final List<k0_2> items = new ArrayList<>(); final List<e_2> ls = new ArrayList<>();
    final Handler h = new Handler(Looper.getMainLooper()); boolean released, play;
    public j1_2(b_2 b) { ctx = b.c; }
    public void S(int i, List<k0_2> l) { items.addAll(Math.min(i, items.size()), l); }
    public void e(boolean p) { play = p; }
    public void v(e_2 l) { ls.add(l); }
    public void a() { released = true; ls.clear(); }
    public void c() {
        post(l -> l.J(2));
        Uri u = items.isEmpty() ? null : items.get(0).b;
        new Thread(() -> {
            try (InputStream in = open(u)) {
                // Ready means one byte was read; the stream is then closed with nothing decoded or
                // played, unlike ExoPlayer, which keeps reading and rendering.
                if (in.read() < 0) throw new java.io.EOFException();
                post(l -> l.J(3));
            } catch (Exception x) { o_2 err = new o_2(x); post(l -> l.W(err)); }
        }).start();
    }
    InputStream open(Uri u) throws Exception {
        String s = u == null ? null : u.getScheme();
        if ("http".equals(s) || "https".equals(s)) return new URL(u.toString()).openStream();
        if ("content".equals(s) || "file".equals(s) || "android.resource".equals(s)) return ctx.getContentResolver().openInputStream(u);
        throw new java.io.IOException("Cannot open " + u);
    }
    void post(Consumer<e_2> f) { h.post(() -> { if (!released) for (e_2 l : new ArrayList<>(ls)) f.accept(l); }); }
}
