/*
 * Main load callback for an IgImageView, handling failure, success and progress for requests that
 * IgImageView.matchesRequest ties to this view. On failure it may cancel the pending load, records
 * network failure details unless cache details are already stored, informs the search listener and
 * logs the error. On success it stores the cache key and transformed bitmap on the view, updates
 * progress state and, for a non-null bitmap, notifies the view, the search listener and the
 * load-event log. Progress events drive a determinate progress bar.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.imageview.IgProgressImageView;

public final class ImageViewLoadCallback implements MediaRequest {
    public final IgImageView imageView;

    @Override
    public final void onImageFailed(ImageRequest request, ImageError error) {
        ImageUrl url = UrlResolver.resolve(request);
        // Both the failure and success paths ignore requests that lack a resolvable URL or a
        // callback id.
        if (url == null || request.getAttribute(ImageCacheType.KEY_CALLBACK_ID) == null) {
            return;
        }
        IgImageView igImageView = this.imageView;
        if (!IgImageView.matchesRequest(request, igImageView)) {
            return;
        }
        // The pending load is cancelled only when the current image did not come from cache;
        // fromCache is set by ImageViewBitmapCallback.
        if (!igImageView.fromCache) {
            igImageView.cancelPending();
        }
        if (igImageView.isUrlLoaded(url, -1L)) {
            // The URL whose existing details are checked is chosen in order: primaryUrl, then
            // fallbackUrl, then the failed request's URL.
            ImageUrl imageUrl = igImageView.primaryUrl;
            if (imageUrl == null) {
                imageUrl = igImageView.fallbackUrl;
            }
            if (imageUrl == null) {
                imageUrl = url;
            }
            ImageLoadDetails loadDetails = igImageView.getLoadDetails(imageUrl);
            // Existing cache-load details are kept so a failure does not overwrite them; missing
            // details count as not cached and get replaced.
            if ((loadDetails != null ? loadDetails.loadType : null) != IntConstants.LOAD_CACHE) {
                Integer num = IntConstants.LOAD_NETWORK;
                FailureReason reason = error != null ? error.failureReason : null;
                // A null error or null reason falls back to LOAD_FAILURE while the separate reason
                // name stays null; every size field is -1 because no bitmap exists.
                igImageView.setLoadDetails(new ImageLoadDetails(reason == null ? FailureReason.LOAD_FAILURE : reason, num,
                        error != null ? error.errorTag : null, error != null ? error.errorMessage : null,
                        reason != null ? reason.name() : null, -1, -1, -1, -1, -1, -1, -1,
                        error != null ? error.errorCode : 0, -1L, false, false));
            }
        }
        SearchListener searchListener = igImageView.searchListener;
        if (searchListener != null) {
            // The listener is told even when error is null, receiving a null message and a null
            // code.
            searchListener.onQueryResult(error != null ? error.errorMessage : null, error != null ? Integer.valueOf(error.errorCode) : null);
        }
        // Event logging needs the error's fields, so a null error skips it.
        if (error != null) {
            ImageEventLogger imageEventLogger = IgImageView.imageEvents;
            ImageUrl url2 = (ImageUrl) request.getAttribute(ImageCacheType.KEY_ALT_URL);
            if (url2 == null) {
                url2 = url;
            }
            String hashCodeString = KeyUtils.hashCodeString(igImageView);
            String str = error.errorMessage;
            int i = error.errorCode;
            FailureReason failureReason = error.failureReason;
            String str2 = error.errorTag;
            ModuleInfo moduleInfo = igImageView.moduleInfo;
            imageEventLogger.logFailure(moduleInfo, failureReason, url2, hashCodeString, str, str2, i, igImageView.loadFlags);
        }
    }

    @Override
    public final void onImageLoaded(ImageRequest request, BitmapResult result) {
        ImageKeyHolder keyHolder = ImageRequestUtils.getKeyHolder(request);
        ImageUrl url = UrlResolver.resolve(request);
        if (url == null) {
            return;
        }
        String callbackId = (String) request.getAttribute(ImageCacheType.KEY_CALLBACK_ID);
        if (callbackId == null) {
            return;
        }
        IgImageView igImageView = this.imageView;
        if (IgImageView.matchesRequest(request, igImageView)) {
            ModuleInfo moduleInfo = igImageView.moduleInfo;
            if (moduleInfo != null) {
                moduleInfo.getModuleName();
            }
            String cacheKey = result.cacheKey;
            // The cache key and bitmap are stored on the view before the null check, so a null
            // transform still overwrites the view's bitmap field with null.
            igImageView.cacheKey = cacheKey;
            Bitmap transformedBitmap = BitmapTransforms.transform(result.bitmap, igImageView);
            igImageView.bitmap = transformedBitmap;
            String requestId = result.sourceId;
            igImageView.progressState.set(result.loadState);
            if (transformedBitmap != null) {
                IgImageView.notifyLoaded(transformedBitmap, url, igImageView, cacheKey, result.expectedBytes, result.rotation);
                SearchListener searchListener = igImageView.searchListener;
                if (searchListener != null) {
                    searchListener.onResultSelected(BitmapLoadEvents.buildResult(transformedBitmap, keyHolder.getKey(), cacheKey));
                }
                // The load event is tagged with the literal source "callback" and the callback id,
                // plus the bitmap's width and height.
                BitmapLoadEvents.logLoadEvent(url, igImageView, cacheKey, requestId, "callback", callbackId, transformedBitmap.getWidth(), transformedBitmap.getHeight());
            }
        }
    }

    @Override
    public final void onImageProgress(ImageRequest request, int progress) {
        IgImageView igImageView = this.imageView;
        // Detached views skip progress updates entirely.
        if (igImageView.detached) {
            return;
        }
        if (IgImageView.matchesRequest(request, igImageView)) {
            ImageProgressCallback holder = igImageView.progressHolder;
            if (holder != null) {
                // Assumes the holder is a ProgressImageBinder; any other ImageProgressCallback
                // implementation throws ClassCastException here.
                IgProgressImageView progressView = ((ProgressImageBinder) holder).progressView;
                // The first progress event switches the bar from indeterminate to determinate;
                // later events only set the value.
                if (IgProgressImageView.getProgressBar(progressView).isIndeterminate()) {
                    progressView.setProgressBarIndeterminate(false);
                }
                IgProgressImageView.getProgressBar(progressView).setProgress(progress);
            }
        }
    }

    public ImageViewLoadCallback(IgImageView igImageView) {
        this.imageView = igImageView;
    }
}
