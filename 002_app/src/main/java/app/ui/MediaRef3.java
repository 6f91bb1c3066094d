/*
 * A title, a subtitle and an Android Uri, compared by value, so two references with the same Uri
 * and the same texts are equal.
 */
package app.ui;

public final class MediaRef3 {
   public String title;
   public String subtitle;
   public android.net.Uri uri;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof MediaRef3) {
            MediaRef3 that = (MediaRef3)obj;
            if (Checks.areEqual(this.title, that.title)
               && Checks.areEqual(this.subtitle, that.subtitle)
               && Checks.areEqual(this.uri, that.uri)) {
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
      // The title seeds the hash, the subtitle is folded in, and the Uri hash is added at the end
      // without a multiplier.
      return HashParts.nextStringHash(this.subtitle, HashSteps.firstStringHash(this.title)) + HashParts.objectHash(this.uri);
   }
}
