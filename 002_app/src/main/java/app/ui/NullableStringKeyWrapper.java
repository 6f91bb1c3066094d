/*
 * Immutable KeyMarker wrapping a string that may be null, compared and hashed by that string.
 */
package app.ui;

public final class NullableStringKeyWrapper implements KeyMarker {
   public final String key;

   public NullableStringKeyWrapper(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NullableStringKeyWrapper)) {
            return false;
         }

         NullableStringKeyWrapper wrapper = (NullableStringKeyWrapper)other;
         // areEqual is used instead of key.equals, so two wrappers with null keys compare equal
         // without throwing.
         if (!Preconditions.areEqual(this.key, wrapper.key)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A null key hashes to 0, so every null-key wrapper lands in the same bucket, consistent
      // with equals.
      return this.key == null ? 0 : this.key.hashCode();
   }
}
