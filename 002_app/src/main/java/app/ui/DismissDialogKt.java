/*
 * Composes a two-button dialog with the same change tracking as ConfirmDialog but its own group
 * key, strings and renderer. The button built by createNamedAction runs onSecondaryClick and is
 * passed first, and the DialogButtonConfig running onPrimaryClick is passed second. onPrimaryClick
 * is also handed over separately after the title and message. The dialog is drawn only when
 * shouldSkipComposable returns true, and the scope updater then receives both callbacks with the
 * caller's original change bits.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class DismissDialogKt {
    public static final void DismissDialog(UiComposer composer, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        boolean isSameAction = CollectionUtils4.areFunctionsEqual(onPrimaryClick, onSecondaryClick);
        composer.startReplaceableGroup(710015178);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = changed | HashUtils3.changedFunction(composer, onPrimaryClick);
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, onSecondaryClick);
        }
        if (CollectionUtils4.shouldSkipComposable(composer, changedBits, HashUtils3.skipMask(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1169900605);
            }
            String title = StringResources.getString(composer, 2131954716);
            String message = StringResources.getString(composer, 2131954715);
            DialogButtonConfig cancelConfig = UiHelpers.createNamedAction(StringResources.getString(composer, 2131954718), onSecondaryClick, isSameAction);
            String primaryText = StringResources.getString(composer, 2131969712);
            Integer icon = Constants2.DEFAULT_ICON;
            // Only the onPrimaryClick slot of the merged bits (mask 0xe) is passed to the
            // renderer.
            ConfirmDialogRenderer.renderDialogAlt(composer, cancelConfig, new DialogButtonConfig(icon, primaryText, null, onPrimaryClick, isSameAction, false), title, message, onPrimaryClick, changedBits & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1174432370);
            }
        } else {
            composer.endReplaceableGroup();
        }
        ScopeUpdate updater = composer.getScopeUpdate();
        if (updater != null) {
            // The final argument is 120 here, against 119 in ConfirmDialog.
            ActionRowUpdater.installWithFunctions(updater, onPrimaryClick, onSecondaryClick, changed, 120);
        }
    }
}
