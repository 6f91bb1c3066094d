/*
 * Draws the verified badge icon with a content description string, padded by size and tinted with
 * color. Change bits are folded into a dirty mask first. Then, inside a defaults group, omitted
 * arguments take 14 for size and the theme's verified color, unless the composer reports that the
 * earlier defaults still hold. The restart scope receives the resolved modifier, size and color.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class VerifiedBadgeRenderer {

    /**
     * changedOuter holds change bits for modifier 0x6, size 0x30 and color 0x180; changedInner
     * bits 0x1, 0x2 and 0x4 mark modifier, size and color as omitted.
     */
    public static final void renderVerifiedBadge(Composer composer0, Modifier3 modifier0, float size, int changedOuter, int changedInner, long color) {
        Modifier3 modifier = modifier0;
        composer0.startRestartGroup(1205893503);
        int modifierDefault = changedInner & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedOuter | 6;
        } else if ((changedOuter & 6) == 0) {
            dirty = HashUtils3.changedBits(composer0, modifier0) | changedOuter;
        } else {
            dirty = changedOuter;
        }
        int sizeDefault = changedInner & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changedOuter & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBitE(composer0, size);
        }
        if ((changedOuter & 0x180) == 0) {
            int colorBits;
            // An omitted color is marked 128, the unchanged pattern, because its value comes from
            // the theme later. A passed color yields 256 when changedLong sees a new value and 128
            // otherwise.
            if ((changedInner & 4) == 0) {
                boolean colorChanged = composer0.changedLong(color);
                colorBits = 256;
                if (!colorChanged) {
                    colorBits = 128;
                }
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if (CollectionUtils4.shouldRecompose(composer0, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            composer0.startDefaults();
            // Bit 0x1 of changedOuter together with valid defaults means the passed values are
            // kept and no defaults are applied.
            if ((changedOuter & 1) != 0 && !composer0.getDefaultsInvalid()) {
                composer0.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (sizeDefault != 0) {
                    size = 14.0F;
                }
                if ((changedInner & 4) != 0) {
                    color = ThemeColors.of(composer0).verifiedColor;
                }
            }
            if (ComposeUtils.shouldTrace(composer0)) {
                ComposerTracing.traceEventStart(538127315);
            }
            final Painter3 painter = PainterResources.loadPainter(composer0, R.drawable.instagram_verified_filled_24);
            final String string = StringResources3.getString(composer0, 2131973526);
            // The modifier is padded by size on all sides, and the tint combines the local dimens
            // value with the resolved color.
            ButtonHelper.render(composer0, SheetModifiers.padAllRounded(modifier, size), painter, string,
                    ColorValue3.tinted(CollectionUtils4.toColorValue(ComposerHelpers.readLocal(Dimens.LocalDimens, composer0)), color));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(497710915);
            }
        } else {
            composer0.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer0.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VerifiedBadgeUpdate(modifier, size, changedOuter, changedInner, 5, color);
        }
    }

}
