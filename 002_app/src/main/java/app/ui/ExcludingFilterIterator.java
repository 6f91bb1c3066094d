/*
 * Yields, in source order, the items of an ExclusionSource that are not in its excluded
 * collection, reading the source iterator one item at a time as AbstractIterator2 asks for the
 * next element.
 */
package app.ui;

import java.util.Iterator;

public final class ExcludingFilterIterator extends AbstractIterator2 {
    public final ExclusionSource this$0;
    public final Iterator sourceIterator;

    public ExcludingFilterIterator(final ExclusionSource exclusionSource) {
        this.this$0 = exclusionSource;
        this.sourceIterator = exclusionSource.items.iterator();
    }
    @Override
    public final java.lang.Object computeNext() {
        java.lang.Object next;
        while (true) {
            final java.util.Iterator sourceIterator = this.sourceIterator;
            if (!sourceIterator.hasNext()) {
                break;
            }
            next = sourceIterator.next();
            if (!this.this$0.excluded.contains(next)) {
                return next;
            }
        }
        // Exhausting the source sets state to DONE, ending the iteration.
        this.state = IntConstants.DONE;
        return null;
    }
}
