/*
 * Supplies the boxed integer 5 on every get call, whichever constructor built it.
 */
package app.ui;

public final class ConstantIntProvider implements ValueSupplier2 {
    public ConstantIntProvider() {
    }

    @Override 
    public final Object get() {
        return 5;
    }

    public ConstantIntProvider(int value) {
    }
}
