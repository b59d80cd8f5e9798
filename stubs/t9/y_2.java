// Stand-in for Firestore's QueryListener.
package t9;

import com.google.firebase.firestore.g_2;
import java.util.List;

public class y_2 {
    final x_2 a;
    final d_2<List<g_2>> c;

    /**
     * The listen options are ignored here, unlike Firestore's QueryListener, which keeps them.
     */
    public y_2(x_2 a, i_2.a_2 b, d_2<List<g_2>> c) { this.a = a; this.c = c; }
}
