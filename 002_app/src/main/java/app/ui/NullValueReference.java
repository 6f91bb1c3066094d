/*
 * Value reference that holds nothing: get and getEntry return null, clear does nothing, and
 * copyFor returns this same instance, so one object can be shared.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public final class NullValueReference implements ValueReference {
    @Override
    public final ValueReference copyFor(ReferenceEntry referenceEntry, ReferenceQueue referenceQueue) {
        return this;
    }

    @Override
    public final ReferenceEntry getEntry() {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
