/*
 * Holds one RingState reference, fixed at construction in a final field.
 */
package app.ui;

public final class RingStateHolder {
    public final RingState state;

    public RingStateHolder(RingState state) {
        this.state = state;
    }
}
