/*
 * Asks an UpsellManager2 to dismiss itself when idle, but only while its tracked activity is still
 * alive.
 */
package app.ui;

public final class PendingCheckTask implements Runnable {
    public final UpsellManager2 holder;

    public PendingCheckTask(UpsellManager2 manager) {
        this.holder = manager;
    }

    @Override
    public final void run() {
        UpsellManager2 upsellManager = this.holder;
        // A cleared weak reference means the activity is gone, so the dismiss check is skipped.
        if (upsellManager.state.activityRef.get() != null) {
            upsellManager.dismissIfIdle();
        }
    }
}
