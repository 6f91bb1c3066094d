/*
 * Draws a filled crown badge icon through a size modifier, tinted with the theme's accent
 * background color at an alpha read from a composition local. The modifier is the only parameter,
 * so the body is skipped while it stays unchanged. The restart block re-enters with the same
 * modifier and changed mask.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class CrownBadgeIcon {
    public static final void renderCrownBadgeIcon(Composer composer, Modifier2 modifier, int changed) {
        // The modifier must be non-null. This check runs before the restart group is opened.
        ParamChecks.checkNotNullParameter(modifier, 0);
        composer.startRestartGroup(1794971832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedModifier(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, GroupFlags.hasChangesOneParam(dirty))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(888934956);
            }
            Painter painter = IconResources.loadPainter(composer, R.drawable.instagram_crown_badge_filled_24, 0, 2, false);
            Modifier2 iconModifier = ComposeModifiers.modifier14dp(modifier);
            long accentBackground = ThemeColors5.colors(composer).accentBackground;
            // The alpha comes from the Dimens local and is applied to accentBackground, so a
            // change to either value recolors the icon.
            if (ComposeModifiers.checkAnimatedState(composer, iconModifier, painter, ColorConstants.withAlpha(ComposerUtils.floatValue(ChangeTracker2.readLocal(Dimens.instance, composer)), accentBackground))) {
                ComposerTracing.traceEventEnd(-1819496516);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TracingChecks.attachRestartBlock(scopeUpdate, modifier, changed, 124);
        }
    }
}
