package app.ui;

/* Task that invokes the start method on the controller. */
public final class ControllerStartTask implements Runnable {
    public final ActionController controller;

    public ControllerStartTask(ActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Each run calls start again; this task keeps no record of earlier runs.
        ActionController.start(controller);
    }
}
