/*
 * Draws a right-chevron icon whose modifier depends on an enabled flag read from the composer,
 * inside a restart group that is skipped when shouldExecute declines.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class ChevronIconComposables2 {
    public static final void renderChevronIcon(Composer composer, int i) {
        composer.startRestartGroup(-2063941152);
        if (SkipChecks.shouldExecute(composer, i, RecomposeBits.shouldRecompose(i))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1531793779);
            }
            boolean enabled = ChampionStringHelper.isEnabledNow(composer);
            Painter3 painterResource = PainterResources.loadPainter(composer, R.drawable.threads_icons_cotton_chevron_right_filled_24, 0, false);
            long iconColor = ImageUrlFactory.getChevronColor(composer);
            Modifier3 modifierWithoutAction = SizeModifiers.padHorizontal16(Modifier3.Companion);
            // The lambda is rebuilt only when enabled has changed or nothing has been remembered
            // yet. Otherwise the remembered object is reused across recompositions.
            boolean changedBool = composer.changed(enabled);
            Object rememberedValue = composer.rememberedValue();
            Modifier3 withEnabled = ImageUrlFactory.withEnabled(modifierWithoutAction, changedBool || rememberedValue == EmptyMarker.VALUE ? ComposerHelpers.rememberLambda(composer, 36, enabled) : rememberedValue);
            if (ComposeModifiers.rememberIconState(composer, withEnabled, painterResource, iconColor)) {
                ComposerKt.traceEventEnd(2010822312);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives the original flags i through setRangeInfo, for a later rerun.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeModifierHelpers.setRangeInfo(endRestartGroup, i, 30);
        }
    }
}
