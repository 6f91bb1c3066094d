/*
 * Resolves Prism colours for composable code from three inputs: the current ButtonStyle variant,
 * the background state, and the colour scheme read through ThemeHelpers. The two static getters
 * return a single PrismColor. The button getters build PrismButtonColors, whose optional
 * parameters are decoded from an int mask. Every method opens a trace section only when tracing is
 * active. Each closes its sections when ComposeModifierHelpers.fenceAndCheckChanged reports true.
 */
package app.ui;

import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

public final class PrismColorProvider {
    /**
     * The shared instance is created through the int overload, whose argument is ignored.
     */
    public static final PrismColorProvider INSTANCE = new PrismColorProvider(0);

    public PrismColorProvider() {
    }

    /**
     * The result depends on three inputs. The palette comes from PrismColorsConfig.DEFAULT. The
     * shade depends on whether the background is active. Outside variant ordinal 1, the scheme's
     * primary colour replaces both.
     */
    public static final PrismColor getIndigoColor(ComposeContext composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(685404860);
        }
        ButtonStyle currentVariant = ButtonStyles.getCurrentVariant();
        LocalKey localKey = BackgroundLocalKey.KEY;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        boolean isActive = ((BackgroundState) CompositionLocalAccess.consume(localKey, composerImpl)).isActive;
        long j;
        long activeColor;
        // The V2 flag picks which base palette supplies the pair: INDIGO_1100/INDIGO_0700 under
        // V2, otherwise INDIGO_5/INDIGO_2.
        if (PrismColorsConfig.DEFAULT.isV2Enabled()) {
            j = BasePrismColorsV2.INDIGO_1100;
            activeColor = BasePrismColorsV2.INDIGO_0700;
        } else {
            j = BasePrismColors.INDIGO_5;
            activeColor = BasePrismColors.INDIGO_2;
        }
        // An active background swaps in the second colour of the pair. For example, with V2 and an
        // active background, the colour is INDIGO_0700.
        if (isActive) {
            j = activeColor;
        }
        // Only variant ordinal 1 keeps the indigo value and calls startGroup directly. Every other
        // variant discards it for the scheme's primary colour. endGroup after the branch runs on
        // both paths.
        if (currentVariant.ordinal() == 1) {
            composer.startGroup(1173984708);
        } else {
            j = ThemeHelpers.getColorScheme(composer, 1173986119).primaryColor;
        }
        ComposeContextImpl.endGroup(composerImpl);
        PrismColor color = new PrismColor();
        color.value = j;
        if (ComposeModifierHelpers.fenceAndCheckChanged()) {
            ComposerTracing.endTracing(1755372377);
        }
        return color;
    }

    public static final PrismColor getDefaultColor(ComposeContext composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-311245888);
        }
        // The colour value comes entirely from ThemeHelpers.getDefaultColorValue; this method only
        // wraps it and manages tracing.
        long defaultColorValue = ThemeHelpers.getDefaultColorValue(composer);
        PrismColor color = new PrismColor();
        color.value = defaultColorValue;
        if (ComposeModifierHelpers.fenceAndCheckChanged()) {
            ComposerTracing.endTracing(-684680883);
        }
        return color;
    }

    public final PrismButtonColors getDefaultButtonColors(ComposeContext composer) {
        // Mask 7 sets all three bits. Both overrides are therefore forced to null, and alternate
        // takes the default value that flagOrDefault gives for a set bit.
        return getButtonColors(composer, null, null, 7, false);
    }

    // Bits of the mask mark the parameters that take their default value.
    public final PrismButtonColors getGrayTextColors(ComposeContext composer, int i, boolean z, boolean z2) {
        // Bit 1 controls useLightGray and bit 2 controls alternate. For example, a mask of 2 keeps
        // the caller's z but defaults z2.
        boolean useLightGray = ThemeHelpers.flagOrDefault(i & 1, z);
        boolean alternate = ThemeHelpers.flagOrDefault(i & 2, z2);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1684497634);
        }
        ButtonStyle currentVariant = ButtonStyles.getCurrentVariant();
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(611391238);
        }
        ComposeContextImpl composerImpl;
        long grayColor;
        // Variant ordinal 1 picks the grey from the background state and ignores useLightGray.
        // Other variants pick it from the colour scheme by useLightGray.
        if (currentVariant.ordinal() == 1) {
            if (ThemeHelpers.startGroupCheckTracing(composer, -1279208469)) {
                ComposerTracing.startTracing(-896406475);
            }
            LocalKey localKey = BackgroundLocalKey.KEY;
            composerImpl = (ComposeContextImpl) composer;
            // An active background gives the V1 GRAY_1100; otherwise the V2 GRAY_0300 is used.
            grayColor = ((BackgroundState) CompositionLocalAccess.consume(localKey, composerImpl)).isActive ? BasePrismColors.GRAY_1100 : BasePrismColorsV2.GRAY_0300;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1723725197);
            }
        } else {
            composer.startGroup(-1279206166);
            // useLightGray chooses between the scheme's grayLightColor and grayDarkColor.
            grayColor = useLightGray ? ThemeHelpers.getColorScheme(composer, -1000672398).grayLightColor : ThemeHelpers.getColorScheme(composer, -1000596107).grayDarkColor;
            composerImpl = (ComposeContextImpl) composer;
            ComposeContextImpl.endGroup(composerImpl);
        }
        ComposeContextImpl.endGroup(composerImpl);
        long contentColor = ComposerHelpers.readColor(composer, -1279198789);
        ComposeContextImpl.endGroup(composerImpl);
        // The secondary content colour is the contrast of the content colour, not a colour taken
        // from the scheme.
        long contrastColor = ColorValue.contrastOf(contentColor);
        PrismButtonColors buttonColors = new PrismButtonColors();
        buttonColors.containerColor = grayColor;
        buttonColors.contentColor = contentColor;
        // Gray text buttons use alpha 1.0, whereas getButtonColors uses 0.3.
        buttonColors.alpha = 1.0F;
        buttonColors.secondaryContentColor = contrastColor;
        buttonColors.alternate = alternate;
        if (ComposeModifierHelpers.fenceAndCheckChanged()) {
            ComposerTracing.endTracing(1480146984);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-500907383);
        }
        return buttonColors;
    }

    // Bits of the mask mark the parameters that take their default value.
    public final PrismButtonColors getButtonColors(ComposeContext composer, ColorValue contentColorOverride, ColorValue containerColorOverride, int i, boolean z) {
        // Bit 1 defaults alternate, bit 2 drops contentColorOverride, and bit 4 drops
        // containerColorOverride. For example, mask 6 ignores both overrides but keeps the
        // caller's z.
        boolean alternate = ThemeHelpers.flagOrDefault(i & 1, z);
        if ((i & 2) != 0) {
            contentColorOverride = null;
        }
        if ((i & 4) != 0) {
            containerColorOverride = null;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(172285647);
        }
        ButtonStyle currentVariant = ButtonStyles.getCurrentVariant();
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-605134123);
        }
        long containerColor;
        // Container colour precedence runs as follows: the override first, then the alternate
        // colour from resolveColor, then INDIGO_5 for INDIGO_PRIMARY_BORDERED_SECONDARY, and
        // finally the scheme's primary colour.
        if (containerColorOverride != null) {
            containerColor = containerColorOverride.value;
        } else if (alternate) {
            containerColor = ThemeColors.resolveColor(composer, 621183499);
            ThemeHelpers.endScope(composer);
        } else if (currentVariant == ButtonStyle.INDIGO_PRIMARY_BORDERED_SECONDARY) {
            ComposerHelpers.startAndEndGroup(composer, 621187880);
            containerColor = BasePrismColors.INDIGO_5;
        } else {
            containerColor = ThemeHelpers.getColorScheme(composer, 621189389).primaryColor;
            ThemeHelpers.endScope(composer);
        }
        long contentColor;
        // Content colour follows the same order: the override, then inverseTextColor when
        // alternate, then WHITE for the bordered variant, and otherwise onPrimaryColor. For
        // example, mask 0 with only a container override and alternate true gives that override
        // plus inverseTextColor.
        if (contentColorOverride != null) {
            contentColor = contentColorOverride.value;
        } else if (alternate) {
            contentColor = ThemeHelpers.getColorScheme(composer, 621194026).inverseTextColor;
            ThemeHelpers.endScope(composer);
        } else if (currentVariant == ButtonStyle.INDIGO_PRIMARY_BORDERED_SECONDARY) {
            ComposerHelpers.startAndEndGroup(composer, 621198373);
            contentColor = BasePrismColors.WHITE;
        } else {
            contentColor = ThemeHelpers.getColorScheme(composer, 621199787).onPrimaryColor;
            ThemeHelpers.endScope(composer);
        }
        PrismButtonColors buttonColors = new PrismButtonColors();
        buttonColors.containerColor = containerColor;
        buttonColors.contentColor = contentColor;
        buttonColors.alpha = 0.3F;
        // Unlike the gray variant, the secondary content colour simply repeats the content colour.
        buttonColors.secondaryContentColor = contentColor;
        buttonColors.alternate = alternate;
        if (ComposeModifierHelpers.fenceAndCheckChanged()) {
            ComposerTracing.endTracing(224957604);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-779132572);
        }
        return buttonColors;
    }

    public PrismColorProvider(int i) {
    }
}
