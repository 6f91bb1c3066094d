/*
 * Rule gate, shared through one INSTANCE, that passes a capture state only when its primary and
 * secondary flags are both true.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureFlagsBothSet implements RuleGate {
   public static final CaptureFlagsBothSet INSTANCE = new CaptureFlagsBothSet();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.checkIndex(state, 0);
      return state.primaryFlag && state.secondaryFlag;
   }
}
