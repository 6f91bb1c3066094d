/*
 * Runnable that passes the holder's current value to the controller's primary action callback when
 * run.
 */
package app.ui;

public final class ActionInvokeTask implements Runnable
{
    public final PrimaryActionController controller;
    public final ValueHolder30 holder;
    
    public ActionInvokeTask(final PrimaryActionController controller, final ValueHolder30 holder) {
        this.controller = controller;
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        // The holder's value is read here, when the task runs, so updates made after construction
        // are what the callback sees.
        this.controller.actionCallback.invoke(this.holder.value);
    }
}
