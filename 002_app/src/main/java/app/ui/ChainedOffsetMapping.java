/*
 * Wraps another offset mapping and checks each result against the original and transformed
 * lengths. A result outside [0, length] throws through the OffsetMappings checkers.
 */
package app.ui;

public final class ChainedOffsetMapping implements OffsetMapping {
   public final OffsetMapping delegate;
   public final int originalLength;
   public final int transformedLength;

   public ChainedOffsetMapping(OffsetMapping delegate, int originalLength, int transformedLength) {
      this.delegate = delegate;
      this.originalLength = originalLength;
      this.transformedLength = transformedLength;
   }

   @Override
   public final int originalToTransformed(int offset) {
      int mapped = this.delegate.originalToTransformed(offset);
      // Only inputs inside [0, originalLength] are checked; out-of-range inputs return the
      // delegate's result unchanged.
      if (offset >= 0 && offset <= this.originalLength) {
         int limit = this.transformedLength;
         if (mapped < 0 || mapped > limit) {
            OffsetMappings.checkOriginalToTransformed(mapped, limit, offset);
            return mapped;
         }
      }

      return mapped;
   }

   @Override
   public final int transformedToOriginal(int offset) {
      int mapped = this.delegate.transformedToOriginal(offset);
      if (offset >= 0 && offset <= this.transformedLength) {
         // Throws when mapped falls outside [0, originalLength]; e.g. with originalLength 5,
         // offset 2 mapping to 6 fails.
         OffsetMappings.checkTransformedToOriginal(mapped, this.originalLength, offset);
      }

      return mapped;
   }
}
