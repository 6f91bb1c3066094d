/*
 * Immutable pair of a model provider and a flag that compares and hashes by both fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class KeyFlagPair implements MarkerEight {
   public final ModelProvider provider;
   public final boolean flag;

   @NeverInline
   public KeyFlagPair(ModelProvider provider, boolean flag) {
      this.provider = provider;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof KeyFlagPair)) {
            return false;
         }

         KeyFlagPair pair = (KeyFlagPair)other;
         // provider must be non-null, because equals calls it directly and a null provider throws
         // here.
         if (!this.provider.equals(pair.provider) || this.flag != pair.flag) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The provider's hash is combined with the flag, so equal pairs always hash alike,
      // consistent with equals.
      int hash = ComposerUtils.hashObject(this.provider);
      return ComposerUtils.hashBoolean(this.flag, hash);
   }
}
