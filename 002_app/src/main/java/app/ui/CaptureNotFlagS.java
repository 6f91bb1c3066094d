/*
 * Rule gate that passes a capture state only when its flagS field is false, negated through XOR
 * with true.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureNotFlagS implements RuleGate {
   public static final CaptureNotFlagS INSTANCE = new CaptureNotFlagS();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.requireNonNull(state);
      return state.flagS ^ true;
   }
}
