/*
 * Forwards each TextureView surface callback to an optional delegate listener. On every frame
 * update it also notifies the owning modal drawable, but only if that drawable is visible. Each of
 * the four callbacks first requires a non-null surface texture.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceTextureListenerWrapper implements TextureView.SurfaceTextureListener {
    public final TextureView.SurfaceTextureListener delegateListener;
    /**
     * Must not be null, because onSurfaceTextureUpdated dereferences it without checking.
     */
    public final ModalDrawable visibilityOwner;

    public SurfaceTextureListenerWrapper(TextureView.SurfaceTextureListener delegateListener, ModalDrawable visibilityOwner) {
        this.visibilityOwner = visibilityOwner;
        this.delegateListener = delegateListener;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Preconditions.requireNonNull(surfaceTexture);
        TextureView.SurfaceTextureListener listener = this.delegateListener;
        if (listener != null) {
            listener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Preconditions.requireNonNull(surfaceTexture);
        TextureView.SurfaceTextureListener listener = this.delegateListener;
        // With no delegate this returns true, which tells TextureView that the surface texture may
        // be released; with a delegate, the delegate's answer is returned.
        return listener == null || listener.onSurfaceTextureDestroyed(surfaceTexture);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Preconditions.requireNonNull(surfaceTexture);
        TextureView.SurfaceTextureListener listener = this.delegateListener;
        if (listener != null) {
            listener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Preconditions.requireNonNull(surfaceTexture);
        TextureView.SurfaceTextureListener listener = this.delegateListener;
        // The delegate sees the update before the drawable is notified.
        if (listener != null) {
            listener.onSurfaceTextureUpdated(surfaceTexture);
        }
        ModalDrawable modalDrawable = this.visibilityOwner;
        // Frame notifications are skipped while the drawable is not visible.
        if (modalDrawable.isVisible()) {
            ModalDrawable.onFrameUpdated(modalDrawable);
        }
    }
}
