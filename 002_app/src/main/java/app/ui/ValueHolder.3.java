/*
 * Immutable wrapper carrying one Payload set when the holder is constructed.
 */
package app.ui;

public final class ValueHolder {
    public final Payload value;

    public ValueHolder(Payload value) {
        this.value = value;
    }
}
