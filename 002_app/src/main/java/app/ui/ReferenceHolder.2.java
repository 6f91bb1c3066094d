package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Final field; values are swapped atomically through the reference.
 */
public final class ReferenceHolder {
    public final AtomicReference reference = ConcurrencyHelpers.newAtomicReference();
}
