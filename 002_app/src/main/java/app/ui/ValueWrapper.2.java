/*
 * Immutable holder for a single WrappedValue, set once in the constructor.
 */
package app.ui;

public final class ValueWrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue wrappedValue) {
        this.value = wrappedValue;
    }
}
