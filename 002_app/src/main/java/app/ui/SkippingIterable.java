/*
 * Sequence view that lazily drops the first offset elements of a source when iterated.
 */
package app.ui;

import java.util.Iterator;

public final class SkippingIterable implements CollectionIterable, TakeableSequence {
    public final CollectionIterable source;
    public final int offset;

    public SkippingIterable(CollectionIterable sequence, int startIndex) {
        this.source = sequence;
        this.offset = startIndex;
    }

    @Override
    public final CollectionIterable take(int n) {
        // Example: offset 3 and take 5 give a slice from 3 to 8; if offset + n overflows below
        // zero, a limit wrapper over this sequence is used instead.
        int end = this.offset + n;
        return end < 0 ? new LimitedSequence(this, n) : new SliceIterable(this.source, this.offset, end);
    }

    @Override
    public final Iterator iterator() {
        return new SkippingIterator(this);
    }
}
