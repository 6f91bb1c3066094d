/*
 * IntegerBox whose bind and unbind first pass their arguments through ArgumentChecks and only then
 * run the parent's logic.
 */
package app.ui;

public final class CheckedIntegerBox extends IntegerBox {
    @Override
    public final void bindHolder(HolderOwner v, HolderObserver observer) {
        ArgumentChecks.requireNonNull(v);
        ArgumentChecks.requireNonNullValue(observer);
        super.bindHolder(v, observer);
    }

    @Override
    public final void unbindHolder(HolderObserver observer) {
        ArgumentChecks.requireNonNull(observer);
        super.unbindHolder(observer);
    }
}
