/*
 * Reads the theme's background color and passes it, with the given modifier, to a modifier-update
 * helper. The color-derived value is cached in the composer's remembered slots and rebuilt only
 * when the color changes. The body runs inside a restart group, so it can be skipped when the
 * modifier is unchanged, and the group's end registers a scope update for recomposition.
 */
package app.ui;

public abstract class ColorBackground2 {

    public static final void drawBackground(Composer composer, Modifier3 modifier, int changed, int defaults) {
        composer.startRestartGroup(-343492808);
        int modifierDefault = defaults & 1;
        int dirty;
        // Bit 0 of defaults means the caller omitted the modifier. Setting slot 0's bits (mask 6)
        // marks it as static, and Modifier3.Companion is put in its place below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashUtils3.changedModifierAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        Modifier3 modifier2 = modifier;
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerFlags.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1698038369);
            }
            long j = ThemeProvider2.themeOf(composer).backgroundColor;
            boolean colorChanged = composer.changed(j);
            Object rememberedValue = composer.rememberedValue();
            // The cached value is rebuilt when the color changed or when the slot is still empty
            // on first composition.
            if (colorChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = ChampionStringHelper.rememberLongValue(composer, 83, j);
            }
            ChangeTracker2.updateModifierWith(composer, modifier2, rememberedValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-559213904);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, modifier2, changed, defaults, 291);
        }
    }
}
