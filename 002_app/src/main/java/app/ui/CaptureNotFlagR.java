/*
 * Rule gate that passes a capture state only when its flagR field is false, negated through XOR
 * with true.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureNotFlagR implements RuleGate {
   public static final CaptureNotFlagR INSTANCE = new CaptureNotFlagR();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.requireNonNull(state);
      return state.flagR ^ true;
   }
}
