/*
 * Shows a two-button dialog: a destructive confirm button wired to onConfirm and a neutral cancel
 * button, with onDismiss handed to ConfirmDialogRenderer. Both callbacks are compared with the
 * previous composition and the results are folded into dirty. The body is skipped when
 * shouldExecute says nothing needs redrawing. A restart block is then installed with the original
 * arguments so the composer can rerun the call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class CancelDialogComposable {
    public static final void showCancelDialog(UiComposer composer, Function0 onConfirm, Function0 onDismiss, int changed) {
        // The confirm button's enabled flag comes from this check over both callbacks, and it is
        // computed before the restart group opens.
        boolean confirmEnabled = CommonUtils.checkBothNotNull(onConfirm, onDismiss);
        composer.startRestartGroup(-723633497);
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
                ComposeTrace.beginSection(2079662060);
            }
            String title = StringResources.getString(composer, 2131970110);
            String message = StringResources.getString(composer, 2131970108);
            String confirmLabel = StringResources.getString(composer, 2131970109);
            Integer confirmStyle = ButtonTypes.DESTRUCTIVE;
            DialogButtonConfig confirmButton = new DialogButtonConfig(confirmStyle, confirmLabel, null, onConfirm, confirmEnabled, false);
            String cancelLabel = StringResources.getString(composer, 2131969712);
            Integer cancelStyle = ButtonTypes.NEUTRAL;
            // dirty >> 3 & 0xe moves onDismiss's flags from bits 0x30 down into the renderer's
            // first slot; for example, a dirty value of 0x20 gives 4.
            ConfirmDialogRenderer.renderDialog(composer, confirmButton, new DialogButtonConfig(cancelStyle, cancelLabel, 60, false), title, message, onDismiss, dirty >> 3 & 0xe);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endSection(447340523);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ActionRowUpdater.installWithFunctions(endRestartGroup, onConfirm, onDismiss, changed, 104);
        }
    }
}
