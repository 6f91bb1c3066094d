/*
 * Draws the diagonal up-right flight-arrow drawable as an icon tinted with the session's iconTint.
 * It skips the draw when the modifier is unchanged and registers itself to rerun on restart.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class FlightArrowIcon {

    public static final void render(ComposerScope composer, Modifier3 modifier, int changed, int defaults) {
        composer.startRestartGroup(-1573021617);
        int defaultModifier = defaults & 1;
        int dirty;
        // An omitted modifier is marked with bits 6 so it counts as unchanged, and it is replaced
        // by Modifier3.Companion below.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlags(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-308238962);
            }
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.hatch_flight_arrow_diagonal_right_up_20);
            IconRenderer.drawIcon(composer, SheetModifiers.withSize(modifier), painterResource, SessionProvider5.getSession(composer).iconTint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(512068104);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun gets the resolved modifier together with the original changed and defaults
            // bits.
            ImageUrlFactory.attachRestart(endRestartGroup, modifier, changed, defaults, 265);
        }
    }
}
