/*
 * Coordinate helpers for a text field. Two functions map a packed offset between the inner, outer
 * and text layout coordinates held by an InputSessionHolder. They return the offset unchanged when
 * a needed coordinate set is missing or detached. A third function clamps a packed point into a
 * rectangle.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class TextFieldLayoutUtils {
   @NeverInline
   public static final long mapOffsetBetweenLayouts(InputSessionHolder sessionHolder, long offset) {
      LayoutCoordinates innerLayoutCoordinates = (LayoutCoordinates)sessionHolder.innerCoordinates.getValue();
      if (innerLayoutCoordinates != null) {
         LayoutCoordinates outerCoords = (LayoutCoordinates)sessionHolder.outerCoordinates.getValue();
         // Both layouts must be attached, because localPositionOf needs attached coordinates.
         if (outerCoords != null && innerLayoutCoordinates.isAttached() && outerCoords.isAttached()) {
            return innerLayoutCoordinates.localPositionOf(outerCoords, offset);
         }
      }

      return offset;
   }

   @NeverInline
   public static final long mapOffsetToTopLayout(InputSessionHolder sessionHolder, long offset) {
      LayoutCoordinates innerLayoutCoordinates = (LayoutCoordinates)sessionHolder.innerCoordinates.getValue();
      if (innerLayoutCoordinates != null && innerLayoutCoordinates.isAttached()) {
         LayoutCoordinates textCoords = (LayoutCoordinates)sessionHolder.textCoordinates.getValue();
         if (textCoords != null && textCoords.isAttached()) {
            return textCoords.localPositionOf(innerLayoutCoordinates, offset);
         }
      }

      return offset;
   }

   /**
    * The position packs x as float bits in the high 32 bits and y in the low 32 bits. Each axis is
    * clamped to its bounds, with the low bound checked first. For example, x -5 with left 0
    * becomes 0, and x 120 with right 100 becomes 100. A NaN coordinate fails both comparisons and
    * passes through unchanged.
    */
   public static final long coerceInBounds(BoundsRect bounds, long position) {
      float x = Float.intBitsToFloat((int)(position >> 32));
      float minX = bounds.left;
      if (!(x < minX)) {
         minX = bounds.right;
         if (x > minX) {
            x = minX;
         }
      } else {
         x = minX;
      }

      float y = Float.intBitsToFloat((int)(position & 0xffffffffL));
      float minY = bounds.top;
      if (!(y < minY)) {
         minY = bounds.bottom;
         if (y > minY) {
            y = minY;
         }
      } else {
         y = minY;
      }

      // y is masked to 32 bits so a negative bit pattern cannot overwrite the x half.
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }
}
