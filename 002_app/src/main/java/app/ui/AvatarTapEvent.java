/*
 * Stateless TapEvent marker: every AvatarTapEvent equals every other, hashes to one fixed constant
 * and prints as AvatarTap, so the shared INSTANCE can stand in for any.
 */
package app.ui;

public final class AvatarTapEvent implements TapEvent {
   public static final AvatarTapEvent INSTANCE = new AvatarTapEvent(0);

   public AvatarTapEvent() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof AvatarTapEvent)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return -181288524;
   }

   @Override
   public String toString() {
      return "AvatarTap";
   }

   public AvatarTapEvent(int marker) {
   }
}
