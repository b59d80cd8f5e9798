// Stand-in for AsyncEventListener: delivers results through an executor.
package t9;

import com.google.firebase.firestore.c_2;
import java.util.concurrent.Executor;

public class d_2<T> implements r9.d_2<T> {
    final Executor x;
    final r9.d_2<T> l;

    public d_2(Executor x, r9.d_2<T> l) { this.x = x; this.l = l; }

    @Override public void a(T v, c_2 e) { x.execute(() -> l.a(v, e)); }
}
