/*
 * Shows an intermediate bitmap during a transition on an IgImageView when the request matches, the
 * transform is non-null, the view's image is not from cache and the request has a callback id. It
 * sets the bitmap, marks the URL loaded, sets a progress holder to LOADING and flags that a bitmap
 * was rendered.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageViewLoadingCallback implements ImageTransitionListener {
    public final IgImageView imageView;

    @Override
    public final void onTransition(ImageRequest request, BitmapResult result) {
        IgImageView igImageView = this.imageView;
        // The transform runs before the match check, so it happens even for requests that are then
        // ignored.
        Bitmap transformedBitmap = BitmapTransforms.transform(result.bitmap, igImageView);
        if (IgImageView.matchesRequest(request, igImageView) && transformedBitmap != null && !igImageView.fromCache) {
            ImageUrl url = ImageRequestUtils.getKeyHolder(request);
            if (request.getAttribute(ImageCacheType.KEY_CALLBACK_ID) == null) {
                return;
            }
            igImageView.setImageBitmap(transformedBitmap);
            ImageUrl imageUrl = igImageView.fallbackUrl;
            // The view's fallback URL takes precedence over the request's URL.
            igImageView.loadUrl(imageUrl == null ? url : imageUrl, -1L);
            ImageProgressListener imageProgressListener = igImageView.loadingHolder;
            if (imageProgressListener != null) {
                BitmapLoadEvents.buildResult(transformedBitmap, url.getKey(), result.cacheKey);
                ((ProgressImageHolder) imageProgressListener).progressView.setLoadState(ProgressState.LOADING);
            }
            igImageView.hasRenderedBitmap = true;
        }
    }

    public ImageViewLoadingCallback(IgImageView igImageView) {
        this.imageView = igImageView;
    }
}
