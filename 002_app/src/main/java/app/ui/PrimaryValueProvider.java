/*
 * Returns the shared DefaultValueHolder.INSTANCE from every get call, never a new object.
 */
package app.ui;

public final class PrimaryValueProvider implements ValueSupplier2 {
    public static final PrimaryValueProvider INSTANCE = new PrimaryValueProvider();

    @Override
    public final Object get() {
        return DefaultValueHolder.INSTANCE;
    }
}
