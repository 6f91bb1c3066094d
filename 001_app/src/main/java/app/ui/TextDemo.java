/*
 * Shows a toggle row labelled "Text" that runs the callback, passing ImageHandlerS.handler where
 * ChipDemo passes its toggle style.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextDemo {
    public static final void renderTextDemo(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(-1024463824);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1986447237);
            }
            // The callback's bits shift left by three into the row's second slot and combine with
            // the fixed 0x6006. For example, i1 = 2 gives 16, and 16 | 0x6006 = 0x6016.
            ThemeToggleComponents.ToggleRow(composer, "Text", function0, null, ImageHandlerS.handler, i1 << 3 & 0x70 | 0x6006, 12, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(831077286);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 24);
        }
    }
}
