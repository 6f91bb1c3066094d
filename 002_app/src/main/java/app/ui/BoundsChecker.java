/*
 * Reports whether a crop spans (0, 0) to (right, bottom), with each of its four edges within
 * tolerance of its target.
 */
package app.ui;

public abstract class BoundsChecker {
   public static final boolean isWithinBounds(Crop crop, float tolerance, int right, int bottom) {
      boolean within;
      // For example, with tolerance 1 and right 100, a crop.right of 99.5 passes and 98 fails.
      if (CoreUtils.absDifference(crop.left, 0.0F) <= tolerance
         && CoreUtils.absDifference(crop.top, 0.0F) <= tolerance
         && CoreUtils.absDifference(crop.right, right) <= tolerance
         && CoreUtils.absDifference(crop.bottom, bottom) <= tolerance) {
         within = true;
      } else {
         within = false;
      }

      return within;
   }
}
