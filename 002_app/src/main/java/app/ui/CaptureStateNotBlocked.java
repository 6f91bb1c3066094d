/*
 * Rule gate that passes a capture state only while it is not blocked, negating the blocked field
 * with XOR.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;

public final class CaptureStateNotBlocked implements RuleGate {
   public static final CaptureStateNotBlocked INSTANCE = new CaptureStateNotBlocked();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.requireNonNull(state);
      return state.blocked ^ true;
   }
}
