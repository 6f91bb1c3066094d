/*
 * Renders a two-button confirmation dialog whose title can be overridden, with onCancel on the
 * first button and onConfirm as the confirm action. All work is skipped when none of the three
 * inputs changed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialog2 {
    /**
     * Slots in $changed: mask 6 is titleOverride, 0x30 onConfirm and 0x180 onCancel. Each slot
     * left at zero is filled from a change check.
     */
    public static final void RenderConfirmDialog(UiComposer $composer, String titleOverride, Function0 onConfirm, Function0 onCancel, int $changed) {
        // Computed from all three arguments before the group starts, then handed to the cancel
        // button's config.
        boolean isDismissable = BooleanHelper.isDismissable(titleOverride, onConfirm, onCancel);
        $composer.startRestartGroup(-1346151889);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedObject0($composer, titleOverride) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeParams.changedInstance1($composer, onConfirm);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeBits.changedInstance2($composer, onCancel);
        }
        if (CommonUtils.shouldExecute($composer, $dirty, ComposeParams.anyChanged3($dirty))) {
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventStart(-596904589);
            }
            // Resolves the title from titleOverride together with a fixed fallback string.
            String title = ComposeUtils.resolveString($composer, titleOverride, 2131954308);
            String message = StringResources3.getString($composer, 2131954305);
            String cancelLabel = StringResources3.getString($composer, 2131954306);
            Integer cancelStyle = Constants2.STYLE_B;
            DialogButtonConfig cancelButton = new DialogButtonConfig(cancelStyle, cancelLabel, null, onCancel, isDismissable, false);
            String confirmLabel = StringResources3.getString($composer, 2131954307);
            Integer confirmStyle = Constants2.STYLE_A;
            // Shifting $dirty right by 3 drops titleOverride's slot, so onConfirm's bits sit in
            // the lowest slot before the flags are masked for the callee.
            ActionButton4.renderButton($composer, cancelButton, new DialogButtonConfig(confirmStyle, confirmLabel, 60, false), title, message, onConfirm, ModifierChain2.withFlagsMaskC($dirty >> 3));
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventEnd(885893613);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DebugRowUpdater(titleOverride, onConfirm, onCancel, $changed, 8);
        }
    }
}
