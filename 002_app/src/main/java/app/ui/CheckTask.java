/*
 * When run, clears the owner's pending events, and does nothing if the owner has none assigned.
 */
package app.ui;

public final class CheckTask implements Runnable {

    public final WebViewRef owner;

    public CheckTask(WebViewRef owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PendingEvents pendingEvents = owner.pendingEvents;
        if (pendingEvents != null) {
            pendingEvents.clear();
        }
    }
}
