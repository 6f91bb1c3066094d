/*
 * RuleGate that lets a rule apply only while the capture rule system state is not recording.
 * INSTANCE is a shared instance, and canApply just delegates to isNotRecording.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureNotRecordingRule implements RuleGate {
    public static final CaptureNotRecordingRule INSTANCE = new CaptureNotRecordingRule();

    @Override
    public boolean canApply(CaptureRuleSystemState captureRuleSystemState) {
        return isNotRecording(captureRuleSystemState);
    }

    public boolean isNotRecording(CaptureRuleSystemState captureRuleSystemState) {
        Preconditions.checkNotNull(captureRuleSystemState);
        return !captureRuleSystemState.isRecording;
    }
}
