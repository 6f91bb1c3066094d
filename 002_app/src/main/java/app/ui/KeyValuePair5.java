/*
 * Holds a mutable pair of nullable strings whose equality and hash depend on both fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class KeyValuePair5 {
   public String key;
   public String value;

   public KeyValuePair5() {
      this.key = null;
      this.value = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof KeyValuePair5)) {
            return false;
         }

         KeyValuePair5 pair = (KeyValuePair5)other;
         // Both fields are compared with a null-aware check, so two pairs with null key and null
         // value are equal.
         if (!Preconditions.areEqual(this.key, pair.key) || !Preconditions.areEqual(this.value, pair.value)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes as key * 31 + value, so swapped fields usually hash
      // differently.
      return ChangeTracker.hashKey(this.key) * 31 + ChangeTracker.hashValue(this.value);
   }

   /**
    * Leaves both fields at their default null and skips the extra write done by the no-argument
    * constructor.
    */
   public KeyValuePair5(int marker) {
   }
}
