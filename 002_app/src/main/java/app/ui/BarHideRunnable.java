/*
 * Runnable that, when run, calls update() on the controller held by the given updater and keeps no
 * other state.
 */
package app.ui;

public final class BarHideRunnable implements Runnable {
    public final MandatoryGestureInsetsUpdater updater;

    public BarHideRunnable(MandatoryGestureInsetsUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void run() {
        this.updater.controller.update();
    }
}
