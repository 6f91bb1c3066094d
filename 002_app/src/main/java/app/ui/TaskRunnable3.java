/*
 * Gets a token from ComposeUtils.nowToken when run is called, not when the runnable is built, and
 * dispatches it to the target's queue.
 */
package app.ui;

// Deferred nowToken call
public final class TaskRunnable3 implements Runnable {

    public final PlayerHost target;

    public TaskRunnable3(PlayerHost target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.queue.dispatch(ComposeUtils.nowToken());
    }
}
