/*
 * Captures one media item's data, sizes, insets, timings, flags and callbacks, and when invoked
 * hands all of them, together with the composer, to ComposeRenderer.render. The constructor only
 * stores values. invoke obtains a UiComposer from its two arguments through
 * CollectionUtils4.toComposer and calls the renderer once, with no skip check of its own. Six of
 * the eight inset and margin values pass through BitSpreader before the call, while the others go
 * through unchanged.
 */
package app.ui;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that renders a media item with the captured arguments.
 */
public final class MediaItemLambda extends LambdaBase implements SuspendFunction2 {
    public final FeedItemModel2 item;
    public final String mediaId;
    public final String subtitle;
    /**
     * Long timings are passed to the renderer unchanged, after the int values and before the
     * boolean flags.
     */
    public final long startTimeMs;
    public final float aspectRatio;
    public final long durationMs;
    public final int width;
    public final int height;
    public final int spacing;
    public final int maxLines;
    public final Function1 onSizeChanged;
    public final boolean isSelected;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onLongPress;
    public final Function0 onDoubleTap;
    public final Function0 onMediaLoaded;
    public final Function0 onMediaError;
    public final Function0 onVisible;
    public final Function0 onHidden;
    public final boolean isVideo;
    public final boolean isMuted;
    public final boolean isAutoplay;
    public final boolean isLooping;
    public final boolean isPinned;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isCollapsed;
    public final boolean isOnScreen;
    public final boolean hasOverlay;
    public final boolean isFocused;
    public final boolean isHighlighted;
    public final ChipParams mediaStyle;
    public final SuspendFunction2 contentSlot;
    /**
     * Boxed Integer, like index, maxWidth and maxHeight, so a null can be carried through; this
     * class never unboxes these four, and it passes a null straight to the renderer.
     */
    public final Integer badgeCount;
    /**
     * Listed first both in the constructor and in the render call, ahead of item.
     */
    public final Bitmap thumbnail;
    public final Function3 overlayContent;
    public final Badge3 mediaSource;
    public final Function0 onSwipe;
    public final boolean isReel;
    public final Function0 onRetry;
    public final Integer index;
    public final boolean hasAudio;
    public final int rotation;
    public final Function0 onEnter;
    public final Function0 onExit;
    public final Function1 onAction;
    public final boolean isInteractive;
    public final int cornerRadius;
    public final Function0 onLike;
    public final Function0 onComment;
    public final ShareChartArgs actions;
    public final boolean showControls;
    public final Integer maxWidth;
    public final Function0 onShare;
    public final AttachmentSpec mediaDecor;
    public final Function0 onSave;
    public final Integer maxHeight;
    public final Function0 onDismiss;
    /**
     * The one inset passed through BitSpreader.spreadOddBits; the five int values that follow it
     * in the render call use BitSpreader.spreadBits instead.
     */
    public final int topInset;
    public final int bottomInset;
    public final int startInset;
    public final int endInset;
    public final int marginTop;
    public final int marginBottom;
    /**
     * marginStart and marginEnd are the two inset or margin values that reach the renderer without
     * a BitSpreader call. Moving a value into or out of that group changes what the renderer
     * receives for it.
     */
    public final int marginStart;
    public final int marginEnd;

