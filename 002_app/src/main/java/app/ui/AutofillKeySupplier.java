/*
 * Supplies a connector id built from the fixed key "autofill_key", creating a new one on every get
 * call.
 */
package app.ui;

import com.google.common.base.Supplier;

public final class AutofillKeySupplier implements Supplier {
    public static final AutofillKeySupplier INSTANCE = new AutofillKeySupplier();

    @Override
    public final Object get() {
        return new ConnectorId("autofill_key").build();
    }
}
