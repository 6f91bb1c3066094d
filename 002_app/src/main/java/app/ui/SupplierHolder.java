/*
 * Keeps a single ValueSupplier2 reference in a public final field.
 */
package app.ui;

public final class SupplierHolder {
    public SupplierHolder(ValueSupplier2 supplier) {
        this.supplier = supplier;
    }

    public final ValueSupplier2 supplier;
}
