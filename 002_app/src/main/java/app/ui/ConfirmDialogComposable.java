/*
 * Shows a two-button dialog whose primary confirm button calls onConfirm and whose cancel button
 * comes from ComposeUtils3.getStringButtonLabel, with onDismiss passed to ConfirmDialogRenderer.
 * Changes to either callback are recorded in dirty before the body runs. The body is skipped when
 * the composer reports nothing to do.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogComposable {
    public static final void showConfirmDialog(UiComposer composer, Function0 onConfirm, Function0 onDismiss, int changed) {
        // onConfirm must be non-null; onDismiss is not checked here.
        Checks.checkParameterNotNull(onConfirm, 0);
        composer.startRestartGroup(-1125190770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeFlags.changedFirstInstance(composer, onConfirm);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedSecondInstance(composer, onDismiss);
        }
        if (CommonUtils.shouldExecute(composer, dirty, ComposeFlags.isNotSkippable(dirty))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(-1668584855);
            }
            String title = StringResources.getString(composer, 2131969794);
            String message = StringResources.getString(composer, 2131969793);
            String confirmLabel = StringResources.getString(composer, 2131969792);
            Integer confirmStyle = ButtonTypes.PRIMARY;
            // The confirm button is always enabled, and dirty >> 3 & 0xe passes onDismiss's change
            // flags from bits 0x30 into the renderer's first slot.
            ConfirmDialogRenderer.renderDialog(composer, new DialogButtonConfig(confirmStyle, confirmLabel, null, onConfirm, true, false), ComposeUtils3.getStringButtonLabel(composer, 2131969712), title, message, onDismiss,
                    dirty >> 3 & 0xe);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endSection(753878934);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ActionRowUpdater.installWithFunctions(endRestartGroup, onConfirm, onDismiss, changed, 103);
        }
    }
}
