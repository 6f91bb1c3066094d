/*
 * Composable that shows a two-button confirmation dialog. Its title, message and button labels
 * come from string resources. function0 is attached to the first button, and function02 is passed
 * on to ConfirmDialogRenderer. The function follows the restart-group protocol: it works out
 * change bits for both lambdas, skips the body when they show no change, and installs a restart
 * lambda so the call can run again with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDeleteDialog {
    public static final void showConfirmDialog(Composer composer, Function0 function0, Function0 function02, int i) {
        boolean flag = CollectionUtils4.requireArgs(function0, function02);
        composer.startRestartGroup(-805094652);
        int changedFlags;
        // Only when the caller left the first lambda's bits (mask 6) clear is that lambda compared
        // against the composer. Mask 48 does the same for the second lambda.
        if ((i & 6) == 0) {
            changedFlags = i | HashUtils3.changedBitsFor(composer, function0);
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= ComposerHelpers.changedBitForObjectA(composer, function02);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, HashUtils3.changedMask(changedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(2763851);
            }
            String string = StringResourceLookup.getString(composer, 2131953672);
            String string2 = StringResourceLookup.getString(composer, 2131953671);
            String string3 = StringResourceLookup.getString(composer, 2131953746);
            Integer num = Constants2.ICON_FIRST;
            // Only the first button gets a click lambda and the flag from the argument check. The
            // second button config has none.
            DialogButtonConfig dialogButtonConfig = new DialogButtonConfig(num, string3, null, function0, flag, false);
            String string4 = StringResourceLookup.getString(composer, 2131953745);
            Integer num2 = Constants2.ICON_SECOND;
            // Shifting right by 3 removes the first argument's group of bits before they are
            // passed to the renderer.
            ConfirmDialogRenderer.render(composer, dialogButtonConfig, new DialogButtonConfig(num2, string4, 60, false), string, string2, function02, ChangedFlags.withFlagsMaskC(changedFlags >> 3));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1786461167);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no lambda is installed.
        if (endRestartGroup != null) {
            ActionRowUpdater.installWithFunctions(endRestartGroup, function0, function02, i, 22);
        }
    }
}
