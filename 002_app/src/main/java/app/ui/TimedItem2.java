/*
 * A timestamp, a name and an enabled flag, compared by value. equals checks the name first, then
 * the timestamp, then enabled.
 */
package app.ui;

public final class TimedItem2 {
   public long timestamp;
   public String name;
   public boolean enabled;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof TimedItem2) {
            TimedItem2 that = (TimedItem2)obj;
            if (Checks.areEqual(this.name, that.name) && this.timestamp == that.timestamp && this.enabled == that.enabled) {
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
      // The name seeds the hash, then the timestamp and the enabled flag are folded in, so all
      // three compared fields contribute.
      return HashSteps.lastBooleanHash(this.enabled, HashParts.nextLongHash(this.timestamp, HashSteps.firstStringHash(this.name)));
   }
}
