/*
 * Holds a value reference that is tied to a reference queue and links to the next entry through
 * getNext.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public final class ChainedQueuedValueHolder extends QueuedValueHolder {
    public QueuedValueHolder next;

    public ChainedQueuedValueHolder(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }

    @Override
    public final ReferenceEntry getNext() {
        return next;
    }
}
