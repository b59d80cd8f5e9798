/*
 * Keeps a multimap as a map from each key to its own collection of values, with totalSize holding
 * the count across all collections so size() can answer without walking the map. Subclasses supply
 * the per-key collection through createCollection, and values are iterated by a ValueIterator over
 * this instance.
 */
package app.media;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractMapBasedMultimap<K, V> extends BaseMultimap<K, V> implements Serializable {
    public transient int totalSize;
    public transient Map<K, Collection<V>> map;

    /**
     * The backing map must start empty, so totalSize can begin at 0 and match its contents; a
     * non-empty map throws IllegalArgumentException.
     */
    public AbstractMapBasedMultimap(Map<K, Collection<V>> map) {
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    public abstract Collection<V> createCollection();

    @Override
    final Iterator<V> createValueIterator() {
        return new ValueIterator(this);
    }

    @Override
    public final void clear() {
        // Each value collection is emptied before the map itself, then totalSize goes back to 0 to
        // match.
        for (Collection<V> collection : this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    @Override
    public final int size() {
        return this.totalSize;
    }
}
