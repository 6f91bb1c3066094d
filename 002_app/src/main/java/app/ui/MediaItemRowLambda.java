/*
 * Captures the arguments of a compact media row and replays them as one
 * MediaItemRenderer3.renderMediaItemCompact call. invoke wraps the composer and changed value
 * first. The constructor stores several strings and one boolean in fields with different names,
 * and invoke reads fields, so the renderer receives values by field name. As in the card,
 * startBits is spread with spreadOddBits, topBits and endBits with spreadBits, and flags passes
 * unchanged.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * super(2) declares an arity that matches the composer and changed pair.
 */
public final class MediaItemRowLambda extends LambdaBase implements SuspendFunction2 {
    public final ContentSlot slot;
    public final MediaItemOptions options;
    public final boolean isHighlighted;
    public final String captionText;
    /**
     * isVisible is a boxed Boolean forwarded as is. It is separate from the primitive
     * isVisibleFlag.
     */
    public final Boolean isVisible;
    public final String badgeText;
    public final String footerText;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final ImageUrl avatarUrl;
    public final ImageUrl thumbUrl;
    public final MediaItemMetadata chip;
    public final ColorScheme4 colors;
    public final Modifier3 modifier;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    /**
     * Packed ints transformed by BitSpreader at render time. flags is forwarded as stored.
     */
    public final int startBits;
    public final int topBits;
    public final int endBits;
    public final boolean isVisibleFlag;
    public final boolean isCompact;
    public final boolean isAnimated;

    public MediaItemRowLambda(ColorScheme4 colors, Modifier3 modifier, ContentSlot slot, MediaItemMetadata chip,
                              MediaItemOptions options, ImageUrl avatarUrl, ImageUrl thumbUrl, Boolean isVisible,
                              Float aspectRatio, String captionText, String footerText, String subtitle,
                              String primaryText, String secondaryText, String tertiaryText, String badgeText,
                              Function0 onClick, Function0 onLongClick, Function0 onPrimaryAction,
                              Function0 onSecondaryAction, Function0 onTertiaryAction,
                              int startBits, int topBits, int endBits, int flags,
                              boolean isSelected, boolean isEnabled, boolean isVisibleFlag,
                              boolean isCompact, boolean isAnimated) {
        super(2);
        // The isSelected parameter is stored as isHighlighted.
        this.isHighlighted = isSelected;
        this.avatarUrl = avatarUrl;
        this.thumbUrl = thumbUrl;
        // The strings move between fields. captionText goes into primaryText, footerText into
        // secondaryText and primaryText into captionText. secondaryText goes into badgeText,
        // tertiaryText into footerText and badgeText into tertiaryText. Only subtitle keeps its
        // name.
        this.primaryText = captionText;
        this.secondaryText = footerText;
        this.slot = slot;
        this.options = options;
        this.modifier = modifier;
        this.chip = chip;
        this.captionText = primaryText;
        this.isVisible = isVisible;
        this.badgeText = secondaryText;
        this.footerText = tertiaryText;
        this.tertiaryText = badgeText;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
        this.aspectRatio = aspectRatio;
        this.colors = colors;
        this.isVisibleFlag = isVisibleFlag;
        this.isAnimated = isAnimated;
        this.startBits = startBits;
        this.topBits = topBits;
        this.endBits = endBits;
        this.flags = flags;
    }

    /**
     * This field is declared after the constructor but is still a final field assigned in it. Its
     * place in the class has no effect.
     */
    public final Float aspectRatio;

    @Override
    public final Object invoke(Object composer, Object changed2) {
        Composer c = CollectionUtils4.wrapComposer(composer, changed2);
        // Because of the constructor's mapping, the renderer's primaryText slot gets the
        // constructor's captionText argument and its badgeText slot gets secondaryText. Trace both
        // places before reordering anything.
        MediaItemRenderer3.renderMediaItemCompact(colors, c, modifier, slot, chip, options,
                avatarUrl, thumbUrl, isVisible, aspectRatio, primaryText, secondaryText,
                subtitle, captionText, badgeText, footerText, tertiaryText, onClick,
                onLongClick, onPrimaryAction, onSecondaryAction, onTertiaryAction,
                BitSpreader.spreadOddBits(startBits), BitSpreader.spreadBits(topBits),
                BitSpreader.spreadBits(endBits), flags, isHighlighted, isEnabled,
                isVisibleFlag, isCompact, isAnimated);
        return Unit.INSTANCE;
    }
}
