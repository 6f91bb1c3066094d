/*
 * Composable that renders a confirmation dialog whose title and message come from string resources
 * and whose single text action, like the dialog itself, invokes onConfirm. It follows the
 * restart-group pattern: it collects change bits, skips when nothing changed, and registers a
 * block that re-runs it with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogSection {
    public static final void showConfirmDialog(ComposerApi composer, Function0 onConfirm, int i) {
        NullChecks.checkIndex(onConfirm, 0);
        composer.startRestartGroup(88804493);
        int i2;
        // If mask 6 is clear, the caller did not report onConfirm's change state, so the composer
        // is asked here.
        if ((i & 6) == 0) {
            i2 = i | HashUtils3.changedBitForObjectA(composer, onConfirm);
        } else {
            i2 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeHelpers.isSingleSlotChanged(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1011481751);
            }
            String title = StringResources.getString(composer, 2131969862);
            String message = StringResources.getString(composer, 2131969861);
            ConfirmDialogRenderer.renderConfirmDialog(composer, DialogActions.createTextAction(composer, onConfirm, 2131967175), title, message, onConfirm, i2 & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1949209489);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ContentBlock3(onConfirm, i, 104);
        }
    }
}
