// Stand-in for Firestore's core Query: a collection path, no limit, no order-by.
package t9;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final v9.l_2 p;
    public final List<Object> a = new ArrayList<>();

    public x_2(v9.l_2 p) { this.p = p; }

    public boolean f() { return false; }
}
