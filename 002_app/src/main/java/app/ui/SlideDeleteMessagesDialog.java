/*
 * Shows a delete-messages dialog with a plural title driven by messageCount, a primary confirm
 * button wired to onConfirm and a cancel button, with onDismiss passed to ConfirmDialogRenderer.
 * Three inputs are compared into dirty before the body may be skipped. A RetryScope restarter is
 * installed with the caller's flags.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class SlideDeleteMessagesDialog {
    public static final void showSlideDeleteDialog(UiComposer composer, Function0 onConfirm, Function0 onDismiss, int messageCount, int changed) {
        // onConfirm must be non-null; onDismiss is not checked here.
        Checks.checkParameterNotNull(onConfirm, 1);
        composer.startRestartGroup(-1676462177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSlots.changedFirstInt(composer, messageCount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedSecondInstance(composer, onConfirm);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedThirdInstance(composer, onDismiss);
        }
        // The body runs when shouldExecute allows it, given whether dirty masked with 0x93 differs
        // from 146.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 0x93, 146))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(-1420595585);
            }
            String title = StringResources.getPluralString(composer, new Object[0], R.plurals.slide_delete_messages_title, messageCount);
            String message = StringResources.getString(composer, 2131969796);
            String confirmLabel = StringResources.getString(composer, 2131969795);
            Integer confirmStyle = ButtonTypes.PRIMARY;
            // onDismiss sits in the third slot (bits 0x180), so dirty >> 6 & 0xe moves it into the
            // renderer's first slot; for example, 0x100 becomes 4.
            ConfirmDialogRenderer.renderDialog(composer, new DialogButtonConfig(confirmStyle, confirmLabel, null, onConfirm, true, false), ComposeUtils3.getStringButtonLabel(composer, 2131969712), title, message, onDismiss,
                    dirty >> 6 & 0xe);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endSection(-516435428);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RetryScope(onConfirm, onDismiss, messageCount, changed, 24);
        }
    }
}
