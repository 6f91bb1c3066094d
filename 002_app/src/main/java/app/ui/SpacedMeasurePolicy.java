/*
 * Places content of a given size inside the horizontal span of the bounds, honouring layout
 * direction. It aligns within the span, subtracts the content's own anchor and adds spacing, which
 * is negated for any direction other than Ltr. All three fields take part in equality and hashing.
 */
package app.ui;

public final class SpacedMeasurePolicy implements IntrinsicHeightMeasurer {
   public int spacing;
   public CompositionKeyType alignment;
   public CompositionKeyType anchorAlignment;

   @Override
   public final int measureIntrinsicHeight(Bounds6 bounds, LayoutDirectionType direction, int size, long constraints) {
      CompositionKeyType alignment = this.alignment;
      int right = bounds.right;
      int left = bounds.left;
      int aligned = alignment.align(direction, 0, right - left);
      int anchor = -this.anchorAlignment.align(direction, 0, size);
      LayoutDirectionType ltr = LayoutDirectionType.Ltr;
      int spacing = this.spacing;
      // For example, left 0, a span of 200 aligned to 200, anchor 40 and spacing 8 give 168 in Ltr
      // and 152 otherwise.
      return left + aligned + anchor + (direction != ltr ? -spacing : spacing);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpacedMeasurePolicy) {
            SpacedMeasurePolicy policy = (SpacedMeasurePolicy)other;
            if (KotlinChecks.areEqual(this.anchorAlignment, policy.anchorAlignment) && KotlinChecks.areEqual(this.alignment, policy.alignment) && this.spacing == policy.spacing) {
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
