/*
 * An immutable key and value pair, compared by value and hashed from the key and then the value.
 */
package app.ui;

public final class ScopedKey implements KeyedValue {
   public final String key;
   public final String value;

   public ScopedKey(String key, String value) {
      Checks.requireNonNullValue(value);
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ScopedKey) {
            ScopedKey that = (ScopedKey)o;
            // Both key and value must match. A difference in either returns false, and only the
            // same object or a matching pair reaches true.
            if (!this.key.equals(that.key) || !this.value.equals(that.value)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return HashSteps.lastStringHash(this.value, HashSteps.firstStringHash(this.key));
   }
}
