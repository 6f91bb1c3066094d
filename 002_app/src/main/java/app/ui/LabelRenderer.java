/*
 * Draws a short text label from a string resource on a rounded, theme-colored background, and
 * skips the work when the composer reports no change.
 */
package app.ui;

public abstract class LabelRenderer {
    /**
     * flags carries the modifier's change bits in 0x6; bit 0x1 of flags2 marks the modifier as
     * omitted, which sets those bits and substitutes Modifier3.Companion.
     */
    public static final void renderLabel(Composer composer0, Modifier3 modifier0, int flags, int flags2) {
        Modifier3 modifier = modifier0;
        composer0.startRestartGroup(-1396492109);
        int modifierDefault = flags2 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = HashUtils3.changedBits(composer0, modifier0) | flags;
        } else {
            dirty = flags;
        }
        if (CollectionUtils4.shouldRecompose(composer0, dirty, ComposeHelpers.hasParamChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1279606529);
            }
            // All four corners share one CornerSize7 of 12. The background is applied before the 6
            // by 4 padding, so the fill also covers the padded area around the text.
            long background = ThemeColors.of(composer0).labelBackground;
            CornerSize7 corner = new CornerSize7(12.0F);
            TextComposable.Text(composer0,
                    PaddingModifiers.paddingHorizontalVertical(
                            BackgroundModifier.background(modifier, new ColorScheme4(corner, corner, corner, corner), background),
                            6.0F, 4.0F),
                    null, StringResources3.getString(composer0, 2131967003), 1, 3072, 390, 60400,
                    ImageUrlFactory.defaultTextStyle(composer0), ComposeModifiers.defaultLongA());
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-375042907);
            }
        } else {
            composer0.skipToGroupEnd();
        }
        ScopeUpdate update = composer0.endRestartGroup();
        if (update != null) {
            // The restart scope gets the resolved modifier and the original flags.
            ImageUrlFactory.setScopeUpdate(update, modifier, flags, flags2, 124);
        }
    }
}
