/*
 * Adapts image load events: a loaded image is handed to the renderer with its bounds, url and
 * token, and a finish runs the stored Runnable.
 */
package app.ui;

import android.graphics.Rect;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageRunnableListener implements ImageLoadListener {
    public final Runnable onFinishAction;
    public final ImageRenderer4 renderer;

    @Override
    public final void onFinish() {
        this.onFinishAction.run();
    }

    public ImageRunnableListener(ImageRenderer4 imageRenderer, Runnable runnable) {
        this.renderer = imageRenderer;
        this.onFinishAction = runnable;
    }

    @Override
    public final void onImageLoaded(Rect bounds, ImageUrl url, String token) {
        // The renderer's two middle arguments are always passed as null here.
        this.renderer.renderImage(bounds, url, null, null, token);
    }
}
