package app.ui;

import sun.misc.Unsafe;

/**
 * Wraps the given Unsafe like UnsafeBackedAccessor and also reports native memory access as not
 * allowed.
 */
public final class UnsafeBackedAccessorAlt extends UnsafeAccessorBase {
    /**
     * Determines if native memory access is allowed.
     * 
     * @return Always returns false, indicating that native memory access is not allowed.
     */
    @Override
    public final boolean isNativeMemoryAllowed() {
        return false;
    }

    public UnsafeBackedAccessorAlt(Unsafe unsafe) {
        super(unsafe);
    }
}
