/*
 * Mutable pairing of a nullable text and a boolean, compared on both fields and hashed by
 * combining them.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TextFlag {
   public String text;
   public boolean enabled;

   public TextFlag() {
      this.text = null;
      this.enabled = false;
      // Store fence so the field writes are published safely.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextFlag) {
            TextFlag flag = (TextFlag) other;
            if (Preconditions.areEqual(this.text, flag.text) && this.enabled == flag.enabled) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The text hash goes through HashUtils.hashOrZero, so the default null text still hashes. It
      // is multiplied by 31 before CollectionUtils4.addBooleanHash folds in enabled.
      int hash = HashUtils.hashOrZero(this.text) * 31;
      return CollectionUtils4.addBooleanHash(this.enabled, hash);
   }

   public TextFlag(int i) {}
}
