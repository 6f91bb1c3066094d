/*
 * Immutable KeyMarker holding a non-null string, equal to another wrapper only when the strings
 * are equal.
 */
package app.ui;

public final class StringKeyWrapper implements KeyMarker {
   public final String key;

   public StringKeyWrapper(String key) {
      // Null is rejected here because equals and hashCode dereference key without checks.
      Preconditions.requireNonNull(key);
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StringKeyWrapper)) {
            return false;
         }

         StringKeyWrapper wrapper = (StringKeyWrapper)other;
         if (!this.key.equals(wrapper.key)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is the string's own hash, so it stays consistent with equals on the same string.
      return this.key.hashCode();
   }
}
