/*
 * Returns a new SrcCompleteValidationBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SrcCompleteIdentityValidationMutation {
   public static final SrcCompleteValidationBuilder create() {
      return new SrcCompleteValidationBuilder();
   }
}
