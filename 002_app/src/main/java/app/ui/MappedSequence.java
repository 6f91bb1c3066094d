/*
 * Lazy sequence that pairs a fresh iterator of the source with the mapper in a MappedIterator on
 * every iterator call, so the source is traversed anew each time.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappedSequence implements CollectionIterable {
    public final Function1 mapper;
    public final CollectionIterable source;

    public MappedSequence(Function1 function1, CollectionIterable collectionIterable) {
        this.source = collectionIterable;
        this.mapper = function1;
    }

    public final Iterator iterator() {
        return new MappedIterator(this.source.iterator(), this.mapper);
    }
}
