/*
 * Lazy view over a source sequence capped at limit elements; each iterator call starts a new
 * LimitedIterator on a fresh source iterator.
 */
package app.ui;

import java.util.Iterator;

public final class LimitedSequence implements CollectionIterable, TakeableSequence {
    public final int limit;
    public final CollectionIterable source;

    public LimitedSequence(CollectionIterable collectionIterable, int i) {
        this.source = collectionIterable;
        this.limit = i;
    }

    @Override
    public final CollectionIterable take(int i) {
        // A cap at or above limit changes nothing; a smaller one wraps the original source, not
        // this view.
        if (i >= this.limit) {
            return this;
        }
        return new LimitedSequence(this.source, i);
    }

    public final Iterator iterator() {
        return new LimitedIterator(this);
    }
}
