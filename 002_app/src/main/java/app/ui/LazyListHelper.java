/*
 * Forwards a lazy list state and a callback to DividerRenderer inside a traced section, with no
 * group and no change checks of its own.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public abstract class LazyListHelper {
    public static final void renderLazyListSection(LazyListState lazyListState, UiComposer composer, Function0 function0, int i) {
        ParamChecks.checkIndex(lazyListState, 0);
        ParamChecks.checkIndex(function0, 1);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.begin(1677462404);
        }
        // i & 14 passes this caller's lazyListState slot on as the callee's first slot, and 48
        // sets both bits of the second slot.
        DividerRenderer.render(lazyListState, composer, function0, 45, (i & 14) | 48, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(-20422798);
        }
    }
}
