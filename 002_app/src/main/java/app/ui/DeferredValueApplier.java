/*
 * Runnable that, when run later, fully transitions its owner from the owner's current value to
 * this fixed target value, then makes the owner's next value its current one.
 */
package app.ui;

public final class DeferredValueApplier implements Runnable {

    public final ValueOwner owner;
    public final int value;

    public DeferredValueApplier(ValueOwner valueOwner, int i) {
        this.owner = valueOwner;
        this.value = i;
    }

    @Override
    public final void run() {
        ValueOwner valueOwner = this.owner;
        ValueOwner.transition(valueOwner, 1.0f, valueOwner.currentValue, this.value);
        valueOwner.currentValue = valueOwner.nextValue;
    }
}
