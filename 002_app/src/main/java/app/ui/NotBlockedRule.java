/*
 * Rule gate with no state of its own that passes exactly when the given capture rule state is not
 * blocked; callers share INSTANCE.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class NotBlockedRule implements RuleGate {

    public static final NotBlockedRule INSTANCE = new NotBlockedRule();

    @Override
    public final boolean canApply(CaptureRuleSystemState captureRuleSystemState) {
        Preconditions.requireNonNull(captureRuleSystemState);
        return !captureRuleSystemState.blocked;
    }
}
