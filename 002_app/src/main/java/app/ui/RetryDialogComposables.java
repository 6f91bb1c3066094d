/*
 * Composable that shows a retry dialog with a title, a message and one action button, with both
 * the button and the dialog wired to onConfirm. It folds onConfirm's change state into flags. When
 * shouldRecompose agrees, it builds the button and passes everything to
 * ConfirmDialogRenderer.renderRetry; otherwise it skips the group.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class RetryDialogComposables {
    public static final void renderRetryDialog(Composer composer, final Function0 onConfirm,
                                               final int changed) {
        Preconditions.checkIndex(onConfirm, 0);
        composer.startGroup(189930003);
        int flags = changed;
        
        // A zero under mask 6 (bits 1-2) means the caller did not record whether onConfirm
        // changed, so the composer is asked.
        if ((changed & 6) == 0) {
            
            flags |= HashUtils3.changedFunction(composer, onConfirm);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposerFlags.isNotFlagTwo(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1661226626);
            }
            String dialogTitle = StringResources3.getString(composer, 2131953835);
            String dialogMessage = StringResources3.getString(composer, 2131953834);
            String buttonText = StringResources3.getString(composer, 2131967175);
            DialogButtonConfig retryButton =
                    ModelFactories.createTextAction(Constants2.FIRST_VALUE, buttonText, onConfirm);
            // flags & 14 passes only the onConfirm slot (bits 1-3) to the renderer.
            ConfirmDialogRenderer.renderRetry(
                    composer,
                    retryButton,
                    dialogTitle,
                    dialogMessage,
                    onConfirm,
                    flags & 14
            );
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(67920939);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps onConfirm and the caller's original changed value, not the
        // merged flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentBlock3(onConfirm, changed, 27);
        }
    }
}
