/*
 * Holds an Android Surface that can be read and replaced.
 */
package app.ui;

import android.view.Surface;

public interface SurfaceProvider3 {
    Surface getSurface();

    void setSurface(Surface surface);
}
