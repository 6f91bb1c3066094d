/*
 * Renders one content block around a callback. It works out whether the callback changed, then
 * either builds the block through a ComposeLambda24 wrapping the callback or skips the whole
 * group, and finally registers a restart block.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionContainer {
    public static final void renderActionContainer(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(1898847994);
        int i1;
        // Bits 1–2 of i carry the caller's change state for the callback; when both are zero the
        // composer is asked instead and its answer is ORed in.
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(170755301);
            }
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new ComposeLambda24(function0, 6), 1880801130)) {
                ComposerTracing.endTracing(1723516030);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 11);
        }
    }
}
