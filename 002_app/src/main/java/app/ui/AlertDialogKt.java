/*
 * Shows a confirmation dialog whose title and message come from string resources, with an action
 * built from function0. Recomposition is skipped unless function0's change bits call for it, and a
 * restart block is stored at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class AlertDialogKt {
    /**
     * function0 is the only parameter that is tracked for changes. Bit 2 of i2 (value 2) makes
     * modifier3 fall back to Modifier3.Companion.
     */
    public static final void ConfirmDialog(UiComposer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        ParamChecks.checkParameter(function0, 0);
        composer.startGroup(-299286593);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedInSlot0(composer, function0);
        } else {
            i3 = i;
        }
        if (CollectionUtils4.shouldRecompute(composer, i3, ComposeHelpers.isNotFlagTwo(i3))) {
            if ((i2 & 2) != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2097485734);
            }
            String title = StringResources.getString(composer, 2131969864);
            String message = StringResources.getString(composer, 2131969863);
            // i3 & 0xe passes on only bits 1-3, which are function0's change bits, as the
            // renderer's own slot-0 information. function0 is also the source of the text action.
            ConfirmDialogRenderer.renderConfirm(composer, ModelFactories.createTextActionFromResource(composer, function0, 2131959079), title, message, function0, i3 & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1055982189);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the modifier as it stands after defaulting, together with
            // both original masks.
            scopeUpdate.block = IteratorUtils.newRestartBlock(modifier3, function0, i, i2, 17);
        }
    }
}
