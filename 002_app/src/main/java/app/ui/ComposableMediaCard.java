/*
 * Renders one media card as a four-argument composable lambda: every card field and callback is
 * captured once in the constructor, and invoke picks a layout from its boolean second argument. A
 * true value draws VinylCardContent after resolving the image fallbacks; a false value draws
 * MusicCard with the raw fields. Each layout runs inside its own replaceable group, and one shared
 * call closes that group afterward. The third argument must be the Composer and the fourth the
 * change-flag int. When the composer reports nothing to redo, the body is skipped to the group
 * end.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableMediaCard extends LambdaBase implements ComposableFunction4 {
    public final Function0 onDismiss;
    public final Function0 onLongPress;
    public final Function0 onLike;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function0 onShare;
    public final Function0 onTap;
    public final Function1 onSeek;
    public final Function1 onSwipe;
    /**
     * Read only by the vinyl layout, where a null value falls back to fallbackImageUrl; MusicCard
     * never receives it.
     */
    public final ImageUrl imageUrl;
    public final ImageUrl fallbackImageUrl;
    /**
     * Read only by the vinyl layout, where it is drawn as the second image and follows the same
     * fallbackImageUrl rule.
     */
    public final ImageUrl secondaryImageUrl;
    public final LyricsHolder callbacks;
    public final Integer badgeCount;
    public final Integer overlayColor;
    public final String title;
    public final String subtitle;
    public final String contentDescription;
    /**
     * Holds the constructor's currentItem argument; only the MusicCard branch reads it.
     */
    public final CarouselLayout state;

    public ComposableMediaCard(CarouselLayout currentItem, ImageUrl imageUrl, ImageUrl fallbackImageUrl, ImageUrl secondaryImageUrl, LyricsHolder callbacks, Integer badgeCount, Integer overlayColor, String title, String subtitle, String contentDescription, Function0 onPlay, Function0 onPause, Function0 onLike, Function0 onShare, Function0 onTap, Function0 onDismiss, Function0 onLongPress, Function1 onSeek, Function1 onSwipe, boolean showBadge, boolean isPlaying, boolean isMuted, boolean showOverlay, boolean showProgress, boolean showHeader, boolean showFooter, boolean isCompact, boolean showBorder, boolean isLoading, boolean isFocused, boolean isEnabled, boolean showAvatar) {
        // The arity 4 matches the four parameters of invoke.
        super(4);
        this.state = currentItem;
        this.imageUrl = imageUrl;
        this.fallbackImageUrl = fallbackImageUrl;
        this.secondaryImageUrl = secondaryImageUrl;
        this.callbacks = callbacks;
        this.badgeCount = badgeCount;
        this.overlayColor = overlayColor;
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.onSeek = onSeek;
        this.onSwipe = onSwipe;
        this.showBadge = showBadge;
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.showOverlay = showOverlay;
        this.showProgress = showProgress;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isCompact = isCompact;
        this.showBorder = showBorder;
        this.isLoading = isLoading;
        this.isFocused = isFocused;
        this.isEnabled = isEnabled;
        this.showAvatar = showAvatar;
    }

    public final boolean isCompact;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final boolean isLoading;
    public final boolean isMuted;
    public final boolean isPlaying;
    public final boolean showAvatar;
    public final boolean showBadge;
    public final boolean showBorder;
    public final boolean showFooter;
    public final boolean showHeader;
    public final boolean showOverlay;
    public final boolean showProgress;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        // The first argument is null-checked, but neither layout reads it.
        Object block = obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Preconditions.checkNotNullParameter(block, 0);
        // When bits 16 and 32 are both clear, the caller gave no change state for the boolean, so
        // the composer is asked: 32 means changed and 16 means unchanged. Example: flags 0 with an
        // unchanged value give 16.
        if ((intValue2 & 48) == 0) {
            intValue = (composer.changed(booleanValue) ? 32 : 16) | intValue2;
        } else {
            intValue = intValue2;
        }
        // The second argument is false only when bits 1, 16 and 128 mask to 144. With 16 from the
        // step above and bit 128 clear, the masked value is 16, so the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2068874184);
            }
            if (booleanValue) {
                composer.startReplaceableGroup(-985633216);
                ImageUrl imageUrl = this.imageUrl;
                // Example: a null imageUrl with fallbackImageUrl set yields the fallback; if both
                // are null, VinylCardContent receives null.
                if (imageUrl == null) {
                    imageUrl = this.fallbackImageUrl;
                }
                ImageUrl imageUrl2 = imageUrl;
                ImageUrl imageUrl3 = this.secondaryImageUrl;
                if (imageUrl3 == null) {
                    imageUrl3 = this.fallbackImageUrl;
                }
                String str = this.title;
                String str2 = this.subtitle;
                Integer num = this.badgeCount;
                boolean z = this.showBadge;
                boolean z2 = this.isPlaying;
                Function0 function0 = this.onPlay;
                Function0 function02 = this.onPause;
                boolean z3 = this.isMuted;
                Function0 function03 = this.onLike;
                Function0 function04 = this.onShare;
                Function1 function1 = this.onSeek;
                // The vinyl layout gets the like and share callbacks but not dismiss, long press
                // or swipe. The boolean after isMuted is overlayColor == IntConstants.firstValue,
                // the same test the MusicCard call makes.
                MusicCardsKt.VinylCardContent(composer, imageUrl2, imageUrl3, num, str, str2, this.contentDescription, function0, function02, function03, function04, this.onTap, function1, 0, 0, 0, z, z2, z3, this.overlayColor == IntConstants.firstValue, this.showOverlay, this.showProgress, this.showHeader, this.showFooter);
            } else {
                composer.startReplaceableGroup(-984599707);
                // MusicCard gets the unresolved fallbackImageUrl together with state and
                // callbacks, plus the dismiss, long-press and swipe callbacks that the vinyl
                // layout omits.
                MusicCardsKt.MusicCard(composer, this.state, this.fallbackImageUrl, this.callbacks, this.badgeCount, this.title, this.subtitle, this.contentDescription, this.onPlay, this.onPause, this.onDismiss, this.onLongPress, this.onTap, this.onSwipe, this.onSeek, 0, 0, 0, this.isCompact, this.showBadge, this.showBorder, this.isLoading, this.isPlaying, this.isFocused, this.isEnabled, this.overlayColor == IntConstants.firstValue, this.showOverlay, this.showAvatar, this.showProgress, this.showHeader);
            }
            // Closes whichever group the chosen branch opened; without it, the group started by
            // either branch would stay open.
            ComposerImpl.endReplaceableGroup((ComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-232898472);
            }
        } else {
            // Keeps this group's previous output when the composer reports nothing to recompose.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
