/*
 * Runnable whose run method calls onAction on the listener held by the controller it was given;
 * the owner is stored but not read here.
 */
package app.ui;

public final class ActionRunnable2 implements Runnable {
    public final ActionController controller;
    public final ActionOwner owner;

    public ActionRunnable2(ActionOwner owner, ActionController controller) {
        this.controller = controller;
        this.owner = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        this.controller.listener.onAction();
    }
}
