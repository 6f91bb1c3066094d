/*
 * Composable that shows a confirmation dialog titled from subject, with a confirm button wired to
 * onConfirm and a cancel action wired to onCancel. It computes which arguments changed, then
 * either renders or skips. Afterwards it registers a restarter that holds the same arguments for
 * later recomposition.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogs {
    public static final void showConfirmDialog(Composer composer, String subject, Function0 onConfirm, Function0 onCancel, int changed) {
        boolean allPresent = ComposeUtils3.checkAllPresent(subject, onConfirm, onCancel);
        composer.startRestartGroup(552574481);
        int dirty;
        // Each argument has a bit slot in changed: subject 6, onConfirm 48, onCancel 384. A zero
        // slot means the composer must compare that value itself.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, subject) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onConfirm);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedObject(composer, onCancel);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-162545156);
            }
            String title = ComposeUtils.getStringRes(composer, subject, 2131973350);
            String confirmLabel = StringResources3.getString(composer, 2131973341);
            Integer integer = Constants2.ORDINAL_3;
            // The last argument moves onCancel's change bits down from bits 7 to 9 into bits 1 to
            // 3, and allPresent is handed to both the confirm and the cancel action.
            ConfirmDialogRenderer.render(composer, new DialogButtonConfig(integer, confirmLabel, null, onConfirm, allPresent, false), UiHelpers.createNamedAction(StringResources3.getString(composer, 2131961513), onCancel, allPresent), title, onCancel, dirty >> 6 & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1899260936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new DebugRowUpdater(subject, onConfirm, onCancel, changed, 5);
        }
    }
}
