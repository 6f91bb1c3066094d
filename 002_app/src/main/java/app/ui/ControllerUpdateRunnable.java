/*
 * Runnable that defers a call to the static StateController.update, for the controller captured at
 * construction, until whoever holds the runnable runs it.
 */
package app.ui;

public final class ControllerUpdateRunnable implements Runnable {
    public final StateController controller;

    public ControllerUpdateRunnable(StateController stateController) {
        this.controller = stateController;
    }

    @Override
    public final void run() {
        StateController.update(this.controller);
    }
}
