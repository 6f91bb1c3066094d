/*
 * Wraps another image load listener, clearing the holder's pending image when a load completes and
 * forwarding both callbacks to the delegate with their arguments unchanged.
 */
package app.ui;

import android.graphics.Rect;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageCleanupListener implements ImageLoadListener {
    public final ImageLoadListener delegate;
    public final ImageHolder holder;

    @Override
    public final void onFinish() {
        this.delegate.onFinish();
    }

    public ImageCleanupListener(ImageHolder imageHolder, ImageLoadListener imageLoadListener) {
        this.holder = imageHolder;
        this.delegate = imageLoadListener;
    }

    @Override
    public final void onImageLoaded(Rect rect, ImageUrl imageUrl, String str) {
        // Cleared before forwarding, so the delegate already sees no pending image on the holder.
        this.holder.pendingImage = null;
        this.delegate.onImageLoaded(rect, imageUrl, str);
    }
}
