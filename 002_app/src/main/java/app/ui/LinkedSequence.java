/*
 * Iterable node that pairs a head element with the next iterable. Iteration is handed to a
 * MultiIterator built over this node.
 */
package app.ui;

import java.util.Iterator;

public final class LinkedSequence implements CollectionIterable {
    public SuspendFunction2 head;
    public CollectionIterable next;

    @Override
    public final Iterator iterator() {
        return new MultiIterator(this);
    }
}
