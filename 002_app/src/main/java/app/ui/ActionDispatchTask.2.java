package app.ui;

/* Task that dispatches a ResetAction with code 45 to the controller. */
public final class ActionDispatchTask implements Runnable {
    public final ActionController controller;

    public ActionDispatchTask(ActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ActionController controller = this.controller;
        // A fresh ResetAction is built on every run and is bound to the same controller it is
        // dispatched to.
        ActionController.dispatch(controller, new ResetAction(controller, 45));
    }
}
