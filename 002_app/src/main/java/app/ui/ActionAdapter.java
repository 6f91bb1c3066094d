/*
 * Adapts an ActionHandler to ActionCallback by keeping it in listener.
 */
package app.ui;

public final class ActionAdapter implements ActionCallback {
    public final ActionHandler listener;

    public ActionAdapter(ActionHandler actionHandler) {
        this.listener = actionHandler;
    }
}
