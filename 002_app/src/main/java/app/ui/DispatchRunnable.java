/*
 * Defers a static dispatch of its stored target until the runnable is executed.
 */
package app.ui;

public final class DispatchRunnable implements Runnable {
    public final ActionHost2 target;

    public DispatchRunnable(ActionHost2 actionHost2) {
        this.target = actionHost2;
    }

    @Override
    public final void run() {
        DispatchHelper.dispatch(this.target);
    }
}
