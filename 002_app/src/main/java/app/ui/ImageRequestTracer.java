/*
 * Turns an image fetch request into an ImageRequestEvent and hands it to ImageRequestDispatcher,
 * inside a trace section. The event carries the sanitized URL, the priority hint, a classified
 * request source, a formatted cache key and the uptime at creation. A URI that resolves to no
 * ImageUrl produces no event.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.systrace.Systrace;
import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class ImageRequestTracer {
    public ImageRequestDispatcher dispatcher;

    public final void onImageRequest(FetchUri fetchUri) {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("IgImageInfraSlateCallback.onImageRequest", 1840379087);
        }
        try {
            ImageUrl imageUrl = ImageUrlResolver.resolve(fetchUri);
            if (imageUrl != null) {
                ImageCacheKey cacheKey = ImageRequestUtils.getCacheKey(fetchUri);
                String url = imageUrl.getUrl();
                try {
                    url = UrlSanitizer.sanitize(url);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException ignored) {
                    // keep the unsanitized url
                }
                Checks.checkNotNullValue(url);
                ImageHint hint = ImageHint.NONE;
                // An absent hint param leaves the hint at NONE.
                ImageHint requestedHint = (ImageHint) fetchUri.getParam(ImagePriority.HINT_KEY);
                if (requestedHint != null) {
                    hint = requestedHint;
                }
                ImageHint currentHint = (ImageHint) fetchUri.getParam(ImagePriority.HINT_KEY);
                if (currentHint == null) {
                    currentHint = ImageHint.NONE;
                }
                // Sources are checked in order. Any hint other than NONE gives HINT. Otherwise
                // fallback, then prefetch is tested, and a request that is not on-demand gives
                // BACKGROUND. Only a plain on-demand request stays ON_DEMAND.
                RequestSource source = RequestSource.ON_DEMAND;
                if (currentHint != ImageHint.NONE) {
                    source = RequestSource.HINT;
                } else if (ImageRequestUtils.isFallback(fetchUri)) {
                    source = RequestSource.FALLBACK;
                } else if (ImageRequestUtils.isPrefetch(fetchUri)) {
                    source = RequestSource.PREFETCH;
                } else if (!ImageRequestUtils.isOnDemand(fetchUri)) {
                    source = RequestSource.BACKGROUND;
                }
                String formattedKey = CacheKeyFormatter.format(cacheKey);
                long uptimeMillis = SystemClock.uptimeMillis();
                ImageRequestEvent event = new ImageRequestEvent(uptimeMillis);
                event.url = url;
                event.hint = hint;
                event.source = source;
                event.cacheKey = formattedKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ImageRequestDispatcher.dispatch(event);
            }
        } catch (Throwable th) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(1911491871);
            }
            throw th;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(2026950988);
        }
    }
}
