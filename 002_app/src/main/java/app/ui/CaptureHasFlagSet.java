/*
 * Rule gate that passes a capture state when its nullable flagSet field is true.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureHasFlagSet implements RuleGate {
   public static final CaptureHasFlagSet INSTANCE = new CaptureHasFlagSet();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.checkIndex(state, 0);
      Boolean flag = state.flagSet;
      // A null flagSet counts as unset, so the gate fails instead of unboxing null.
      if (flag != null) {
         return flag;
      } else {
         return false;
      }
   }
}
