/*
 * Cleans up a screen controller's pending work. When the settings flag asks for it, the controller
 * is marked stopped; then its pending task is removed from its handler.
 */
package app.ui;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

public final class HandlerCleanupRunnable implements Runnable {
    public final ControllerSettings owner;
    public final ScreenController controller;

    @NeverInline
    public HandlerCleanupRunnable(final ControllerSettings owner, final ScreenController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void run() {
        ControllerSettings settings = this.owner;
        ScreenController screenController = this.controller;
        // Whether stopping is set depends on the settings object read at run time, not at
        // construction.
        if (settings.markStoppedOnCleanup) {
            screenController.stopped = true;
        }
        Handler handler = screenController.handler;
        // A controller with no handler is skipped for the removal step, but can still have been
        // marked stopped above.
        if (handler != null) {
            handler.removeCallbacks(screenController.pendingTask);
        }
    }
}
