/*
 * A composable function body that runs inside a restart group. It emits a node built from the
 * given modifier, or skips the body when the composer reports no change. The restart scope lets
 * the runtime call it again later.
 */
package app.ui;

public abstract class ComposeInvoke {
    public static final void compose(ComposerHandle composer, ModifierChain modifier, int changed, int defaults) {
        int dirty;
        composer.startGroup(1415938599);
        // Bit 1 of defaults means no modifier was passed. In that case the changed bits 6 are set,
        // and the modifier is replaced by ModifierChain.EMPTY before use.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashHelpers.changedFlags(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (HashUtils.shouldExecute(composer, dirty, ComposeFlags.isNotFlagTwo(dirty))) {
            if (useDefaultModifier != 0) {
                modifier = ModifierChain.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1483261409);
            }
            if (ComposeHelpers.emit(composer, ImageUrlFactory.wrapModifier(modifier))) {
                ComposerTracing.traceEventEnd(-340670137);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The original changed and defaults values are passed here, not dirty, so a restart
            // repeats the same default and change checks.
            ImageUrlFactory.updateScope(restartScope, modifier, changed, defaults, 294);
        }
    }
}
