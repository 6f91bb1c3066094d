/*
 * Follows the same render-or-skip flow as the other single-callback containers, but the content
 * comes from a ComposeLambda24 built with a different selector value around the callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ButtonContainer2 {
    public static final void renderButtonContainer(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(-1985805894);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(69593840);
            }
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new ComposeLambda24(function0, 14), -2003852758)) {
                ComposerTracing.endTracing(1709636434);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the caller's original bits i rather than the merged i1, so a
        // replay recomputes the change state from scratch.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 27);
        }
    }
}
