/*
 * Shared Supplier whose get returns the Integer 0 through autoboxing.
 */
package app.ui;

import java.util.function.Supplier;

public final class ZeroSupplier implements Supplier {
    public static final ZeroSupplier INSTANCE = new ZeroSupplier();

    @Override
    public final Object get() {
        return 0;
    }
}
