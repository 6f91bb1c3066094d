/*
 * Captures the arguments of a full media item card and replays them as one
 * MediaItemRenderer3.renderMediaItem call. invoke receives a composer and its changed value and
 * wraps them first. Construction only stores values, and each parameter goes into the field of the
 * same name. At render time startBits passes through BitSpreader.spreadOddBits, and topBits and
 * endBits through spreadBits. flags and the booleans are forwarded unchanged.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * super(2) declares an arity that matches the composer and changed pair that invoke takes.
 */
public final class MediaItemCardLambda extends LambdaBase implements SuspendFunction2 {
    public final ContentSlot slot;
    public final ColorScheme4 colors;
    public final MediaItemPreview preview;
    public final String captionText;
    public final String badgeText;
    public final String footerText;
    /**
     * aspectRatio and isSelected are boxed, so null can reach the renderer for either.
     */
    public final Float aspectRatio;
    public final Boolean isSelected;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final ImageUrl avatarUrl;
    public final ImageUrl thumbUrl;
    public final MediaItemMetadata chip;
    public final MediaItemOptions options;
    /**
     * A nested two-argument content function that is passed through to the renderer untouched.
     */
    public final SuspendFunction2 contentLambda;
    public final Modifier3 modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    /**
     * Packed ints that are spread at render time, not forwarded raw. flags is the exception and is
     * passed as stored.
     */
    public final int startBits;
    public final int topBits;
    public final int endBits;
    public final int flags;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isCompact;
    public final boolean isAnimated;

    /**
     * Field assignments are independent of each other, so their order in the body has no effect.
     */
    public MediaItemCardLambda(ColorScheme4 colors, Modifier3 modifier, ContentSlot slot, MediaItemPreview preview,
                               MediaItemMetadata chip, MediaItemOptions options, ImageUrl avatarUrl, ImageUrl thumbUrl,
                               Boolean isSelected, Float aspectRatio, String primaryText, String secondaryText,
                               String tertiaryText, String captionText, String badgeText, String footerText,
                               Function0 onClick, Function0 onLongClick, Function0 onPrimaryAction,
                               Function0 onSecondaryAction, SuspendFunction2 contentLambda,
                               int startBits, int topBits, int endBits, int flags, boolean isHighlighted,
                               boolean isEnabled, boolean isVisible, boolean isCompact, boolean isAnimated) {
        super(2);
        this.primaryText = primaryText;
        this.avatarUrl = avatarUrl;
        this.thumbUrl = thumbUrl;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.slot = slot;
        this.options = options;
        this.isHighlighted = isHighlighted;
        this.preview = preview;
        this.modifier = modifier;
        this.captionText = captionText;
        this.isSelected = isSelected;
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.chip = chip;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
        this.aspectRatio = aspectRatio;
        this.colors = colors;
        this.contentLambda = contentLambda;
        this.isVisible = isVisible;
        this.isAnimated = isAnimated;
        this.startBits = startBits;
        this.topBits = topBits;
        this.endBits = endBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        // wrapComposer turns the two raw arguments into the Composer the renderer needs.
        Composer c = CollectionUtils4.wrapComposer(composer, changed2);
        // colors goes before the composer here, as in the compact row call. The sheet and menu
        // calls in this package start with the composer instead. Keep each position matched to
        // renderMediaItem's parameters, since many neighbours share a type.
        MediaItemRenderer3.renderMediaItem(colors, c, modifier, slot, preview, chip, options,
                avatarUrl, thumbUrl, isSelected, aspectRatio, primaryText, secondaryText,
                tertiaryText, captionText, badgeText, footerText, onClick, onLongClick,
                onPrimaryAction, onSecondaryAction, contentLambda,
                BitSpreader.spreadOddBits(startBits), BitSpreader.spreadBits(topBits),
                BitSpreader.spreadBits(endBits), flags, isHighlighted, isEnabled,
                isVisible, isCompact, isAnimated);
        return Unit.INSTANCE;
    }
}
