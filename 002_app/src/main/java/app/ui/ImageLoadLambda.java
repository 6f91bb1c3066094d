/*
 * Single-argument function that, given a LoadInput, works out whether a cached image already
 * exists and may trigger a prefetch through the default loader. It then measures the view's
 * on-screen rectangle, asks the renderer to track the image with a placement taken from the
 * priority, logs the load, and returns an ImageLoadResult wrapped in a SuspendResult. Every input
 * is captured at construction, but the two MutableState fields are read only when invoke runs, so
 * their current values are used.
 */
package app.ui;

import android.graphics.Rect;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function1;

public final class ImageLoadLambda extends LambdaBase implements Function1 {
    public final Painter3 source;
    public final LoadParams loadParams;
    public final PrefetchFlag prefetchFlag;
    public final ImageUrl imageUrl;
    public final Tracker4 imageRenderer;
    public final String cacheKey;
    public final AnalyticsLogger10 loadScope;
    public final MutableState boundsState;
    public final PriorityInfo priority;
    public final MutableState loadedState;

    public ImageLoadLambda(MutableState boundsState, MutableState loadedState,
                    Painter3 source, AnalyticsLogger10 loadScope,
                    ImageUrl imageUrl, PriorityInfo priority,
                    LoadParams loadParams, PrefetchFlag prefetchFlag,
                    Tracker4 imageRenderer, String cacheKey) {
        super(1);
        this.source = source;
        this.loadParams = loadParams;
        this.prefetchFlag = prefetchFlag;
        this.imageUrl = imageUrl;
        this.imageRenderer = imageRenderer;
        this.cacheKey = cacheKey;
        this.loadScope = loadScope;
        this.boundsState = boundsState;
        this.priority = priority;
        this.loadedState = loadedState;
    }

    public final SuspendResult buildResult(LoadInput input) {
        ArgChecks.checkIndex(input, 0);

        ImageDisplayTracker tracker = null;
        Painter3 painterSource = this.source;
        DisplayPainter displayPainter;
        // Only a DisplayPainter carries a tracker; any other painter leaves tracker null, which
        // turns off the tracker-based cache check below.
        if (painterSource instanceof DisplayPainter
                && (displayPainter = (DisplayPainter) painterSource) != null) {
            tracker = displayPainter.tracker;
        }

        boolean prefetched = false;
        boolean hasCachedImage = false;
        String cacheTag = null;

        LoadParams params = this.loadParams;
        // Explicit load params take precedence: when they are present the tracker is never
        // consulted, even if the params hold no asset.
        if (params != null) {
            ImageLoadHandle.ImageAssetHolder assetHolder = params.assetHolder;
            // An asset on the holder counts as a cached image, and its label becomes the cache
            // tag.
            if (assetHolder.asset != null) {
                hasCachedImage = true;
                ImageAsset asset = assetHolder.asset;
                if (asset != null) {
                    cacheTag = asset.label;
                } else {
                    cacheTag = null;
                }
            }
        } else if (tracker != null && tracker.imageState.getValue() != null) {
            // Without params, a tracker whose image state already holds a value counts as cached,
            // and its last request id becomes the tag.
            hasCachedImage = true;
            cacheTag = tracker.lastRequestId;
        }

        PrefetchFlag prefetchFlag = this.prefetchFlag;
        // Prefetch needs the flag and a cached image, plus a loader that supports this URL, is
        // enabled and passes the config gate; only then does prefetched become true for the
        // logger.
        if (prefetchFlag.enabled && hasCachedImage) {
            LoaderType loader = LoaderDefaults.loader;
            if (loader != null) {
                ImageUrl url = this.imageUrl;
                if (loader.supports(url) && loader.enabled
                        && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(loader.configKey, false))
                            .As7(36326799030573101L)) {
                    LoaderType.getPipeline(loader, url).prefetch(url, cacheTag, true);
                    prefetched = true;
                }
            }
        }

        Tracker4 renderer = this.imageRenderer;
        ImageUrl url = this.imageUrl;
        String cacheKey = this.cacheKey;
        AnalyticsLogger10 scope = this.loadScope;
        AttachableView bounds = (AttachableView) this.boundsState.getValue();

        Rect rect;
        // An absent or detached view yields an empty Rect, so the tracker still receives a
        // non-null rectangle.
        if (bounds == null || !bounds.isAttached()) {
            rect = new Rect();
        } else {
            // Position and size are each packed as two 32-bit halves of a long
            long packed = bounds.getPackedPosition(0L);
            // The position halves hold float bits: for example, packed 0x42C8000043480000 gives
            // left 100.0 and top 200.0 before rounding.
            float left = Float.intBitsToFloat((int)(packed >> 32));
            float top = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
            int x = BottomSheetHeight.roundPx(left);
            int y = BottomSheetHeight.roundPx(top);
            long size = bounds.getPackedSize();
            // The size halves are plain ints, not float bits: size 0x0000006400000032 gives width
            // 100 and height 50.
            int width = (int)(size >> 32);
            int height = (int)(size & 0xFFFFFFFFL);
            rect = new Rect(x, y, x + width, y + height);
        }

        PriorityInfo priority = this.priority;
        String priorityName;
        Number priorityValue;
        if (priority != null) {
            priorityName = priority.name;
            priorityValue = priority.value;
        } else {
            priorityName = null;
            priorityValue = null;
        }

        MutableState loadedState = this.loadedState;
        if (renderer != null) {
            ImageRequest6 request = new ImageRequest6(url);
            String moduleName = scope.getModuleName();

            PlacementType placement;
            if (priorityValue != null) {
                // Value 0 maps to PRIMARY, 1 to SECONDARY and -1 to no placement; any other value
                // throws IllegalStateError.
                switch (priorityValue.intValue()) {
                    case 0:
                        placement = PlacementType.PRIMARY;
                        break;
                    case 1:
                        placement = PlacementType.SECONDARY;
                        break;
                    case -1:
                        placement = null;
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
            } else {
                placement = null;
            }

            renderer.trackImage(rect, request, placement, hasCachedImage, cacheKey, moduleName, priorityName, cacheTag);
        }

        LoaderType loaderForTracking = LoaderDefaults.loader;
        LongPair6 renderResult = null;
        // The packed loaded state goes to the logger only when the loader is enabled for this URL;
        // otherwise the logger receives null.
        if (loaderForTracking != null && loaderForTracking.isEnabledFor(url)) {
            renderResult = new LongPair6(((LongPair6) loadedState.getValue()).packed);
        }

        ImageLoadLogger.log(painterSource, renderResult, scope, url, prefetched);

        ImageLoadResult result = new ImageLoadResult(scope, url, priority, prefetchFlag, renderer, cacheKey);
        return new SuspendResult(result);
    }

    @Override
    public final Object invoke(Object arg) {
        // Any non-null argument that is not a LoadInput fails here with a ClassCastException.
        return this.buildResult((LoadInput) arg);
    }
}
