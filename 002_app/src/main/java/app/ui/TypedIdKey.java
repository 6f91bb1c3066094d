/*
 * Value key made of an int type id and a string. Two keys are equal only when both parts match,
 * and the hash mixes the string with the type id times 31 through CollectionUtils4.hashWithSeed.
 */
package app.ui;

public final class TypedIdKey implements TypedKey {
   public final int typeId;
   public final String key;

   public TypedIdKey(int typeId, String key) {
      Preconditions.requireNonNullValue(key);
      this.typeId = typeId;
      this.key = key;
   }

   @Override
   public int getTypeId() {
      return this.typeId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof TypedIdKey) {
            TypedIdKey that = (TypedIdKey)other;
            if (this.typeId != that.typeId || !this.key.equals(that.key)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int seed = this.typeId;
      // Equal keys share typeId and key, so they get the same seed and therefore the same hash.
      int hash = CollectionUtils4.hashWithSeed(this.key, seed * 31);
      return hash;
   }
}
