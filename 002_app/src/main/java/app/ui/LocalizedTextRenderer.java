/*
 * Composable-style function that draws one localized string in the theme's primary text color and
 * body text style, with an optional modifier. It opens a restart group, works out which inputs
 * changed, and then either draws or skips. Finally it registers itself to be re-run with the same
 * arguments.
 */
package app.ui;

public abstract class LocalizedTextRenderer {
    public static final void render(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(1135781173);
        // Bit 0 of defaults means the caller left the modifier at its default, which then becomes
        // UiModifier.EMPTY.
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets both bits of its change slot (mask 6) set, so it is never
            // compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller passed no change information for the modifier, the composer is asked
            // whether it changed, and the answer is merged into the flags.
            dirty = InlineHelpers.changedFlag(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless shouldExecute allows skipping. Its third argument is true whenever
        // the low two bits of dirty are anything other than 2.
        if (CoreHelpers.shouldExecute(composer, dirty, CoreHelpers.notEqual(dirty & 3, 2))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(1507190451);
            }
            // The text is loaded for a fixed resource id on every run of the body.
            String text = StringResourceLoader.load(composer, 2131955506);
            long textColor = ThemeAccessors.primaryTextColor(composer);
            UiTextStyle baseStyle = ThemeAccessors.bodyTextStyle(composer);
            long fontSize = TextUnits.defaultFontSize();
            UiTextStyle defaultStyle = UiTextStyle.DEFAULT;
            long colorValue = ColorValues.DEFAULT_COLOR;
            long unitValue = TextUnitValues.DEFAULT_UNIT;
            // The text style is the body style merged with one that sets the default font size.
            // The expression dirty << 3 & 0x70 moves the modifier's change bits from mask 6 to
            // mask 0x70; for example, 6 becomes 0x30.
            TextComposables.renderText(composer, resolvedModifier,
                    baseStyle.merge(new UiTextStyle(null, null, null, null, null, null, 0, 0, colorValue, fontSize,
                            unitValue, colorValue, unitValue)),
                    text, dirty << 3 & 0x70, textColor);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(620355529);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope is told to
        // call back with the same modifier and flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ThemeAccessors.scheduleRestart(restartScope, resolvedModifier, changed, defaults, 28);
        }
    }
}
