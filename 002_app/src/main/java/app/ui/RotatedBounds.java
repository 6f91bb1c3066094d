/*
 * Computes, once in the constructor, the pivot and half extents of a box that encloses both the
 * tilted content and a square of the viewport's full width around a rotated offset point, widened
 * by the margin.
 */
package app.ui;

import X.C4S;

public final class RotatedBounds {
   public final float pivotX;
   public final float pivotY;
   public final float halfWidth;
   public final float halfHeight;
   public final float scale;
   public final float contentHeight;
   public final float offsetX;
   public final float offsetY;

   public RotatedBounds(Viewport viewport, float aspectRatio) {
      C4S.A0Z(viewport);
      float ratio;
      // NaN, infinite, zero and negative ratios fall back to 1.0. Finite positive ratios are
      // clamped to 0.5625..1.91, so 3.0 becomes 1.91.
      if (Math.abs(aspectRatio) <= Float.MAX_VALUE && aspectRatio > 0.0F) {
         ratio = CoerceKt.coerceInFloat(aspectRatio, 0.5625F, 1.91F);
      } else {
         ratio = 1.0F;
      }

      // Fits both limits. For example, maxWidth 1000, maxHeight 1200 and ratio 1.91 give size =
      // min(1000, 628.27) = 628.27, and scale is about 1200.
      float size = Math.min(viewport.maxWidth, viewport.maxHeight / ratio);
      this.scale = ViewMathUtils.roundedMul(ratio, size);
      this.contentHeight = BottomSheetHeight.heightFor(size);
      // Content is tilted by -4 degrees; compute the bounds enclosing it.
      double angle = Math.toRadians(-4.0D);
      float cos = (float)Math.cos(angle);
      float sin = (float)Math.sin(angle);
      float halfFull = viewport.fullWidth / 2.0F;
      float centerX = this.scale / 2.0F + halfFull - viewport.topInset;
      float centerY = 0.14999998F * this.contentHeight;
      this.offsetX = centerX * cos - centerY * sin;
      this.offsetY = centerX * sin + centerY * cos;
      float absCos = Math.abs(cos);
      float absSin = Math.abs(sin);
      // These are the axis-aligned half extents of a scale by contentHeight rectangle after
      // rotation; absolute values keep them positive for the negative angle.
      float rotatedHalfWidth = (absCos * this.scale + absSin * this.contentHeight) / 2.0F;
      float rotatedHalfHeight = (this.scale * absSin + this.contentHeight * absCos) / 2.0F;
      float minX = Math.min(-rotatedHalfWidth, this.offsetX - halfFull);
      float maxX = Math.max(rotatedHalfWidth, this.offsetX + halfFull);
      float minY = Math.min(-rotatedHalfHeight, this.offsetY - halfFull);
      float maxY = Math.max(rotatedHalfHeight, this.offsetY + halfFull);
      // The pivot is the negated centre of the combined box, so translating by it centres the box
      // on the origin.
      this.pivotX = -(minX + maxX) / 2.0F;
      this.pivotY = -(minY + maxY) / 2.0F;
      float margin = viewport.margin;
      this.halfWidth = (maxX - minX) / 2.0F + margin;
      this.halfHeight = (maxY - minY) / 2.0F + margin;
   }
}
