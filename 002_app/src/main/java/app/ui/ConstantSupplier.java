/*
 * Returns the captured value for kinds 0 to 2, the shared NullMarker.INSTANCE for kind 3, and null
 * for any other kind.
 */
package app.ui;

public final class ConstantSupplier implements Supplier2 {
    public final int kind;
    public final Object value;

    public ConstantSupplier(Object cur, int i) {
        this.kind = i;
        this.value = cur;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0 || i == 1 || i == 2) {
            return this.value;
        }
        if (i != 3) {
            return null;
        }
        return NullMarker.INSTANCE;
    }
}
