/*
 * Positions content of a given size within a span from the constraints while keeping a margin at
 * both ends. Alignment and margin define equality and hashing.
 */
package app.ui;

public final class SpacedMeasure implements IntrinsicWidthMeasurer {
   public int margin;
   public AlignmentKey alignment;

   @Override
   public final int measureIntrinsicWidth(Bounds6 bounds, int size, long constraints) {
      int maxSize = ComposeUtils.resolveSize(constraints);
      int margin = this.margin;
      // Content at least as large as the span minus both margins uses END alignment. Otherwise the
      // aligned result is clamped to [margin, span - margin - size]: span 100, margin 8 and size
      // 30 clamp 90 to 62.
      return size >= maxSize - margin * 2 ? AlignmentConstants.END.align(size, maxSize) : RangeUtils.coerceIn(this.alignment.align(size, maxSize), margin, maxSize - margin - size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpacedMeasure) {
            SpacedMeasure measure = (SpacedMeasure)other;
            if (KotlinChecks.areEqual(this.alignment, measure.alignment) && this.margin == measure.margin) {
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
      return ComposerUtils.hashOf(this.alignment) + this.margin;
   }
}
