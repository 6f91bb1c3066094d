/*
 * Wraps a Uri as a key whose equality and hash follow the Uri alone, so keys for equal Uris match
 * in hash-based collections.
 */
package app.ui;

public final class UriKey3 implements MarkerEight {
   public final android.net.Uri uri;

   public UriKey3(android.net.Uri uri) {
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isEqual = true;
      if (this != other) {
         // Any object that is not a UriKey3, including null, compares unequal.
         if (other instanceof UriKey3) {
            UriKey3 otherKey = (UriKey3) other;
            if (this.uri.equals(otherKey.uri)) {
               return true;
            }

            return false;
         }

         isEqual = false;
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      return this.uri.hashCode();
   }
}
