/*
 * A stateless LoadState printed as "Failed". All instances are equal and share one constant hash,
 * so any instance matches INSTANCE under equals.
 */
package app.ui;

public final class FailedState implements LoadState {
   public static final FailedState INSTANCE = new FailedState(0);

   public FailedState() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof FailedState;
   }

   @Override
   public final int hashCode() {
      return -1644853630;
   }

   @Override
   public final String toString() {
      return "Failed";
   }

   public FailedState(int i) {
   }
}
