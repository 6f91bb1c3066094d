/*
 * Stateless rule gate, shared through instance, that allows a rule only while the state's A10 flag
 * is false; a null state is rejected.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class NotRecordingRule implements RuleGate {
    public static final NotRecordingRule instance = new NotRecordingRule();

    @Override
    public final boolean canApply(CaptureRuleSystemState captureRuleSystemState) {
        Preconditions.requireNonNull(captureRuleSystemState);
        return !captureRuleSystemState.A10;
    }
}
