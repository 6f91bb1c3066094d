/*
 * Holds one HeldState, fixed at construction and never reassigned.
 */
package app.ui;

public final class StateHolder16 {
    public final HeldState state;

    public StateHolder16(HeldState state) {
        this.state = state;
    }
}
