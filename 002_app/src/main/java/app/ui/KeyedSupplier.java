/*
 * Supplies a connector id built from the key given at construction, creating a new one on each get
 * call.
 */
package app.ui;

import com.google.common.base.Supplier;

public final class KeyedSupplier implements Supplier {
    public final String key;

    public KeyedSupplier(String key) {
        this.key = key;
    }

    @Override
    public final Object get() {
        String str = this.key;

        return new ConnectorId(str).build();
    }
}
