/*
 * Mutable key of two ids with value equality over both, compared through Preconditions.areEqual.
 * Its hash is 31 times the first id's hash plus the second's, so changing a field after it is
 * stored as a map key strands the entry.
 */
package app.ui;

public final class StringPairKey3 {
   public String firstId;
   public String secondId;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringPairKey3) {
            StringPairKey3 key = (StringPairKey3)other;
            if (Preconditions.areEqual(this.firstId, key.firstId)
               && Preconditions.areEqual(this.secondId, key.secondId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 31 * HashUtils3.hashOf(this.firstId) + HashUtils3.nullSafeHash(this.secondId);
   }
}
