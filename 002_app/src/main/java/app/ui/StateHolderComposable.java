/*
 * Composable that provides sheet data under STATE_HOLDER_KEY to content wrapped in
 * CheckoutButtonLambda, and skips the body when neither the data nor the content changed.
 */
package app.ui;

public abstract class StateHolderComposable {
    public static final LocalKey STATE_HOLDER_KEY = ModelFactories.localKey(661);

    public static final void StateHolderComposable(Composer composer, SheetData sheetData, SuspendFunction2 suspendFunction2, int i) {
        ArgChecks.requireModel(sheetData);
        composer.startRestartGroup(601182298);
        // The sheet data is compared by instance in slot 6 and the content in slot 48; slots the
        // caller already filled are kept as they are.
        int changedBits = (i & 6) == 0 ? HashUtils3.instanceBits0(composer, sheetData) | i : i;
        if ((i & 48) == 0) {
            changedBits |= ComposeChangeBits.changedBits1(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldExecute(composer, changedBits, HashUtils3.hasChangesOfTwo(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1738739926);
            }
            if (ComposeHelpers.provideLocal(composer, STATE_HOLDER_KEY.provides(sheetData), new CheckoutButtonLambda(suspendFunction2, 76), -1375927398)) {
                ComposerTracing.traceEventEnd(-478338116);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart the same content, sheet data and original mask are handed back.
            MapUtils.setRestartBlock(scopeUpdate, suspendFunction2, sheetData, i, 61);
        }
    }
}
