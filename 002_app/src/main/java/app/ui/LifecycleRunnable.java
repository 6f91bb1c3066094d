/*
 * Posted work that sends pause and stop lifecycle events to the shared HatchServiceLocator
 * registry once its resumed and started counts have dropped to zero.
 */
package app.ui;

public final class LifecycleRunnable implements Runnable {
    public final HatchServiceLocator owner;

    public LifecycleRunnable(HatchServiceLocator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HatchServiceLocator hatchServiceLocator = this.owner;
        HatchServiceLocator defaultState = HatchServiceLocator.DEFAULT_STATE;
        // Pause once nothing is resumed, then stop once nothing is started.
        if (hatchServiceLocator.resumedCount == 0) {
            hatchServiceLocator.pauseSent = true;
            hatchServiceLocator.registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        // Stop also requires pauseSent, so this method sends ON_STOP only after that flag has been
        // set, either by this run or an earlier one.
        if (hatchServiceLocator.startedCount == 0 && hatchServiceLocator.pauseSent) {
            hatchServiceLocator.registry.handleEvent(LifecycleEvent.ON_STOP);
            hatchServiceLocator.stopSent = true;
        }
    }
}
