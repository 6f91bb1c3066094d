/*
 * Supplies a new Placeholder4 built with 0 on every get call.
 */
package app.ui;

public final class CounterProvider implements ValueSupplier2 {
    public static final CounterProvider INSTANCE = new CounterProvider();

    @Override
    public final Object get() {
        return new Placeholder4(0);
    }
}
