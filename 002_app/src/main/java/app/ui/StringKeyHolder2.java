/*
 * Holds one nullable string key, and equality and hashing depend on that key alone, so instances
 * can serve as map or set keys.
 */
package app.ui;

public final class StringKeyHolder2 implements SettingsActionListener {
   public String key;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label27: {
            if (other instanceof StringKeyHolder2) {
               StringKeyHolder2 that = (StringKeyHolder2)other;
               if (Checks.areEqual(this.key, that.key)) {
                  break label27;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      String value = this.key;
      int hash;
      // A null key hashes to 0, and any other key uses the string's own hash.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }
}
