/*
 * Draws the primary dot drawable, tinted with the theme's dot color, inside a padded modifier, and
 * skips the work when unchanged.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class PrimaryDotRenderer {
    /**
     * rawFlags holds the modifier's change bits in 0x6; bit 0x1 of flags marks the modifier as
     * omitted, which sets those bits and substitutes Modifier3.Companion.
     */
    public static final void renderPrimaryDot(Composer composer, Modifier3 modifier, int rawFlags, int flags) {
        composer.startRestartGroup(-481049876);
        int modifierDefault = flags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = rawFlags | 6;
        } else if ((rawFlags & 6) == 0) {
            dirty = HashUtils3.changedBits(composer, modifier) | rawFlags;
        } else {
            dirty = rawFlags;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.valuesDiffer(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1014339378);
            }
            Painter3 painter = PainterResources.getPainter(composer, R.drawable.primary_dot_medium, 0, 2, false);
            long color = ThemeColors.of(composer).dotColor;
            // The modifier gets vertical padding of 16 and then top padding of 16 before drawing.
            if (ComposeModifiers.checkAnimatedState(composer,
                    SheetModifiers.padTopRounded(SheetModifiers.padVerticalRounded(modifier, 0.0F, 16.0F), 0.0F, 16.0F),
                    painter, color)) {
                // The trace section is closed only when checkAnimatedState returns true.
                ComposerTracing.traceEventEnd(1506301221);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            ImageUrlFactory.setScopeUpdate(update, modifier, rawFlags, flags, 125);
        }
    }
}
