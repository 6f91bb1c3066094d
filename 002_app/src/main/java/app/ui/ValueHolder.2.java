/*
 * Immutable holder for a single HeldValue, set once in the constructor.
 */
package app.ui;

public final class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue heldValue) {
        this.value = heldValue;
    }
}
