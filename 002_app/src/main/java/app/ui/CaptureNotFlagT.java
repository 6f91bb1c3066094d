/*
 * Rule gate that passes a capture state only when its flagT field is false, negated through XOR
 * with true.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureNotFlagT implements RuleGate {
   public static final CaptureNotFlagT INSTANCE = new CaptureNotFlagT();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.requireNonNull(state);
      return state.flagT ^ true;
   }
}
