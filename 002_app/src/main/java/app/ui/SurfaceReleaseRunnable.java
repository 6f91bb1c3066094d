/*
 * When run, invokes an ObservableTask built with the surface and 2, but only while the surface is
 * still valid. A surface that is no longer valid is skipped.
 */
package app.ui;

import android.view.Surface;

public final class SurfaceReleaseRunnable implements Runnable {
    public final Surface surface;
    public final SurfaceListener callback;

    public SurfaceReleaseRunnable(Surface surface, SurfaceListener callback) {
        this.surface = surface;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Surface surface = this.surface;
        if (surface.isValid()) {
            new ObservableTask(surface, 2).invoke();
        }
    }
}
