/*
 * Holds one WrappedValue in a final field set by the constructor.
 */
package app.ui;

public final class WrappedValueHolder {
    public final WrappedValue wrapped;

    public WrappedValueHolder(WrappedValue value) {
        wrapped = value;
    }
}
