/*
 * Wraps a callback in a ComposeLambda24 block and renders it only when its change bits call for
 * it; otherwise the previous output stays.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ClickableContainer {
    public static final void renderClickableContainer(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(746815562);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        // The flag from isNotFlagTwo(i1) decides between building the block and skipToGroupEnd,
        // which keeps what was emitted last time.
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(97040908);
            }
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new ComposeLambda24(function0, 4), -1577222982)) {
                ComposerTracing.endTracing(-640882284);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 8);
        }
    }
}
