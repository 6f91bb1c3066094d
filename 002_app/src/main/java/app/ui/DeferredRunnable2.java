/*
 * Adapts an ActionTask12 to Runnable, calling perform each time run is invoked.
 */
package app.ui;

public final class DeferredRunnable2 implements Runnable {
    public final ActionTask12 task;

    public DeferredRunnable2(ActionTask12 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.perform();
    }
}
