/*
 * Tears down one texture-backed surface when invoked as a Consumer. It clears the frame sink's
 * pending frame and listener, detaches and releases the texture and surface, then drops one
 * reference from the pool and lets the pool decide whether to release itself.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class FrameListenerCleanup implements Consumer {
    public final SurfacePoolA texturePool;
    public final TextureOwner frameSink;
    public final SurfaceTexture oldTexture;
    public final Surface oldSurface;

    public FrameListenerCleanup(SurfaceTexture texture, Surface surface, TextureOwner frameSink, SurfacePoolA texturePool) {
        this.texturePool = texturePool;
        this.frameSink = frameSink;
        this.oldTexture = texture;
        this.oldSurface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfacePoolA pool = this.texturePool;
        TextureOwner owner = this.frameSink;
        SurfaceTexture texture = this.oldTexture;
        Surface surface = this.oldSurface;

        // Clearing both fields under owner.lock keeps other code holding that lock from seeing one
        // field cleared and the other not.
        synchronized (owner.lock) {
            owner.pendingFrame = null;
            owner.pendingListener = null;
        }

        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        --pool.refCount;
        SurfacePoolA.tryRelease(pool);
    }
}
