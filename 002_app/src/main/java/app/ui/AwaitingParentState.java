/*
 * A stateless ParentApprovalState value: every instance compares equal and shares one fixed hash
 * code, so the shared INSTANCE and any newly built copy are interchangeable under equals.
 */
package app.ui;

public final class AwaitingParentState implements ParentApprovalState {
   public static final AwaitingParentState INSTANCE = new AwaitingParentState(0);

   public AwaitingParentState() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof AwaitingParentState;
   }

   @Override
   public final int hashCode() {
      return -2079811811;
   }

   @Override
   public final String toString() {
      return "AwaitingParent";
   }

   public AwaitingParentState(int i) {
   }
}
