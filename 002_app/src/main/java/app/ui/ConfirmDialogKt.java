/*
 * Composes a confirmation dialog whose title and message come from string resources, with a
 * primary button wired to onPrimaryClick and a named secondary action wired to onSecondaryClick.
 * It opens a replaceable group and merges the caller's change bits with the composer's view of
 * each callback. The dialog is drawn only when shouldSkipComposable returns true, and the group is
 * closed in both branches. Finally the scope updater receives both callbacks and the caller's
 * original change bits, so the dialog can be composed again later.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogKt {
    public static final void ConfirmDialog(UiComposer composer, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        // True when both callbacks are equal, and handed to both button configs.
        boolean isSameAction = CollectionUtils4.areFunctionsEqual(onPrimaryClick, onSecondaryClick);
        composer.startReplaceableGroup(531793946);
        int changedBits;
        // Mask 6 is the onPrimaryClick slot; when the caller left it at zero, the composer is
        // asked whether that callback changed.
        if ((changed & 6) == 0) {
            changedBits = changed | HashUtils3.changedFunction(composer, onPrimaryClick);
        } else {
            changedBits = changed;
        }
        // Mask 0x30 is the onSecondaryClick slot, filled the same way.
        if ((changed & 0x30) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, onSecondaryClick);
        }
        if (CollectionUtils4.shouldSkipComposable(composer, changedBits, HashUtils3.skipMask(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1087797242);
            }
            String title = StringResources.getString(composer, 2131954658);
            String message = StringResources.getString(composer, 2131954657);
            String primaryText = StringResources.getString(composer, 2131954729);
            Integer icon = Constants2.DEFAULT_ICON;
            ConfirmDialogRenderer.renderDialog(composer, new DialogButtonConfig(icon, primaryText, null, onPrimaryClick, isSameAction, false), UiHelpers.createNamedAction(StringResources.getString(composer, 2131969712), onSecondaryClick, isSameAction), title, message, onSecondaryClick, ModifierChain2.withFlagsMaskC(changedBits >> 3));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1855137835);
            }
            composer.endReplaceableGroup();
        } else {
            composer.endReplaceableGroup();
        }
        ScopeUpdate updater = composer.getScopeUpdate();
        if (updater != null) {
            ActionRowUpdater.installWithFunctions(updater, onPrimaryClick, onSecondaryClick, changed, 119);
        }
    }
}
