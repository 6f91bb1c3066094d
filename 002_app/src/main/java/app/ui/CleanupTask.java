/*
 * When run, cancels the handle of the owner's scheduled timer; an owner with no timer is skipped.
 */
package app.ui;

public final class CleanupTask implements Runnable {

    public final WebViewRef owner;

    public CleanupTask(WebViewRef owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ScheduledTimer timer = owner.timerTask;
        if (timer != null) {
            timer.handle.cancel();
        }
    }
}
