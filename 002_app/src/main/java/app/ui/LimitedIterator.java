/*
 * Read-only iterator that passes through at most a set number of the delegate's elements, counting
 * down on each next call. With a limit of 2 over five elements, hasNext turns false after two
 * calls.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LimitedIterator implements Iterator<Object>, KotlinIteratorMarker {
    public final Iterator delegate;
    public int remaining;

    public LimitedIterator(LimitedSequence limitedSequence) {
        this.remaining = limitedSequence.limit;
        this.delegate = limitedSequence.source.iterator();
    }

    public LimitedIterator(CollectionIterable collectionIterable) {
        // Iterators made from a plain CollectionIterable are capped at 63 elements.
        this.remaining = 63;
        this.delegate = collectionIterable.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0 && this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.remaining;
        // Once the count reaches zero, next throws even if the delegate has more.
        if (i == 0) {
            throw new NoSuchElementException();
        }
        this.remaining = i - 1;
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
