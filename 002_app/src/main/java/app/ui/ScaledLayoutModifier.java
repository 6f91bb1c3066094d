/*
 * Layout modifier that fits its child to the aspect ratio held in scale. measure tries four
 * candidate sizes, each derived from one bound of the incoming constraints. It tries first only
 * those the constraints accept and then any positive one, with the order set by fillMax, and the
 * first hit replaces the constraints before the child is measured. The intrinsic methods multiply
 * or divide a bounded size by scale and otherwise ask the measurable.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

public final class ScaledLayoutModifier extends Node2 implements LayoutModifier {
   public float scale;
   public boolean fillMax;

   // The results pack two sizes into one long, the first in the high 32 bits; 0 means no fit.
   private final long scaleWidth(long constraints, boolean strict) {
      // Example with scale 1.5: a bound of 200 gives scaled 300 and the pair (300, 200), so the
      // bound becomes the second value. An unbounded Integer.MAX_VALUE returns 0 at once.
      int bound = Constraints.A00(constraints);
      if (bound == Integer.MAX_VALUE) {
         return 0L;
      } else {
         int scaled = Math.round(bound * this.scale);
         // A result that rounds to 0 or less means no fit. In strict mode the pair must also pass
         // ConstraintChecks.isSatisfiedBy for these constraints.
         if (scaled > 0 && (!strict || ConstraintChecks.isSatisfiedBy(constraints, scaled, bound))) {
            return (long) scaled << 32 | bound & 0xffffffffL;
         } else {
            return 0L;
         }
      }
   }

   private final long scaleHeight(long constraints, boolean strict) {
      int bound = Constraints.A01(constraints);
      if (bound == Integer.MAX_VALUE) {
         return 0L;
      } else {
         // Here the bound is the first value and is divided by scale: bound 300 with scale 1.5
         // gives (300, 200), the same pair as in scaleWidth's example.
         int scaled = Math.round(bound / this.scale);
         if (scaled > 0 && (!strict || ConstraintChecks.isSatisfiedBy(constraints, bound, scaled))) {
            return (long) bound << 32 | scaled & 0xffffffffL;
         } else {
            return 0L;
         }
      }
   }

   private final long scaleWidthToHeight(long constraints, boolean strict) {
      // This bound is scaled as read, with no Integer.MAX_VALUE check, and placed second as in
      // scaleWidth.
      int bound = Constraints.A02(constraints);
      int scaled = Math.round(bound * this.scale);
      if (scaled > 0 && (!strict || ConstraintChecks.isSatisfiedBy(constraints, scaled, bound))) {
         return (long) scaled << 32 | bound & 0xffffffffL;
      } else {
         return 0L;
      }
   }

   private final long scaleHeightToWidth(long constraints, boolean strict) {
      // The bound is placed first and divided by scale, as in scaleHeight.
      int bound = Constraints.A03(constraints);
      int scaled = Math.round(bound / this.scale);
      if (scaled > 0 && (!strict || ConstraintChecks.isSatisfiedBy(constraints, bound, scaled))) {
         return (long) bound << 32 | scaled & 0xffffffffL;
      } else {
         return 0L;
      }
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasurable measurable, IntrinsicMeasureScope scope, int size) {
      if (size != Integer.MAX_VALUE) {
         // Example: size 300 with scale 1.5 gives round(300 / 1.5) = 200.
         return Math.round(size / this.scale);
      }

      // An unbounded size can't be scaled, so the measurable's own method answers instead.
      return measurable.DYK(size);
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasurable measurable, IntrinsicMeasureScope scope, int size) {
      if (size != Integer.MAX_VALUE) {
         return Math.round(size * this.scale);
      }

      return measurable.DYN(size);
   }

   @Override
   public MeasureResult measure(Measurable measurable, MeasureScope scope, long constraints) {
      // The first candidate size that is non-zero is used.
      long size;
      // Without fillMax the order is scaleHeight, scaleWidth, scaleHeightToWidth and
      // scaleWidthToHeight, all strict, then the same four non-strict. With fillMax each pair
      // swaps, starting from scaleWidth.
      if (!this.fillMax) {
         size = this.scaleHeight(constraints, true);
         if (size == 0L) {
            size = this.scaleWidth(constraints, true);
         }

         if (size == 0L) {
            size = this.scaleHeightToWidth(constraints, true);
         }

         if (size == 0L) {
            size = this.scaleWidthToHeight(constraints, true);
         }

         if (size == 0L) {
            size = this.scaleHeight(constraints, false);
         }

         if (size == 0L) {
            size = this.scaleWidth(constraints, false);
         }

         if (size == 0L) {
            size = this.scaleHeightToWidth(constraints, false);
         }

         if (size == 0L) {
            size = this.scaleWidthToHeight(constraints, false);
         }
      } else {
         size = this.scaleWidth(constraints, true);
         if (size == 0L) {
            size = this.scaleHeight(constraints, true);
         }

         if (size == 0L) {
            size = this.scaleWidthToHeight(constraints, true);
         }

         if (size == 0L) {
            size = this.scaleHeightToWidth(constraints, true);
         }

         if (size == 0L) {
            size = this.scaleWidth(constraints, false);
         }

         if (size == 0L) {
            size = this.scaleHeight(constraints, false);
         }

         if (size == 0L) {
            size = this.scaleWidthToHeight(constraints, false);
         }

         if (size == 0L) {
            size = this.scaleHeightToWidth(constraints, false);
         }
      }

      // If all eight candidates return 0, the incoming constraints pass through unchanged;
      // otherwise both halves of the packed long build new constraints.
      if (size != 0L) {
         constraints = Constraints.A06((int) (size >> 32), (int) (size & 0xffffffffL));
      }

      Placeable placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock block = new PlacementBlock(placeable, 5);
      return scope.layout(EmptyMap.INSTANCE, block, width, height);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasurable measurable, IntrinsicMeasureScope scope, int size) {
      if (size != Integer.MAX_VALUE) {
         return Math.round(size / this.scale);
      }

      return measurable.DZt(size);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasurable measurable, IntrinsicMeasureScope scope, int size) {
      if (size != Integer.MAX_VALUE) {
         // Example: size 200 with scale 1.5 gives 300.
         return Math.round(size * this.scale);
      }

      return measurable.DZx(size);
   }
}
