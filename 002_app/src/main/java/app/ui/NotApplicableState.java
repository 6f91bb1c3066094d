/*
 * A stateless ParentApprovalState value printed as "NotApplicable". All instances are equal and
 * share one constant hash, so any copy matches INSTANCE under equals.
 */
package app.ui;

public final class NotApplicableState implements ParentApprovalState {
   public static final NotApplicableState INSTANCE = new NotApplicableState(0);

   public NotApplicableState() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof NotApplicableState;
   }

   @Override
   public final int hashCode() {
      return 1912499563;
   }

   @Override
   public final String toString() {
      return "NotApplicable";
   }

   public NotApplicableState(int i) {
   }
}
