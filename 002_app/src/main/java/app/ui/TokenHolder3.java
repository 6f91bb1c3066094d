/*
 * A single-token KeyedValue compared by its token, with the hash taken directly from the token
 * string's own hashCode.
 */
package app.ui;

public final class TokenHolder3 implements KeyedValue {
   public String token;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof TokenHolder3) {
            TokenHolder3 that = (TokenHolder3)obj;
            if (Checks.areEqual(this.token, that.token)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.token.hashCode();
   }
}
