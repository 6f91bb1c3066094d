/*
 * Yields, in source order, only those items of a FilterSource that its filter collection contains,
 * pulling from the source iterator one item at a time as AbstractIterator2 asks for the next
 * element.
 */
package app.ui;

import java.util.Iterator;

public final class ContainsFilterIterator extends AbstractIterator2 {
    public final FilterSource this$0;
    public final Iterator sourceIterator;

    public ContainsFilterIterator(final FilterSource filterSource) {
        this.this$0 = filterSource;
        this.sourceIterator = filterSource.items.iterator();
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
            if (this.this$0.filter.contains(next)) {
                return next;
            }
        }
        // Exhausting the source sets state to DONE, ending the iteration.
        this.state = IntConstants.DONE;
        return null;
    }
}
