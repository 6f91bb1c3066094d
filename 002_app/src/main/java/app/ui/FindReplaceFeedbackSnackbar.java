/*
 * Shows find-and-replace feedback in a snackbar. A side effect built from feedback is remembered
 * and rebuilt when feedback changes. When the feedback's result state holds a value, a message is
 * built: a fixed no-matches string for zero matches, otherwise a plural string with the count and
 * the looked-up query. A task that shows the message on hostState is then launched, keyed on
 * feedback, the state, the message and hostState.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;

public abstract class FindReplaceFeedbackSnackbar {
    public static final void showFindReplaceFeedback(Composer $composer, FindReplaceFeedback feedback, SnackbarHostState hostState, int $changed) {
        ArgChecks.checkNotNullAt(hostState, 1);
        $composer.startRestartGroup(1675223613);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = HashUtils3.changedFeedback($composer, feedback) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The hostState slot at 0x30 is filled from the composer only when the caller left it
            // at zero.
            $dirty |= CollectionUtils4.toIntFlag(ComposeChangeBits.readChangedObjectMasked($composer, hostState, $changed) ? 1 : 0);
        }
        if (CollectionUtils4.shouldSkip($composer, $dirty, HashUtils3.isDirtyMask($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-634534671);
            }
            boolean invalid = $composer.changed(feedback);
            Object effect = $composer.rememberedValue();
            // The effect is rebuilt only when feedback changed or nothing has been stored yet.
            if (invalid || effect == EmptyMarker19.empty) {
                effect = new SuspendTask9(feedback, null, 19);
                $composer.updateRememberedValue(effect);
            }
            ComposeUtils2.sideEffect($composer, effect, feedback);
            FindReplaceState findReplaceState = (FindReplaceState) feedback.resultState.getValue();
            // With no result state nothing is shown; an empty replace group takes the place of the
            // message branch.
            if (findReplaceState != null) {
                $composer.startReplaceGroup(-933096103);
                int matchCount = findReplaceState.matchCount;
                String message;
                // Zero matches uses the plain message; for example, 3 matches gives format
                // arguments [3, looked-up query], and the plural form is chosen by 3.
                if (matchCount == 0) {
                    $composer.startReplaceGroup(-933059585);
                    message = StringResources3.getString($composer, R.string.common_ui_accessibility_action_no_matches_message);
                } else {
                    $composer.startReplaceGroup(-932946931);
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = matchCount;
                    ArgChecks.requireNonNull(formatArgs[1] = StringLookup5.instance().lookup(findReplaceState.query));
                    message = StringResources3.getPluralString($composer, formatArgs, R.plurals.text_composer_find_replace_redesign_success_message, matchCount);
                }
                ComposeUtils2.endReplace($composer, false);
                Object[] effectKeys = {feedback, findReplaceState, message, hostState};
                boolean anyChanged = ChangedTriple.changedAny($composer, feedback, findReplaceState, message);
                // hostState counts as changed when its slot reads exactly 0x20, or, when bit 0x40
                // is set, when the composer reports a change; any change in the other three keys
                // also rebuilds the task.
                boolean invalid2 = (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer.changed(hostState)) | anyChanged;
                Object showTask = $composer.rememberedValue();
                if (invalid2 || showTask == EmptyMarker19.empty) {
                    showTask = new FeedbackSnackbarTask(hostState, findReplaceState, feedback, message, null, 0);
                    $composer.updateRememberedValue(showTask);
                }
                // The launched effect restarts whenever any of the four keys in effectKeys
                // changes.
                IteratorUtils.launchedEffect($composer, showTask, effectKeys);
            } else {
                $composer.startReplaceGroup(-932561787);
            }
            if (ComposerHelpers.traceRequired($composer, false)) {
                ComposerTracing.traceEventEnd(-1885420702);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-runs this function with the same hostState, feedback and
            // $changed.
            ComposeUtils2.setRestartLambda(scopeUpdate, hostState, feedback, $changed, 185);
        }
    }
}
