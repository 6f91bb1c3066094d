/*
 * Three boolean flags compared by value, so two Flags objects with the same visible, enabled and
 * pinned settings are equal.
 */
package app.ui;

public final class Flags {
   public boolean visible;
   public boolean enabled;
   public boolean pinned;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof Flags) {
            Flags that = (Flags)obj;
            if (this.visible == that.visible
               && this.enabled == that.enabled
               && this.pinned == that.pinned) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is built from the inside out: visible seeds it, then enabled and pinned are
      // folded in turn. These are the same three fields that equals checks.
      return HashSteps.lastBooleanHash(this.pinned, HashParts.nextBooleanHash(this.enabled, MapUtils.hashBoolean(this.visible)));
   }
}
