/*
 * Collection view over a LinkedMapBuilder: size and clear delegate to the builder, and add always
 * throws.
 */
package app.ui;

import java.util.Iterator;

public final class SourceMapValueView<K, V> extends MutableCollectionBase {
    public LinkedMapBuilder source;

    public SourceMapValueView() {
        super(0);
    }

    @Override
    public boolean add(Object element) {
        throw ErrorFactory.newUnsupportedOperation();
    }

    @Override
    public void clear() {
        this.source.clear();
    }

    @Override
    public int getSize() {
        return this.source.size();
    }

    @Override
    public Iterator iterator() {
        LinkedMapBuilder map = this.source;
        Preconditions.requireNonNull(map);
        LinkedMapIterator mutableIterator = new LinkedMapIterator();
        // Iteration starts from the builder's firstKey as read when iterator() is called, through
        // a linked iterator wrapped in a mutable iterator.
        Object firstKey = map.firstKey;
        mutableIterator.delegate = new LinkedBuilderIterator(firstKey, map);
        return mutableIterator;
    }
}
