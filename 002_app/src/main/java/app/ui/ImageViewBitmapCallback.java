/*
 * Applies a successfully loaded bitmap to an IgImageView, but only when the request resolves to a
 * URL, carries a callback id, and its source is the view's pending source while the view is
 * attached. After setting the transformed bitmap it records load details when the view's fallback
 * URL counts as loaded and the view is showing that exact bitmap, directly or inside a
 * WrappedDrawable. It then notifies the secondary search listener and logs success. Failure and
 * progress events are ignored.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageViewBitmapCallback implements MediaRequest {
    public final IgImageView imageView;

    @Override
    public final void onImageFailed(ImageRequest request, ImageError error) {
    }

    @Override
    public final void onImageProgress(ImageRequest request, int progress) {
    }

    public ImageViewBitmapCallback(IgImageView igImageView) {
        this.imageView = igImageView;
    }

    @Override
    public final void onImageLoaded(ImageRequest request, BitmapResult result) {
        // Computed before the early returns; on a match it is stored on the view as fromCache,
        // which the other callbacks on the same view consult.
        boolean isCachedResult = ComposerUtils.isCachedResult(request, result);
        ImageKeyHolder keyHolder = ImageRequestUtils.getKeyHolder(request);
        ImageUrl url = UrlResolver.resolve(request);
        if (url == null || request.getAttribute(ImageCacheType.KEY_CALLBACK_ID) == null) {
            return;
        }
        IgImageView igImageView = this.imageView;
        // The source identity check drops results for any request other than the one the view is
        // currently waiting for.
        if (igImageView.pendingSource != null && request.getAttribute(ImageCacheType.KEY_SOURCE) == igImageView.pendingSource && !igImageView.detached) {
            igImageView.fromCache = isCachedResult;
            Bitmap transform = BitmapTransforms.transform(result.bitmap, igImageView);
            // The transformed bitmap is set even when null, which clears the image; the follow-up
            // steps run only for a non-null bitmap.
            igImageView.setImageBitmap(transform);
            if (transform != null) {
                ImageUrl imageUrl = igImageView.fallbackUrl;
                recordDetails: {
                    // Details are recorded only if the displayed drawable holds this exact bitmap;
                    // the labeled block lets the direct BitmapDrawable case or the WrappedDrawable
                    // case fall through to recording, and any other drawable breaks out and skips
                    // it.
                    if (imageUrl != null && igImageView.isUrlLoaded(imageUrl, -1L) && !transform.isRecycled()) {
                        Drawable drawable = igImageView.getDrawable();
                        BitmapDrawable bitmapDrawable;
                        if (!(drawable instanceof BitmapDrawable) || (bitmapDrawable = (BitmapDrawable) drawable) == null || bitmapDrawable.getBitmap() != transform) {
                            Drawable drawable2 = igImageView.getDrawable();
                            WrappedDrawable wrappedDrawable = drawable2 instanceof WrappedDrawable ? (WrappedDrawable) drawable2 : null;
                            if (wrappedDrawable == null) {
                                break recordDetails;
                            }
                            Drawable drawable3 = wrappedDrawable.drawable;
                            if (!(drawable3 instanceof BitmapDrawable) || (bitmapDrawable = (BitmapDrawable) drawable3) == null || bitmapDrawable.getBitmap() != transform) {
                                break recordDetails;
                            }
                        }
                        Integer num = IntConstants.LOAD_CACHE;
                        FailureReason failureReason = FailureReason.LOAD_FAILURE;
                        // Gainmaps exist only from API 34, so on older devices the image is always
                        // reported as non-HDR.
                        boolean isHdrImage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? transform.hasGainmap() : false;
                        // Sizes come from the bitmap's byte count, the view's dimensions and the
                        // bitmap's dimensions, along with the result's cache key, expected bytes
                        // and rotation; the remaining fields are fixed at null, 0, -1 or false.
                        igImageView.setLoadDetails(new ImageLoadDetails(failureReason, num, result.cacheKey, null, null, transform.getByteCount(), result.expectedBytes, igImageView.getWidth(), igImageView.getHeight(), transform.getWidth(), transform.getHeight(), result.rotation, 0, -1L, isHdrImage, false));
                    }
                }
                SearchListener searchListener = igImageView.secondarySearchListener;
                if (searchListener != null) {
                    searchListener.onResultSelected(BitmapLoadEvents.buildResult(transform, keyHolder.getKey(), result.cacheKey));
                }
            }
            ImageEventLogger imageEventLogger = IgImageView.imageEvents;
            ImageUrl url2 = (ImageUrl) request.getAttribute(ImageCacheType.KEY_ALT_URL);
            // Success is logged against the alternate URL attribute when present, otherwise
            // against the resolved URL.
            imageEventLogger.logSuccess(url2 != null ? url2 : url);
        }
    }
}
