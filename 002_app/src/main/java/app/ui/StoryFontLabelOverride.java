/*
 * Holds two int resource ids, one for a label and one for its accessibility label, as a value
 * object.
 */
package app.ui;

public final class StoryFontLabelOverride {
   public int labelRes;
   public int accessibilityLabelRes;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StoryFontLabelOverride) {
            StoryFontLabelOverride that = (StoryFontLabelOverride)other;
            if (this.labelRes != that.labelRes || this.accessibilityLabelRes != that.accessibilityLabelRes) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Uses a two-field 31 chain; a labelRes of 2 and an accessibilityLabelRes of 5 give 2*31+5 =
      // 67.
      return this.labelRes * 31 + this.accessibilityLabelRes;
   }

   public String toString() {
      return StringUtils.concatWithTwoInts("StoryFontLabelOverride(labelRes=", ", accessibilityLabelRes=", ")", this.labelRes, this.accessibilityLabelRes);
   }
}
