/*
 * Supplier whose variant picks what each get call freshly allocates. Variant 0 gives a
 * SoftReference to an empty ArrayDeque, 1 gives a 512-slot String array, and any other value gives
 * a 2048-element char array.
 */
package app.ui;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class CacheSupplier implements Supplier {
    public final int variant;

    public CacheSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        if (i != 0) {
            ThreadLocalValue threadLocalValue = ThreadLocalHolder3.primaryHolder;
            if (i != 1) {
                return new char[2048];
            }
            return new String[512];
        }
        return new SoftReference(new ArrayDeque());
    }
}
