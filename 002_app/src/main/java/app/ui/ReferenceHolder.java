package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * ref is null until assigned, and this class never checks it.
 *
 * Final field; values are swapped atomically through the reference.
 */
public final class ReferenceHolder {
    public SurfaceCallback2 ref;

    public final AtomicReference reference = ConcurrencyHelpers.newAtomicReference();
}
