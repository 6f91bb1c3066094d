/*
 * Value pair of key and value strings, with field-wise equality.
 */
package app.ui;

public final class TextPair3 {
   public String key;
   public String value;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextPair3) {
            TextPair3 pair = (TextPair3)other;
            if (Checks.areEqual(this.key, pair.key) && Checks.areEqual(this.value, pair.value)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Sums the key and value hashes; equals still tells apart objects whose sums collide.
      return ComposerUtils.hashNullable(this.key) + RepairRequestFailure.hashString(this.value);
   }
}
