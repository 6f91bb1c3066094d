/*
 * Stateless TapEvent marker: every OutsideTapEvent equals every other, hashes to one fixed
 * constant and prints as OutsideTap, so the shared INSTANCE can stand in for any.
 */
package app.ui;

public final class OutsideTapEvent implements TapEvent {
   public static final OutsideTapEvent INSTANCE = new OutsideTapEvent(0);

   public OutsideTapEvent() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof OutsideTapEvent)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return 109007572;
   }

   @Override
   public String toString() {
      return "OutsideTap";
   }

   public OutsideTapEvent(int marker) {
   }
}
