/*
 * Holds one WrappedValue reference, set once at construction and never reassigned.
 */
package app.ui;

public final class ValueWrapper3 {
    public final WrappedValue value;

    public ValueWrapper3(final WrappedValue wrappedValue) {
        this.value = wrappedValue;
    }
}
