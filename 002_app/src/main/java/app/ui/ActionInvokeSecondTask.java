/*
 * Runnable that, when run, hands the value the holder holds at that moment to the controller's
 * secondary action callback.
 */
package app.ui;

public final class ActionInvokeSecondTask implements Runnable
{
    public final SecondaryActionController controller;
    public final ValueHolder30 holder;
    
    public ActionInvokeSecondTask(final SecondaryActionController controller, final ValueHolder30 holder) {
        this.controller = controller;
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        // The value is read at run time, not at construction, so any change to the holder before
        // the task runs is what the callback receives.
        this.controller.secondaryActionCallback.invoke(this.holder.value);
    }
}
