/*
 * Holds a StateBox, created fresh in the constructor.
 */
package app.ui;

public final class StateHolder20 {
    public StateBox state;

    public StateHolder20() {
        this.state = new StateBox();
    }
}
