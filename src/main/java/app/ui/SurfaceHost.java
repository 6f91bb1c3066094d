package app.ui;

import android.view.SurfaceView;

/**
 * Attaches a SurfaceView, exposes a releasable renderer, and releases itself.
 */
public interface SurfaceHost {
    void release();
    Releasable getRenderer();
    void attachSurface(SurfaceView surfaceView);
}
