/*
 * Key of five public, mutable nullable strings; changing a field after storing the key in a
 * hash-based collection may change its hash and lose the entry.
 */
package app.ui;

public final class CompositeKey4 {
   public String alias;
   public String language;
   public String name;
   public String region;
   public String tag;

   @Override
   public boolean equals(Object other) {
      // Identical references are equal at once; otherwise the other object must be a CompositeKey4
      // whose five fields all match under Preconditions.areEqual.
      if (this != other) {
         if (other instanceof CompositeKey4) {
            CompositeKey4 key = (CompositeKey4)other;
            if (Preconditions.areEqual(this.name, key.name)
               && Preconditions.areEqual(this.language, key.language)
               && Preconditions.areEqual(this.alias, key.alias)
               && Preconditions.areEqual(this.tag, key.tag)
               && Preconditions.areEqual(this.region, key.region)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = HashUtils3.nullableHash(this.name) * 31;
      return ((HashUtils3.addNullableHash(this.language, result) + HashUtils3.nullableHash(this.alias)) * 31 + HashUtils3.nullableHash(this.tag)) * 31
         + HashUtils3.hashOrZero(this.region);
   }
}
