/*
 * Abstract multimap contract: a package-private value iterator, clearing, and size.
 */
package app.media;

import java.util.Iterator;

public abstract class BaseMultimap<K, V> {
    abstract Iterator<V> createValueIterator();
    public abstract void clear();
    public abstract int size();
}
