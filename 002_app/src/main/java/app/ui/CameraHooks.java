/*
 * Wraps Camera release and preview start and stop so that the camera call always runs first and
 * the CameraRegistry side follows, but only while CameraRegistry.isEnabled() is true. The two
 * preview wrappers walk the registry's shared observer list while holding the registry's read
 * lock, so observers are notified in list order, one call each per preview event.
 */
package app.ui;

import android.hardware.Camera;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

// Wrappers around Camera lifecycle calls that notify CameraRegistry while it is
// enabled. Loading this class enables the registry.
public abstract class CameraHooks {
    /**
     * Always null; the static block exists for its side effect of turning the registry on.
     */
    public static final CameraHooks initClass;

    static {
        CameraRegistry.enabled = true;
        initClass = null;
    }

    public static void releaseCamera(Camera camera) {
        camera.release();
        if (CameraRegistry.isEnabled()) {
            CameraRegistry.onRelease(camera);
        }
    }

    public static void startPreviewWithHooks(Camera camera) {
        camera.startPreview();
        if (CameraRegistry.isEnabled()) {
            ReadWriteLock activeLock;
            try {
                activeLock = CameraRegistry.lock;
                activeLock.readLock().lock();
                // The observer count is read once before the loop, and observers are fetched by
                // index while the read lock is held.
                List registryObservers = CameraRegistry.observers;
                int observerCount = registryObservers.size();
                for (int index = 0; index < observerCount; index++) {
                    CameraPreviewObserver observer = (CameraPreviewObserver) registryObservers.get(index);
                    observer.onPreviewStarted(camera);
                }
            } catch (Throwable throwable) {
                CameraRegistry.lock.readLock().unlock();
                throw throwable;
            }
            activeLock.readLock().unlock();
        }
    }

    public static void stopPreviewWithHooks(Camera camera) {
        camera.stopPreview();
        if (CameraRegistry.isEnabled()) {
            ReadWriteLock activeLock;
            try {
                activeLock = CameraRegistry.lock;
                activeLock.readLock().lock();
                List registryObservers = CameraRegistry.observers;
                int observerCount = registryObservers.size();
                for (int index = 0; index < observerCount; index++) {
                    CameraPreviewObserver observer = (CameraPreviewObserver) registryObservers.get(index);
                    observer.onPreviewStopped(camera);
                }
            } catch (Throwable throwable) {
                CameraRegistry.lock.readLock().unlock();
                throw throwable;
            }
            activeLock.readLock().unlock();
        }
    }
}
