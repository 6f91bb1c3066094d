/*
 * Holds a profile picture's URL together with its pixel height and width. Equality requires all
 * three values to match.
 */
package app.ui;

public final class ProfilePicUrlInfo2 {
   public int height;
   public String url;
   public int width;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProfilePicUrlInfo2) {
            ProfilePicUrlInfo2 that = (ProfilePicUrlInfo2)other;
            if (this.height != that.height || !Preconditions.areEqual(this.url, that.url) || this.width != that.width) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int heightPart = this.height;
      // height*31 seeds the URL step, and width is added unscaled afterwards; for example, a
      // height of 2 gives a seed of 62.
      int urlHash = HashUtils3.combineStringWith(this.url, heightPart * 31);
      return this.width + urlHash;
   }

   public String toString() {
      int height = this.height;
      String url = this.url;
      int width = this.width;
      // The output starts with the ProfilePicUrlInfo(height= label, then the url and width follow.
      StringBuilder builder = CollectionUtils4.newBuilderForInt(height, "ProfilePicUrlInfo(height=");
      StringBuilder withUrl = builder.append(", url=").append(url);
      return UiHelpers2.formatCallWithIndex(", width=", withUrl, width);
   }
}
