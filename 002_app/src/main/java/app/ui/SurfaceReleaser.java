/*
 * Releases surfaces as a Consumer, with kind selecting the job. Kind 0 releases a Surface and its
 * SurfaceTexture. Kind 1 uses pool A and any other non-zero kind pool B: the handle is closed, its
 * Surface removed from the pool's map, and a found surface is detached from that pool's renderer.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor stores its third argument as first and its second as second: for kind 0 pass
     * the SurfaceTexture before the Surface, for other kinds pass the handle before the pool.
     */
    public SurfaceReleaser(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            Object obj2 = this.first;
            Surface surface;
            SurfaceRenderer surfaceRenderer;
            if (i != 1) {
                SurfacePoolB surfacePoolB = (SurfacePoolB) obj2;
                SurfaceHandle it = (SurfaceHandle) this.second;
                it.close();
                surface = (Surface) surfacePoolB.surfaceMap.remove(it);
                // A handle with no mapped surface ends here after being closed, so nothing is
                // detached.
                if (surface == null) {
                    return;
                }
                surfaceRenderer = surfacePoolB.renderer;
            } else {
                SurfacePoolA surfacePoolA = (SurfacePoolA) obj2;
                SurfaceHandle it2 = (SurfaceHandle) this.second;
                it2.close();
                surface = (Surface) surfacePoolA.surfaceMap.remove(it2);
                if (surface == null) {
                    return;
                }
                surfaceRenderer = surfacePoolA.renderer;
            }
            SurfaceUtils.setFlag(surfaceRenderer.target, true);
            SurfaceUtils.verify(surfaceRenderer.outputHandle);
            surfaceRenderer.detachSurface(surface, true);
            return;
        }
        Surface surface3 = (Surface) this.first;
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
        surface3.release();
        surfaceTexture.release();
    }
}
