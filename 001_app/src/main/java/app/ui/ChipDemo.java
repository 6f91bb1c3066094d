/*
 * Shows a toggle row labelled "Chip" whose action is the given callback, and skips the row when
 * the callback is unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ChipDemo {
    public static final void renderChipDemo(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(-2076261390);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1169724423);
            }
            // The callback's change bits move up one slot because it is the row's second argument.
            // With i1 = 4, 4 << 3 = 32, masking with 0x70 keeps 32, and ORing the fixed 0x6006
            // gives 0x6026.
            ThemeToggleComponents.ToggleRow(composer, "Chip", function0, null, ToggleStyle.defaultStyle, i1 << 3 & 0x70 | 0x6006, 12, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(2133752514);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 17);
        }
    }
}
