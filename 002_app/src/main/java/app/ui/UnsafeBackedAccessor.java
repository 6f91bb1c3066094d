package app.ui;

import sun.misc.Unsafe;

/**
 * Accessor over the given Unsafe instance that reports native memory access as off.
 */
public final class UnsafeBackedAccessor extends UnsafeAccessorBase {
    // Controls whether native memory access is allowed
    @Override
    public final boolean isNativeMemoryAllowed() {
        return false;
    }

    public UnsafeBackedAccessor(Unsafe unsafeInstance) {
        super(unsafeInstance);
    }
}
