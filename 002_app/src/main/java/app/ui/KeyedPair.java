package app.ui;

/**
 * Value key made of slot, count and key. Two pairs are equal only when all three match, so equal
 * pairs always get the same hash.
 */
public final class KeyedPair {
   public final int slot;
   public final int count;
   public final Object key;

   public KeyedPair(Object key, int slot, int count) {
      this.slot = slot;
      this.count = count;
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof KeyedPair) {
            KeyedPair pair = (KeyedPair)other;
            if (this.slot == pair.slot && this.count == pair.count && Checks.areEqual(this.key, pair.key)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Uses the same three fields as equals. Example: slot 2 and count 3 give (2*31+3)*31 = 2015,
    * and the key's hash is added to that.
    */
   @Override
   public final int hashCode() {
      return (this.slot * 31 + this.count) * 31 + ChangeTracker.hashOf(this.key);
   }
}
