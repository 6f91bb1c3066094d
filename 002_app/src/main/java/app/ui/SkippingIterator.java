/*
 * Iterator that skips its sequence's first offset elements on the first hasNext or next call, then
 * passes the rest through unchanged.
 */
package app.ui;

import java.util.Iterator;

public final class SkippingIterator implements Iterator, KotlinIteratorMarker {
    public final Iterator source;
    public int offset;

    public SkippingIterator(SkippingIterable sequence) {
        this.source = sequence.source.iterator();
        this.offset = sequence.offset;
    }

    @Override
    public final boolean hasNext() {
        // The offset counts down as elements are dropped, so the skip happens once however hasNext
        // and next are interleaved. Example: offset 2 over a, b, c drops a and b, then yields c.
        while (this.offset > 0 && this.source.hasNext()) {
            this.source.next();
            this.offset--;
        }
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        while (this.offset > 0 && this.source.hasNext()) {
            this.source.next();
            this.offset--;
        }
        return this.source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
