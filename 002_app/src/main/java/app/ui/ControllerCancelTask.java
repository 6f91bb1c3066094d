package app.ui;

/* Task that invokes the cancel method on the controller. */
public final class ControllerCancelTask implements Runnable {
    public final ActionController controller;

    public ControllerCancelTask(ActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Each run calls cancel again; this task keeps no record of earlier runs.
        ActionController.cancel(controller);
    }
}
