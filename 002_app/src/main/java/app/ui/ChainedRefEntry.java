/*
 * Holds a value reference that is tied to a reference queue and exposes the next entry in its
 * chain.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public final class ChainedRefEntry extends RefEntry2 {
    public RefEntry2 next;

    public ChainedRefEntry(Object keyReference, ReferenceQueue referenceQueue) {
        super(keyReference, referenceQueue);
    }

    @Override
    public final ReferenceEntry getNext() {
        return next;
    }
}
