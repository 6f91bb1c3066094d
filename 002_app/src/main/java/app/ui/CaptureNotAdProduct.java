/*
 * Rule gate that lets a capture state through unless its product type matches the ad product type.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;
import com.dalnera.model.mediatype.ProductType;

public final class CaptureNotAdProduct implements RuleGate {
   public static final CaptureNotAdProduct INSTANCE = new CaptureNotAdProduct();

   @Override
   public final boolean canApply(CaptureRuleSystemState state) {
      Preconditions.requireNonNull(state);
      // XOR with true negates the match result, so a matching ad product fails the gate.
      return CollectionUtils4.matchesProductType(state.productType, ProductType.AD) ^ true;
   }
}
