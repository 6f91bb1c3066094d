/*
 * Value pair of a token string and a count, with field-wise equality.
 */
package app.ui;

public final class CountedToken {
   public int count;
   public String token;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CountedToken) {
            CountedToken counted = (CountedToken)other;
            if (Checks.areEqual(this.token, counted.token) && this.count == counted.count) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Sums the token hash and the count, so both fields that equals compares feed the hash.
      return ComposerUtils.hashNullable(this.token) + this.count;
   }
}
