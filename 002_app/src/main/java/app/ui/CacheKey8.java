/*
 * Mutable key over value, sequence and owner. Equality compares all three, using areEqual for the
 * nullable value and owner. The hash mixes the same fields, so change a field only while the key
 * isn't stored in a hashed collection.
 */
package app.ui;

public final class CacheKey8 implements Keyable {
   public long sequence;
   public Long owner;
   public Object value;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CacheKey8)) {
            return false;
         }

         CacheKey8 key = (CacheKey8)other;
         if (!Preconditions.areEqual(this.value, key.value) || this.sequence != key.sequence || !Preconditions.areEqual(this.owner, key.owner)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The value's hash times 31 is folded with sequence, then the owner's hash is added.
      return HashUtils3.addLong(this.sequence, HashUtils3.hash(this.value) * 31) + HashUtils3.hashLong(this.owner);
   }
}
