/*
 * Draws an avatar image loaded from a URL string, clipped to the medium shape and cropped to fill.
 * The image gets a fixed size, a border, a bounds background and a translucent background, and is
 * then inset by the spacing token. Change bits for url and modifier decide whether the body runs
 * or is skipped. A restart block with the resolved modifier is stored at the end.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

public abstract class AvatarImage {
    public static final float spacing = TdsSpacing.space1_5;

    public static final void drawAvatar(Composer $composer, Modifier3 modifier, String url, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        $composer.startRestartGroup(1274371134);
        int $dirty;
        // When the url slot (mask 6) is unset, the composer compares the string value and records
        // whether it changed.
        if (($changed & 6) == 0) {
            $dirty = DirtyFlags.changedString($composer, url) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            // A default modifier fills the modifier slot (48), so no comparison runs for it.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= DirtyFlags.changedModifier($composer, modifier);
        }
        if (RecomposeChecks.shouldExecute($composer, $dirty, DirtyFlags.anyChanged2($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-770134994);
            }
            BackgroundColor shape = TdsShape.medium;
            SimpleImageUrl imageUrl = ImageUrlFactory.createImageUrl(url);
            ImageContentScale defaultContentScale = ImageContentScaleDefault.crop;
            Modifier3 sizedModifier = SizeModifiers.padHorizontal44(modifier2);
            long originalColor = ColorValue3.surfaceColor;
            // Built inside out: border of width 2 with surfaceColor alpha, then bounds in
            // borderColor, then a background at alpha 0.55, then padding by spacing. Every layer
            // uses the same medium shape.
            Modifier3 modifierWithTransform = PaddingModifiers.paddingWith(Shapes.backgroundModifier(BoundsModifier.applyBounds(BorderModifiers.borderModifier(sizedModifier, shape, 2.0f, 4, ColorValue3.alphaOf(originalColor), ColorValue3.alphaOf(originalColor)), shape, ColorValue3.borderColor), shape, 0.55f, ColorValue3.alphaOf(originalColor)), spacing);
            AsyncImageLoader.renderImage($composer, modifierWithTransform, defaultContentScale, imageUrl);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1237210945);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is used instead of modifier, so a restart after a default call reuses
            // Modifier3.Companion.
            endRestartGroup.block = MapUtils.createRestartBlock(modifier2, url, $changed, $default, 68);
        }
    }
}
