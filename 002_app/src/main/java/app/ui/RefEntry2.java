/*
 * Holds a volatile ValueReference next to a referent and queue passed to QueueReference. getValue
 * reads through that reference rather than storing a value directly.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public class RefEntry2 extends QueueReference implements ValueReferenceEntry {
    public volatile ValueReference valueReference;

    public RefEntry2(Object keyReference, ReferenceQueue referenceQueue) {
        super(keyReference, referenceQueue);
    }

    @Override
    public final ValueReference getValueReference() {
        return valueReference;
    }

    @Override
    public final Object getValue() {
        // valueReference must be assigned first; while it is null this call throws
        // NullPointerException.
        return valueReference.get();
    }
}
