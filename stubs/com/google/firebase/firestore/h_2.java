// Stand-in for QuerySnapshot: the query's documents in order.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

public class h_2 implements Iterable<g_2> {
    final List<g_2> d;

    public h_2(List<g_2> d) { this.d = d; }

    @Override public Iterator<g_2> iterator() { return new a_2(d.iterator()); }

    public static class a_2 implements Iterator<g_2> {
        final Iterator<g_2> i;
        a_2(Iterator<g_2> i) { this.i = i; }
        @Override public boolean hasNext() { return i.hasNext(); }
        @Override public g_2 next() { return i.next(); }
    }
}
