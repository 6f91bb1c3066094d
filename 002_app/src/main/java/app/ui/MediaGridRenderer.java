/*
 * Two-argument lambda that captures 41 values (controllers, callbacks, nested content lambdas,
 * sizes and flags). On each invocation it gets a composer from its two arguments, forwards
 * everything to ContentLayout.renderMediaGrid and returns Unit.INSTANCE. Field declarations and
 * constructor assignments follow no particular order. The constructor parameter list and the
 * renderMediaGrid call do use the same order, and that shared order must be kept when a parameter
 * is added or moved.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MediaGridRenderer extends LambdaBase implements SuspendFunction2 {
    public final PagerHolder pagerHolder;
    public final SegmentHighlight segmentHighlight;
    public final MediaActions mediaActions;
    public final VideoPlayerController videoPlayerController;
    public final AudioController audioController;
    public final ZoomPanController zoomPanController;
    /**
     * Boxed Float, so a null aspect ratio can be held and is forwarded unchanged.
     */
    public final Float aspectRatio;
    public final String label;
    public final Function0 onDismiss;
    public final Function0 onClick;
    public final SuspendFunction2 footerContent;
    public final SuspendFunction2 headerContent;
    public final SuspendFunction2 bodyContent;
    /**
     * itemContent is the only three-argument function. The three SuspendFunction2 contents above
     * reach renderMediaGrid in header, body, footer order.
     */
    public final Function3 itemContent;
    /**
     * The nine one-argument callbacks are forwarded in the order onItemClick, onItemLongPress,
     * onItemBound, onItemRecycled, onPageSelected, onScrollStateChange, onPlaybackStateChange,
     * onVisibilityChange, onError, which differs from the order declared here.
     */
    public final Function1 onError;
    public final Function1 onPlaybackStateChange;
    public final Function1 onVisibilityChange;
    public final Function1 onItemLongPress;
    public final Function1 onItemBound;
    public final Function1 onItemClick;
    public final Function1 onPageSelected;
    public final Function1 onScrollStateChange;
    public final Function1 onItemRecycled;
    public final float cornerRadius;
    /**
     * Of the seven ints, invoke transforms the four margins (topMargin by
     * BitSpreader.spreadOddBits, the rest by BitSpreader.spreadBits) and passes spanCount,
     * maxLines and maxItems raw.
     */
    public final int endMargin;
    public final int topMargin;
    public final int spanCount;
    public final int bottomMargin;
    public final int startMargin;
    public final int maxLines;
    public final int maxItems;
    /**
     * Ten boolean flags share one type, so the compiler cannot catch two of them being swapped in
     * the constructor or in the renderMediaGrid call.
     */
    public final boolean isEnabled;
    public final boolean isLooping;
    public final boolean isZoomEnabled;
    public final boolean isAutoplay;
    public final boolean showControls;
    public final boolean isCompact;
    public final boolean showCaptions;
    public final boolean isMuted;
    public final boolean isVerified;
    public final boolean isSelected;

    /**
     * Parameter order matches the renderMediaGrid call, not the field order; for example,
     * zoomPanController is the third parameter but the sixth field declared.
     */
    public MediaGridRenderer(PagerHolder pagerHolder, SegmentHighlight segmentHighlight, ZoomPanController zoomPanController, AudioController audioController, MediaActions mediaActions, VideoPlayerController videoPlayerController, Float aspectRatio, String label, Function0 onClick, Function0 onDismiss, Function1 onItemClick, Function1 onItemLongPress, Function1 onItemBound, Function1 onItemRecycled, Function1 onPageSelected, Function1 onScrollStateChange, Function1 onPlaybackStateChange, Function1 onVisibilityChange, Function1 onError, SuspendFunction2 headerContent, SuspendFunction2 bodyContent, SuspendFunction2 footerContent, Function3 itemContent, float cornerRadius, int spanCount, int topMargin, int bottomMargin, int startMargin, int endMargin, int maxLines, int maxItems, boolean isCompact, boolean isMuted, boolean isLooping, boolean isAutoplay, boolean showControls, boolean showCaptions, boolean isSelected, boolean isZoomEnabled, boolean isVerified, boolean isEnabled) {
        // Passes 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        // Every field is assigned once here, in an order unrelated to both lists. Because all
        // fields are final, the compiler rejects a missing or repeated assignment.
        this.zoomPanController = zoomPanController;
        this.onClick = onClick;
        this.segmentHighlight = segmentHighlight;
        this.cornerRadius = cornerRadius;
        this.isCompact = isCompact;
        this.label = label;
        this.isMuted = isMuted;
        this.isLooping = isLooping;
        this.isAutoplay = isAutoplay;
        this.showControls = showControls;
        this.showCaptions = showCaptions;
        this.spanCount = spanCount;
        this.pagerHolder = pagerHolder;
        this.audioController = audioController;
        this.videoPlayerController = videoPlayerController;
        this.isSelected = isSelected;
        this.onDismiss = onDismiss;
        this.headerContent = headerContent;
        this.topMargin = topMargin;
        this.onItemClick = onItemClick;
        this.onItemLongPress = onItemLongPress;
        this.onItemBound = onItemBound;
        this.onItemRecycled = onItemRecycled;
        this.onPageSelected = onPageSelected;
        this.onScrollStateChange = onScrollStateChange;
        this.onPlaybackStateChange = onPlaybackStateChange;
        this.isZoomEnabled = isZoomEnabled;
        this.onVisibilityChange = onVisibilityChange;
        this.onError = onError;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.itemContent = itemContent;
        this.mediaActions = mediaActions;
        this.aspectRatio = aspectRatio;
        this.isVerified = isVerified;
        this.isEnabled = isEnabled;
        this.bottomMargin = bottomMargin;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.maxLines = maxLines;
        this.maxItems = maxItems;
    }

    /**
     * Both arguments are consumed only by CollectionUtils4.getComposer. Each call renders from the
     * same captured references and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        _0VN composer = CollectionUtils4.getComposer(first, second);
        // The locals are copies of final fields in arbitrary order; reordering them has no effect.
        ZoomPanController zoomPanController = this.zoomPanController;
        Function0 onClick = this.onClick;
        SegmentHighlight segmentHighlight = this.segmentHighlight;
        float cornerRadius = this.cornerRadius;
        boolean isCompact = this.isCompact;
        String label = this.label;
        boolean isMuted = this.isMuted;
        boolean isLooping = this.isLooping;
        boolean isAutoplay = this.isAutoplay;
        boolean showControls = this.showControls;
        boolean showCaptions = this.showCaptions;
        int spanCount = this.spanCount;
        PagerHolder pagerHolder = this.pagerHolder;
        AudioController audioController = this.audioController;
        VideoPlayerController videoPlayerController = this.videoPlayerController;
        boolean isSelected = this.isSelected;
        Function0 onDismiss = this.onDismiss;
        SuspendFunction2 headerContent = this.headerContent;
        int topMargin = this.topMargin;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongPress = this.onItemLongPress;
        Function1 onItemBound = this.onItemBound;
        Function1 onItemRecycled = this.onItemRecycled;
        Function1 onPageSelected = this.onPageSelected;
        Function1 onScrollStateChange = this.onScrollStateChange;
        Function1 onPlaybackStateChange = this.onPlaybackStateChange;
        boolean isZoomEnabled = this.isZoomEnabled;
        Function1 onVisibilityChange = this.onVisibilityChange;
        Function1 onError = this.onError;
        SuspendFunction2 bodyContent = this.bodyContent;
        SuspendFunction2 footerContent = this.footerContent;
        Function3 itemContent = this.itemContent;
        MediaActions mediaActions = this.mediaActions;
        Float aspectRatio = this.aspectRatio;
        boolean isVerified = this.isVerified;
        boolean isEnabled = this.isEnabled;
        int bottomMargin = this.bottomMargin;
        int startMargin = this.startMargin;
        int endMargin = this.endMargin;
        int maxLines = this.maxLines;
        int maxItems = this.maxItems;
        // Argument order here must track the constructor's. For example, swapping onItemBound and
        // onItemRecycled still compiles, since both are Function1, but each event would then reach
        // the other's callback.
        ContentLayout.renderMediaGrid(composer, pagerHolder, segmentHighlight, zoomPanController, audioController, mediaActions, videoPlayerController, aspectRatio, label, onClick, onDismiss, onItemClick, onItemLongPress, onItemBound, onItemRecycled, onPageSelected, onScrollStateChange, onPlaybackStateChange, onVisibilityChange, onError, headerContent, bodyContent, footerContent, itemContent, cornerRadius, spanCount, BitSpreader.spreadOddBits(topMargin), BitSpreader.spreadBits(bottomMargin), BitSpreader.spreadBits(startMargin), BitSpreader.spreadBits(endMargin), maxLines, maxItems, isCompact, isMuted, isLooping, isAutoplay, showControls, showCaptions, isSelected, isZoomEnabled, isVerified, isEnabled);
        return Unit.INSTANCE;
    }
}
