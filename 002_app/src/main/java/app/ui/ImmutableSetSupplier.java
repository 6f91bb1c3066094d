/*
 * Supplies the stored value, except that kinds 5 and 6 return RegularImmutableSet.A03 and ignore
 * the stored value.
 */
package app.ui;

import com.google.common.base.Supplier;
import com.google.common.collect.RegularImmutableSet;

public final class ImmutableSetSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public ImmutableSetSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return (kind == 5 || kind == 6) ? RegularImmutableSet.A03 : value;
    }
}
