/*
 * Immutable pair of a PrimaryValue and LongFlags, where either may be null. The no-argument
 * constructor leaves both null, and equals compares each field with Preconditions.areEqual.
 */
package app.ui;

public final class StateKey5 {
   public final PrimaryValue primary;
   public final LongFlags secondary;

   public StateKey5() {
      this(null, null);
   }

   public StateKey5(PrimaryValue primary, LongFlags secondary) {
      super();
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         same: {
            if (other instanceof StateKey5) {
               StateKey5 key = (StateKey5)other;
               if (Preconditions.areEqual(this.primary, key.primary) && Preconditions.areEqual(this.secondary, key.secondary)) {
                  break same;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes as primary times 31 plus secondary; field hashes of 2 and 5
      // give 2*31+5 = 67.
      return HashUtils3.hashOfPrimary(this.primary) * 31 + HashUtils3.hashOfSecondary(this.secondary);
   }
}
