/*
 * When run, flushes the owner's pending events, and skips the call when none are assigned.
 */
package app.ui;

public final class ReleaseTask implements Runnable {

    public final WebViewRef owner;

    public ReleaseTask(WebViewRef owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PendingEvents pendingEvents = owner.pendingEvents;
        if (pendingEvents != null) {
            pendingEvents.flush();
        }
    }
}
