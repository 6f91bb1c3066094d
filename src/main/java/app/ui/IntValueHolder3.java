/*
 * Mutable StateMarker whose equality and hash both come from count alone; two holders with count 3
 * are equal and both hash to 3.
 */
package app.ui;

public final class IntValueHolder3 implements StateMarker {
   public int count;

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof IntValueHolder3) {
            IntValueHolder3 that = (IntValueHolder3)other;
            if (this.count == that.count) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.count;
   }
}
