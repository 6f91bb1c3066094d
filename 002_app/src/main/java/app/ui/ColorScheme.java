/*
 * Builds the color set for one of two button styles, chosen by an integer. Style 0 takes surface,
 * outline, icon, highlight and content tokens from the current theme. Style 1 uses fixed
 * translucent white shades, with icon and content colors taken from a palette. Any other value
 * throws. Tracing starts and ends around the work when it is enabled.
 */
package app.ui;

import com.dalnera.compose.core.theme.BasePrismColors;

import redex.$StoreFenceHelper;

public abstract class ColorScheme {
    public static final ColorSet createColors(Composer composer, Integer num) {
        if (ModifierChain2.checkChangedSlot(0, num)) {
            ComposerTracing.traceStart(-2078926221);
        }
        int intValue = num.intValue();
        long j = BasePrismColors.WHITE_30_TRANSPARENT;
        long j2 = BasePrismColors.WHITE_50_TRANSPARENT;
        long j3 = BasePrismColors.WHITE_15_TRANSPARENT;
        long j4 = BasePrismColors.WHITE_5_TRANSPARENT;
        ColorSet colors = null;
        // Style 0: the pressed icon and pressed content colors copy the resting ones, so only the
        // container and border change on press. The disabled container gets the default color.
        if (intValue == 0) {
            composer.EtM(-1865677349);
            ThemeTokens tokens = ThemeColors.current(composer);
            colors = new ColorSet();
            colors.containerColor = tokens.surface;
            colors.borderColor = tokens.outline;
            colors.iconColor = tokens.icon;
            colors.pressedContainerColor = tokens.highlight;
            colors.pressedIconColor = colors.iconColor;
            colors.contentColor = tokens.content;
            colors.pressedBorderColor = tokens.outlineVariant;
            colors.pressedContentColor = colors.contentColor;
            colors.disabledContainerColor = ColorConstants.DEFAULT_COLOR;
        } else if (intValue == 1) {
            // Style 1: the border and pressed border share the 50% shade, while the container,
            // pressed container and disabled container use the 30%, 15% and 5% shades.
            PrismPalette palette = ImageUrlFactory.prismPalette(composer, -1865659534);
            colors = new ColorSet();
            colors.containerColor = j;
            colors.borderColor = j2;
            colors.iconColor = palette.iconColor;
            colors.pressedContainerColor = j3;
            colors.pressedIconColor = colors.iconColor;
            colors.contentColor = palette.contentColor;
            colors.pressedBorderColor = j2;
            colors.pressedContentColor = colors.contentColor;
            colors.disabledContainerColor = j4;
        } else {
            // Any value other than 0 or 1 ends here with an exception, so callers must pass one of
            // those two.
            throw GroupErrors.invalidBranch(composer, -1865678903, false);
        }
        // volatile write acts as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (ChangeTracker2.endGroupIsTracing(composer, false)) {
            ComposerTracing.traceEnd(1307646010);
        }
        return colors;
    }
}
