// Stand-in for the query's snapshot listener: turns the client's documents into a QuerySnapshot.
package r9;

import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.g_2;
import com.google.firebase.firestore.h_2;
import java.util.List;

public class j_2 implements d_2<List<g_2>> {
    final d_2 l;

    public j_2(com.google.firebase.firestore.f_2 q, d_2 l) { this.l = l; }

    @Override public void a(List<g_2> v, c_2 e) { l.a(e == null ? new h_2(v) : null, e); }
}
