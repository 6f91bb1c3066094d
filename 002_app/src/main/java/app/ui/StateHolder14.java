/*
 * Holds one ScreenState reference, fixed at construction.
 */
package app.ui;

public final class StateHolder14 {
    public final ScreenState state;
    public StateHolder14(ScreenState state) {
        this.state = state;
    }
}
