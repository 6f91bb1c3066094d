/*
 * Immutable key made of a non-null string and a KeyKind, equal when the strings are equal and the
 * kinds are the same instance, and hashed from both.
 */
package app.ui;

public final class TypedKey4 {
   public final String key;
   public final KeyKind kind;

   public TypedKey4(KeyKind kind, String key) {
      // equals and hashCode dereference key, so it is checked here; kind is stored without a
      // check.
      Preconditions.requireNonNull(key);
      this.key = key;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypedKey4) {
            TypedKey4 typedKey = (TypedKey4) other;
            if (this.key.equals(typedKey.key) && this.kind == typedKey.kind) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = CollectionUtils4.stringHashSeed(this.key);
      return CollectionUtils4.addHash(this.kind, hash);
   }
}
