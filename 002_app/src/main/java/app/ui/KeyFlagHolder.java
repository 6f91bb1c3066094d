/*
 * Value holder that pairs a FormHolder key with a boolean flag. Equality requires the same class,
 * keys judged equal by Checks.areEqual and the same flag, so instances can be compared or used as
 * hash keys.
 */
package app.ui;

public final class KeyFlagHolder implements SettingsActionListener {
   public FormHolder key;
   public boolean flag;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label38: {
            if (other instanceof KeyFlagHolder) {
               KeyFlagHolder that = (KeyFlagHolder)other;
               if (Checks.areEqual(this.key, that.key) && this.flag == that.flag) {
                  break label38;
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
      int hash;
      int keyHash = CollectionUtils4.hashCodeOf(this.key);
      // The key's hash is combined with the flag, so holders that differ only in the flag usually
      // hash apart.
      hash = CollectionUtils4.combineBoolHash(this.flag, keyHash);
      return hash;
   }
}
