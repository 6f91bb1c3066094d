/*
 * Places content of a given size inside the vertical span of the bounds. It aligns within the
 * span, subtracts the content's own anchor point and adds a fixed spacing. All three fields take
 * part in equality and hashing.
 */
package app.ui;

public final class GapMeasurePolicy implements IntrinsicWidthMeasurer {
   public int spacing;
   public AlignmentKey alignment;
   public AlignmentKey anchorAlignment;

   @Override
   public final int measureIntrinsicWidth(Bounds6 bounds, int size, long constraints) {
      AlignmentKey alignment = this.alignment;
      int bottom = bounds.bottom;
      int top = bounds.top;
      // For example, top 10, bottom 110, an alignment giving 50 in the 100-pixel span, an anchor
      // giving 10 for the size and spacing 4 yield 10 + 50 - 10 + 4 = 54.
      return top + alignment.align(0, bottom - top) + -this.anchorAlignment.align(0, size) + this.spacing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GapMeasurePolicy) {
            GapMeasurePolicy policy = (GapMeasurePolicy)other;
            if (this.anchorAlignment.equals(policy.anchorAlignment) && this.alignment.equals(policy.alignment) && this.spacing == policy.spacing) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = ComposerUtils.hashOf(this.anchorAlignment);
      return ComposerUtils.hashWith(this.alignment, hash) + this.spacing;
   }
}
