/*
 * Singleton WorkerState with no data. Any two Over instances compare equal, the constant hash
 * agrees with that, and toString returns the text Over.
 */
package app.ui;

public final class Over implements WorkerState {
   public static final Over INSTANCE = new Over(0);

   public Over() {
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof Over)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1652559577;
   }

   @Override
   public final String toString() {
      return "Over";
   }

   public Over(int i) {
   }
}