    /**
     * Parameters are grouped by type, and the render call in invoke uses this same order with the
     * composer inserted third. Many adjacent parameters share a type (Function0, int, boolean), so
     * a swap still compiles; any new value must be added at matching positions here and in the
     * render call.
     */
    public MediaItemLambda(Bitmap thumbnail, FeedItemModel2 item, Badge3 mediaSource, ShareChartArgs actions, ChipParams mediaStyle, AttachmentSpec mediaDecor, Integer badgeCount, Integer index, Integer maxWidth, Integer maxHeight, String mediaId, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onLongPress, Function0 onDoubleTap, Function0 onMediaLoaded, Function0 onMediaError, Function0 onVisible, Function0 onHidden, Function0 onSwipe, Function0 onRetry, Function0 onEnter, Function0 onExit, Function0 onLike, Function0 onComment, Function0 onShare, Function0 onSave, Function0 onDismiss, Function1 onSizeChanged, Function1 onAction, SuspendFunction2 contentSlot, Function3 overlayContent, float aspectRatio, int width, int height, int spacing, int maxLines, int rotation, int cornerRadius, int topInset, int bottomInset, int startInset, int endInset, int marginTop, int marginBottom, int marginStart, int marginEnd, long startTimeMs, long durationMs, boolean isSelected, boolean isVideo, boolean isMuted, boolean isAutoplay, boolean isLooping, boolean isPinned, boolean isEnabled, boolean isExpanded, boolean isCollapsed, boolean isOnScreen, boolean hasOverlay, boolean isFocused, boolean isHighlighted, boolean isReel, boolean hasAudio, boolean isInteractive, boolean showControls) {
        // Passes 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        this.item = item;
        this.mediaId = mediaId;
        this.subtitle = subtitle;
        this.startTimeMs = startTimeMs;
        this.aspectRatio = aspectRatio;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.maxLines = maxLines;
        this.onSizeChanged = onSizeChanged;
        this.isSelected = isSelected;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onMediaLoaded = onMediaLoaded;
        this.onMediaError = onMediaError;
        this.onVisible = onVisible;
        this.onHidden = onHidden;
        this.isVideo = isVideo;
        this.isMuted = isMuted;
        this.isAutoplay = isAutoplay;
        this.isLooping = isLooping;
        this.isPinned = isPinned;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isCollapsed = isCollapsed;
        this.isOnScreen = isOnScreen;
        this.hasOverlay = hasOverlay;
        this.isFocused = isFocused;
        this.isHighlighted = isHighlighted;
        this.mediaStyle = mediaStyle;
        this.contentSlot = contentSlot;
        this.badgeCount = badgeCount;
        this.thumbnail = thumbnail;
        this.overlayContent = overlayContent;
        this.mediaSource = mediaSource;
        this.onSwipe = onSwipe;
        this.isReel = isReel;
        this.onRetry = onRetry;
        this.index = index;
        this.hasAudio = hasAudio;
        this.rotation = rotation;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onAction = onAction;
        this.isInteractive = isInteractive;
        this.cornerRadius = cornerRadius;
        this.onLike = onLike;
        this.onComment = onComment;
        this.actions = actions;
        this.showControls = showControls;
        this.maxWidth = maxWidth;
        this.onShare = onShare;
        this.mediaDecor = mediaDecor;
        this.onSave = onSave;
        this.maxHeight = maxHeight;
        this.onDismiss = onDismiss;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.startInset = startInset;
        this.endInset = endInset;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // CollectionUtils4.toComposer derives the composer from both arguments. Unlike
        // MainFeedLambda, no change mask is tested, so every call renders.
        UiComposer composer = CollectionUtils4.toComposer(obj, obj2);
        // Passes every captured field in constructor order, with the composer third. Insets are
        // converted in place: topInset through BitSpreader.spreadOddBits; bottomInset, startInset,
        // endInset, marginTop and marginBottom through BitSpreader.spreadBits; marginStart and
        // marginEnd raw. The fields themselves keep their original values, so each invoke converts
        // them again from the constructor values.
        ComposeRenderer.render(this.thumbnail, this.item, composer, this.mediaSource, this.actions, this.mediaStyle, this.mediaDecor, this.badgeCount, this.index, this.maxWidth, this.maxHeight, this.mediaId, this.subtitle, this.onPrimaryClick, this.onSecondaryClick, this.onLongPress, this.onDoubleTap, this.onMediaLoaded, this.onMediaError, this.onVisible, this.onHidden, this.onSwipe, this.onRetry, this.onEnter, this.onExit, this.onLike, this.onComment, this.onShare, this.onSave, this.onDismiss, this.onSizeChanged, this.onAction, this.contentSlot, this.overlayContent, this.aspectRatio, this.width, this.height, this.spacing, this.maxLines, this.rotation, this.cornerRadius, BitSpreader.spreadOddBits(this.topInset), BitSpreader.spreadBits(this.bottomInset), BitSpreader.spreadBits(this.startInset), BitSpreader.spreadBits(this.endInset), BitSpreader.spreadBits(this.marginTop), BitSpreader.spreadBits(this.marginBottom), this.marginStart, this.marginEnd, this.startTimeMs, this.durationMs, this.isSelected, this.isVideo, this.isMuted, this.isAutoplay, this.isLooping, this.isPinned, this.isEnabled, this.isExpanded, this.isCollapsed, this.isOnScreen, this.hasOverlay, this.isFocused, this.isHighlighted, this.isReel, this.hasAudio, this.isInteractive, this.showControls);
        // Returns Kotlin's Unit singleton, since the lambda's work is the rendering side effect
        // and it has no result value.
        return Unit.INSTANCE;
    }
}
