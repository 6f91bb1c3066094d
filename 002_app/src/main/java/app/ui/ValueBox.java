/*
 * Immutable holder for a single BoxedValue, set once in the constructor.
 */
package app.ui;

public final class ValueBox {
    public final BoxedValue value;

    public ValueBox(BoxedValue boxedValue) {
        this.value = boxedValue;
    }
}
