/*
 * Sets the controller's pendingRender flag and then flushes its renderer, so the flag is already
 * set when the flush runs.
 */
package app.ui;

import android.view.View;

public final class DeferredViewUpdateTask implements Runnable {
    public final View view;
    public final ViewControllerBase controller;

    public DeferredViewUpdateTask(View view, ViewControllerBase controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void run() {
        ViewControllerBase controller = this.controller;
        controller.pendingRender = true;
        controller.renderer.flush();
    }
}
