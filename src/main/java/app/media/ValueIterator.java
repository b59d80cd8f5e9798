/*
 * Flattens a multimap's per-key collections into one sequence of values. hasNext moves past empty
 * collections until one with a value remains or none are left, and next relies on that to pull
 * from a non-empty collection.
 */
package app.media;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ValueIterator<V> implements Iterator<V> {
    private final Iterator<Collection<V>> collections;
    private Iterator<V> values = Collections.emptyIterator();

    public ValueIterator(AbstractMapBasedMultimap<?, V> multimap) { collections = multimap.map.values().iterator(); }

    @Override
    public boolean hasNext() {
        while (!values.hasNext() && collections.hasNext()) values = collections.next().iterator();
        return values.hasNext();
    }

    @Override
    public V next() {
        // Skips empty inner collections first; without this, next would throw on an exhausted
        // inner iterator even while later keys still hold values.
        hasNext();
        return values.next();
    }

    @Override
    public void remove() { values.remove(); }
}
