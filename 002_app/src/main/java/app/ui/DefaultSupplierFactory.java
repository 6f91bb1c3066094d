/*
 * Shared supplier whose get returns a new TaggedValueHolder(0) on each call.
 */
package app.ui;

public final class DefaultSupplierFactory implements Supplier2 {
    public static final DefaultSupplierFactory INSTANCE = new DefaultSupplierFactory();

    @Override
    public final Object get() {
        return new TaggedValueHolder(0);
    }
}
