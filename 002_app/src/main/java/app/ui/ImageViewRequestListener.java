/*
 * Reacts to request results for an IgImageView and decides whether a request should proceed.
 * Results for a matching view whose image is not from cache update progress state, may reload the
 * request's URL and notify the visibility listener. Load state 4 triggers logComplete.
 * shouldRequest allows matching requests unless the image came from cache, which the global
 * forceRequest flag overrides.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageViewRequestListener implements ImageRequestCallback {
    public final IgImageView imageView;

    @Override
    public final void onImageResult(ImageRequest request, BitmapResult result) {
        IgImageView igImageView = this.imageView;
        Bitmap transformedBitmap = BitmapTransforms.transform(result.bitmap, igImageView);
        if (IgImageView.matchesRequest(request, igImageView) && transformedBitmap != null) {
            if (!igImageView.fromCache) {
                int loadState = result.loadState;
                igImageView.progressState.set(loadState);
                // The reload decision is made before the bitmap is passed to release, and the
                // reload itself happens after release.
                boolean isReframe = IgImageView.shouldAnimate(transformedBitmap, igImageView);
                BitmapTransforms.release(transformedBitmap, igImageView);
                if (isReframe) {
                    igImageView.loadUrl(ImageRequestUtils.getKeyHolder(request), -1L);
                }
                ImageVisibilityListener imageVisibilityListener = igImageView.visibilityListener;
                if (imageVisibilityListener != null) {
                    imageVisibilityListener.onLoadStateChanged(loadState);
                }
            }
            // This check runs whether or not the image came from cache.
            if (result.loadState == 4) {
                ImageUrl keyHolder = ImageRequestUtils.getKeyHolder(request);
                ImageEventLogger imageEventLogger = IgImageView.imageEvents;
                ImageUrl url = (ImageUrl) request.getAttribute(ImageCacheType.KEY_ALT_URL);
                imageEventLogger.logComplete(url != null ? url : keyHolder);
            }
            // Only cache-sourced images are marked visible, and only while a debug overlay exists.
            if (igImageView.fromCache && IgImageView.debugOverlay != null) {
                ViewVisibilityHelper.markVisible(igImageView, 763676106);
            }
        }
    }

    @Override
    public final boolean shouldRequest(ImageRequest request) {
        IgImageView igImageView = this.imageView;
        if (IgImageView.matchesRequest(request, igImageView)) {
            // For example, fromCache true with forceRequest false returns false; a non-matching
            // request is always refused.
            return IgImageView.forceRequest || !igImageView.fromCache;
        }
        return false;
    }

    public ImageViewRequestListener(IgImageView igImageView) {
        this.imageView = igImageView;
    }
}
