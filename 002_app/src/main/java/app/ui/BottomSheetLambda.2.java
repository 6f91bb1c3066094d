/*
 * Composable body for a sheet. When the composer says recomposition is needed, it resolves a
 * modifier from a composition local, packs all twelve captured values into a SheetRowContent,
 * wraps that as a keyed composable lambda and hands it to CompositionLocals.provideScaffold with
 * the default alignment. Otherwise it skips to the end of the group so the previous output is
 * reused. The trace start and end calls run only while tracing is active.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.Unit;

public final class BottomSheetLambda extends LambdaBase implements SuspendFunction2 {
    public final float elevation;
    public final ProfileDraft shape;
    public final ProfileEditStateUpdater colors;
    public final CoroutineScopeHolder typography;
    public final String title;
    public final BannerQueue palette;
    public final MutableState expanded;
    public final ShareProfileField behavior;
    public final boolean dismissible;
    public final ActionHandler15 theme;
    public final DrawScope2 scope;
    public final MutableState offset;

    public BottomSheetLambda(DrawScope2 scope, MutableState expanded, MutableState offset, BannerQueue palette, ActionHandler15 theme, ProfileEditStateUpdater colors, ProfileDraft shape, ShareProfileField behavior, String title, CoroutineScopeHolder typography, float elevation, boolean dismissible) {
        super(2);
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.title = title;
        this.palette = palette;
        this.expanded = expanded;
        this.behavior = behavior;
        this.dismissible = dismissible;
        this.theme = theme;
        this.scope = scope;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 carries the changed-flags mask as a boxed integer. Only its two lowest bits
        // (changedMask & 3) feed the recompute decision.
        int changedMask = CollectionUtils4.asInt(p2);
        if (CollectionUtils4.needsRecompute(composer, changedMask, CollectionUtils4.flagsOf(changedMask & 3, 2))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(1288361474);
            Modifier3 sheetModifier = ComposeStateValue.resolve(composer, CompositionLocalReader.readValue(Modifier3.Companion));
            Alignment alignment = AlignmentConstants.DEFAULT;
            // The expanded and offset MutableState objects are passed by reference, so the row
            // content works with the same state holders this lambda captured.
            SheetRowContent rowContent = new SheetRowContent(scope, expanded, offset, palette, theme, colors, shape, behavior, title, typography, elevation, dismissible);
            // The fixed key -854747226 identifies this composable lambda to the composer across
            // recompositions.
            CompositionLocals.provideScaffold(composer, alignment, sheetModifier, ComposableLambdaFactory.composableLambda(composer, rowContent, -854747226), 3120, 4, false);
            if (ComposerTracing.isTracingActive()) ComposerTracing.endTrace(175469640);
        } else {
            // Skipping, rather than just returning, keeps the composer's group structure aligned
            // with the last composition.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
