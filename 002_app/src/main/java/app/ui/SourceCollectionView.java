/*
 * Collection view backed by a TrieMapBuilder: size and clear go straight to the builder, add
 * always throws, and iteration walks the builder through a path iterator. The source field must be
 * set before any of these are called.
 */
package app.ui;

import java.util.Iterator;

public final class SourceCollectionView<K, V> extends MutableCollectionBase {
    public TrieMapBuilder source;

    public SourceCollectionView() {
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
        TrieMapBuilder map = this.source;
        Preconditions.requireNonNull(map);
        MapBuilderIterator mutableIterator = new MapBuilderIterator();
        // The path holds eight node iterators, each linked back to the returned iterator as its
        // owner, and is handed with the map to the path iterator.
        TrieNodeIterator[] path = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            BuilderNodeIterator nodeIterator = new BuilderNodeIterator();
            nodeIterator.owner = mutableIterator;
            path[i] = nodeIterator;
        }
        mutableIterator.delegate = new BuilderPathIterator(map, path);
        return mutableIterator;
    }
}
