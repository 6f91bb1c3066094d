/*
 * Singleton RetryState with no data. Every Idle equals every other Idle, which keeps the constant
 * hash consistent, and its text comes from StringTable entry 140.
 */
package app.ui;

public final class Idle implements RetryState {
   public static final Idle INSTANCE = new Idle(0);

   public Idle() {
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof Idle)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 1974721848;
   }

   @Override
   public final String toString() {
      return StringTable.get(140);
   }

   public Idle(int i) {
   }
}
