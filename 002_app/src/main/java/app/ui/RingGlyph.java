/*
 * Holds light and dark image URLs plus a name for a ring glyph. Equality requires all three
 * strings to match.
 */
package app.ui;

public final class RingGlyph {
   public String imageUrl;
   public String imageUrlDarkMode;
   public String name;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RingGlyph) {
            RingGlyph that = (RingGlyph)other;
            if (!Preconditions.areEqual(this.imageUrl, that.imageUrl) || !Preconditions.areEqual(this.imageUrlDarkMode, that.imageUrlDarkMode) || !Preconditions.areEqual(this.name, that.name)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int urlHash = CollectionUtils4.hashString(this.imageUrl);
      int darkUrlHash = HashUtils3.hashOrZero(this.imageUrlDarkMode);
      // The two URL hashes are summed and multiplied by 31 before the name is combined in. Because
      // the URLs are added, swapping the light and dark URLs gives the same seed.
      int result = CollectionUtils4.combineStringHash(this.name, (urlHash + darkUrlHash) * 31);
      return result;
   }

   public String toString() {
      return StringUtils.concatSeven("RingGlyph(imageUrl=", this.imageUrl, ", imageUrlDarkMode=", this.imageUrlDarkMode, ", name=", this.name, ")");
   }
}
