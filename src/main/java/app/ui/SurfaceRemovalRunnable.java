/*
 * When run, removes the surface view from the container, but only while the view's parent is still
 * that container. A view that has meanwhile been moved or removed is left untouched.
 */
package app.ui;

import android.view.SurfaceView;
import android.view.ViewGroup;

public final class SurfaceRemovalRunnable implements Runnable {
    public final SurfaceView surfaceView;
    public final ViewGroup container;

    public SurfaceRemovalRunnable(SurfaceView surfaceView, ViewGroup container) {
        this.surfaceView = surfaceView;
        this.container = container;
    }

    @Override
    public final void run() {
        SurfaceView sv = this.surfaceView;
        if (sv.getParent() == this.container) {
            this.container.removeView(sv);
        }
    }
}
