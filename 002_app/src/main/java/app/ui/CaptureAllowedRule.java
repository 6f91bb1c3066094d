/*
 * Rule gate with no state of its own that decides from a CaptureRuleSystemState whether capture
 * may go ahead; callers share INSTANCE.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureAllowedRule implements RuleGate {

    public static final CaptureAllowedRule INSTANCE = new CaptureAllowedRule();

    @Override
    public final boolean canApply(CaptureRuleSystemState captureRuleSystemState) {
        Preconditions.checkIndex(captureRuleSystemState, 0);
        // Fails when a mode is both selected and locked, or when capture is disabled. For example,
        // selected=true and locked=false with capture enabled gives true.
        return (!captureRuleSystemState.modeSelected || !captureRuleSystemState.modeLocked) && !captureRuleSystemState.captureDisabled;
    }
}
