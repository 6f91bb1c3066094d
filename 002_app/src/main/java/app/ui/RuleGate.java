/*
 * Decides whether something may apply, given a CaptureRuleSystemState.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public interface RuleGate {
    boolean canApply(CaptureRuleSystemState state);
}
