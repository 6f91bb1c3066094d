package app.ui;

import android.view.Surface;

/**
 * Notified when a surface is created or destroyed and when its size or rotation changes.
 */
public interface SurfaceCallback {
    void onSurfaceCreated(Surface surface);
    void onSizeChanged(int width, int height, int rotation);
    void onSurfaceDestroyed(Surface surface);
}
