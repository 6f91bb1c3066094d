/*
 * Key made of a title, a float scale and a description; equality and hashing both cover all three
 * fields.
 */
package app.ui;

public final class FloatStringKey {
   public String title;
   public float scale;
   public String description;

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FloatStringKey)) {
            return false;
         } else {
            FloatStringKey key = (FloatStringKey)other;
            if (!Preconditions.areEqual(this.title, key.title)) {
               return false;
            } else {
               // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
               // ==.
               return Float.compare(this.scale, key.scale) == 0 && Preconditions.areEqual(this.description, key.description);
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int hash = HashUtils3.mixFloatHash(CollectionUtils4.hashString(this.title), this.scale);
      return CollectionUtils4.appendStringHash(this.description, hash);
   }
}
