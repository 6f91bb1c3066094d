/*
 * Shows a single-button dialog. The body is one of two messages, chosen by isWrapped, followed by
 * a shared second paragraph. fallback is passed both as the button's action and as the dialog's
 * own callback. Change bits for fallback and isWrapped decide whether the body runs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class LogoutConfirmDialog {
    public static final void renderLogoutConfirmDialog(Composer composer, final Function0 fallback, int size, boolean isWrapped) {
        Preconditions.checkIndex(fallback, 0);
        composer.startRestartGroup(-1072875410);
        // Dirty flags: two bits per parameter, used to skip work when nothing changed.
        int indent;
        // Slot 0 (mask 6) holds fallback and slot 1 (mask 0x30) holds isWrapped. The composer is
        // asked only about slots the caller left at zero.
        if ((size & 6) == 0) {
            indent = size | ChangeFlags.objectFlagSlot0(composer, fallback);
        } else {
            indent = size;
        }
        if ((size & 0x30) == 0) {
            indent |= ComposeFlags.booleanFlagSlot1(composer, isWrapped);
        }
        if (CollectionUtils4.shouldRecompose(composer, indent, ChangeFlags.changedTwoParams(indent))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1419386020);
            }
            int messageRes;
            // The two branches open groups with different keys and pick different message
            // resources. The third argument to stringResourceInGroup is false on both paths.
            if (isWrapped) {
                composer.startReplaceableGroup(1115441483);
                messageRes = 2131953713;
            } else {
                composer.startReplaceableGroup(1115615114);
                messageRes = 2131953712;
            }
            String value = ComposeHelpers2.stringResourceInGroup(composer, messageRes, false);
            String stringResource2 = StringResources3.stringResource(composer, 2131953714);
            String title = StringResources3.stringResource(composer, 2131953715);
            // The chosen message and the second resource are joined with a blank line between
            // them, forming the dialog body under title.
            String str2 = StringUtils.joinWithSeparator(value, "\n\n", stringResource2);
            String stringResource3 = StringResources3.stringResource(composer, 2131967175);
            Integer buttonType = Constants2.dismissButtonType;
            // indent & 0xe keeps only the lowest slot's bits, which carry fallback's change state.
            ConfirmDialogRenderer.renderSingle(composer, new DialogButtonConfig(buttonType, stringResource3, null, fallback, true, false), title, str2, fallback, indent & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1263216567);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart that repeats the call with fallback, the original size bits and
            // isWrapped.
            ExpiryLambda.install(scope, fallback, size, 8, isWrapped);
        }
    }
}
