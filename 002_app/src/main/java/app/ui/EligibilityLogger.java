/*
 * Posts an InspectorLogTask to the UI executor only when prompt history is enabled and the payment
 * filter entry for the current default state and selection index is active.
 */
package app.ui;

public abstract class EligibilityLogger {
    public static final void logIfEligible(InspectorState p) {
        if (PromptHistory.isEnabled(p)) {
            ComposerState9 defaultState = p.getDefaultState();
            Integer num = InspectorState.getSectionState(p).selection.index;
            Preconditions.requireNonNull(defaultState);
            if (PaymentFieldFilter.isActive(PaymentFieldFilter.lookup(defaultState, num))) {
                UiExecutor.post(new InspectorLogTask(p));
            }
        }
    }
}
