/*
 * Shows or hides animated content according to visible, using fixed enter and exit transitions.
 * Recomposition is skipped when neither visible nor modifier changed.
 */
package app.ui;

public abstract class TimestampRow {
    /**
     * Slots in $changed: mask 6 is visible and 0x30 is modifier.
     */
    public static final void RenderTimestampRow(UiComposer $composer, Modifier3 modifier, int $changed, boolean visible) {
        // modifier must be non-null, and the check runs before any group opens.
        ArgChecks.checkNotNull(modifier);
        $composer.startRestartGroup(1552293036);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeValues.changedBool0($composer, visible) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.changedObject1($composer, modifier);
        }
        if (CommonUtils.shouldExecute($composer, $dirty, ChangeBits.anyChanged2($dirty))) {
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventStart(490646310);
            }
            // $dirty & 0xe keeps only visible's slot, which is combined with a fixed flag value
            // and the full dirty bits for the animation call.
            AnimatedContent.renderVisibility(PagingBuilder.enterSpec(), PagingBuilder.exitSpec(), $composer, modifier, TransitionLambda.INSTANCE, SizeModifiers.combineFlags($dirty & 0xe, 200064, $dirty), visible);
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventEnd(471536763);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-registers the same arguments so this scope can recompose on its own.
            ExpiryLambda.attach(endRestartGroup, modifier, $changed, 15, visible);
        }
    }
}
