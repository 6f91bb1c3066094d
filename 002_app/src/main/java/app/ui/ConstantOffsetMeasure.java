/*
 * Positions content of a given size within a span read from the constraints, using the stored
 * alignment; equality and hashing depend only on that alignment.
 */
package app.ui;

public final class ConstantOffsetMeasure implements IntrinsicHeightMeasurer {
   public CompositionKeyType alignment;

   @Override
   public final int measureIntrinsicHeight(Bounds6 bounds, LayoutDirectionType direction, int size, long constraints) {
      int maxSize = ImageUrlFactory.resolveSize(constraints);
      // Content at least as large as the span uses the START alignment. Otherwise the aligned
      // result is capped so the content ends inside the span: span 100, size 30 and aligned 80
      // gives min(80, 70) = 70.
      return size >= maxSize ? AlignmentConstants.START.align(direction, size, maxSize) : RangeUtils.coerceAtMost(this.alignment.align(direction, size, maxSize), maxSize - size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConstantOffsetMeasure) {
            ConstantOffsetMeasure measure = (ConstantOffsetMeasure)other;
            if (KotlinChecks.areEqual(this.alignment, measure.alignment)) {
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
      return ComposerUtils.hashOf(this.alignment);
   }
}
