/*
 * Notified of surface changes and of a task's surface being destroyed.
 */
package app.ui;

public interface SurfaceCallback2 {
    void onSurfaceChanged(SurfaceInfo surfaceInfo);

    void onSurfaceDestroyed(BaseTask task);
}
