/*
 * Stores integer left, top, right and bottom edges as a value object whose equality requires all
 * four edges to match.
 */
package app.ui;

public final class MediaDrawableRect {
   public int left;
   public int top;
   public int right;
   public int bottom;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MediaDrawableRect) {
            MediaDrawableRect that = (MediaDrawableRect)other;
            if (this.left != that.left || this.top != that.top || this.right != that.right || this.bottom != that.bottom) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Uses a 31-multiplier chain. For edges 1, 2, 3 and 4 the hash is ((1*31+2)*31+3)*31+4 =
      // 31810. The byte widens to int in each product, and overflow wraps.
      byte multiplier = 31;
      int result = this.left;
      result = multiplier * result + this.top;
      result = multiplier * result + this.right;
      return multiplier * result + this.bottom;
   }

   public String toString() {
      return StringUtils.concatWithFourInts("MediaDrawableRect(left=", ", top=", ", right=", ", bottom=", ")", this.left, this.top, this.right, this.bottom);
   }
}
