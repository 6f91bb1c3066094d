/*
 * Runnable that releases a Surface and its SurfaceTexture when run.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser2 implements Runnable {
    public final MainThreadHost host;
    public final SurfaceOwner owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser2(SurfaceTexture surfaceTexture, Surface surface, MainThreadHost mainThreadHost, SurfaceOwner surfaceOwner) {
        this.surface = surface;
        this.owner = surfaceOwner;
        this.surfaceTexture = surfaceTexture;
        this.host = mainThreadHost;
    }

    @Override
    public final void run() {
        Surface surface = this.surface;
        // The surface may be null or already invalid, and then only the texture is released. The
        // texture is released on every run, after the surface.
        if (surface != null && surface.isValid()) {
            surface.release();
        }
        surfaceTexture.release();
    }
}
