/*
 * Mutable key of two ids with value equality over both, compared through Preconditions.areEqual.
 * Its hash combines the second id with the first id's hash, so changing a field after it is stored
 * as a map key strands the entry.
 */
package app.ui;

public final class ThreadItemKey {
   public String firstId;
   public String secondId;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThreadItemKey) {
            ThreadItemKey key = (ThreadItemKey)other;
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
      int firstHash = CollectionUtils4.hashFirst(this.firstId);
      return CollectionUtils4.combineHash(this.secondId, firstHash);
   }
}
