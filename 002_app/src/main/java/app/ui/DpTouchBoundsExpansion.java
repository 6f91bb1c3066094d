/*
 * Fixed, layout-direction-aware touch-bounds expansion of 10 dp at start and end and 40 dp at top
 * and bottom. It holds no state, so all instances pack, compare and hash the same way.
 */
package app.ui;

public final class DpTouchBoundsExpansion {
   public DpTouchBoundsExpansion() {
   }

   // Packs start, top, end and bottom (15 bits each) plus the layout-direction-aware flag in the sign bit.
   public final long packTouchBounds(PixelDensity density) {
      // For example, if roundToPx gives 20 for 10 dp and 80 for 40 dp, the result is 20 | 80<<15 |
      // 20<<30 | 80<<45 with the sign bit set; the 0x7fff mask keeps only the low 15 bits of any
      // larger pixel value.
      int startPx = density.roundToPx(10.0F);
      return (long)(density.roundToPx(40.0F) & 0x7fff) << 15 | (long)(startPx & 0x7fff) << 0 | (long)(density.roundToPx(10.0F) & 0x7fff) << 30
         | (long)(density.roundToPx(40.0F) & 0x7fff) << 45 | 0x8000000000000000L;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DpTouchBoundsExpansion)) {
         return false;
      } else {
         // Both comparisons are between constants, so any two instances are equal.
         return FloatCompare.isEqual(10.0F, 10.0F) && FloatCompare.isEqual(40.0F, 40.0F);
      }
   }

   @Override
   public int hashCode() {
      int horizontalBits = Float.floatToIntBits(10.0F);
      int verticalBits = Float.floatToIntBits(40.0F);
      // The constant tail 1231 equals Boolean.hashCode(true), matching the layout-direction flag.
      return (((horizontalBits * 31 + verticalBits) * 31 + horizontalBits) * 31 + verticalBits) * 31 + 1231;
   }

   @Override
   public String toString() {
      String start = FloatCompare.floatToString(10.0F);
      String top = FloatCompare.floatToString(40.0F);
      String end = FloatCompare.floatToString(10.0F);
      String bottom = FloatCompare.floatToString(40.0F);
      StringBuilder builder = new StringBuilder("DpTouchBoundsExpansion(start=");
      builder.append(start);
      builder.append(StringTable.get(354));
      builder.append(top);
      builder.append(", end=");
      builder.append(end);
      builder.append(StringTable.get(718));
      builder.append(bottom);
      builder.append(", isLayoutDirectionAware=");
      builder.append(true);
      builder.append(")");
      return builder.toString();
   }

   public DpTouchBoundsExpansion(int marker) {
      this();
   }
}
