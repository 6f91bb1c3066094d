/*
 * Computes an axis-aligned bounding box (left, top, width, height) for one of four shape kinds,
 * each read from its own fields. Rectangles copy their fields, center-and-radius shapes expand
 * around the center, two-corner shapes normalize their corners, and path shapes measure the
 * accumulated path, yielding null when the path adds nothing.
 */
package app.ui;

public final class BoundsRect {
   public final double left;
   public final double top;
   public final double width;
   public final double height;

   public BoundsRect(double left, double top, double width, double height) {
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
   }

   public static final BoundsRect fromShape(Shape4 shape) {
      double left;
      double top;
      double width;
      double height;
      if (shape instanceof RectShape2) {
         RectShape2 rect = (RectShape2) shape;
         left = rect.left;
         top = rect.top;
         width = rect.width;
         height = rect.height;
      } else if (shape instanceof RoundedShape) {
         RoundedShape rounded = (RoundedShape) shape;
         double centerX = rounded.centerX;
         double radiusX = rounded.radiusX;
         left = centerX - radiusX;
         double centerY = rounded.centerY;
         double radiusY = rounded.radiusY;
         top = centerY - radiusY;
         width = radiusX * 2.0;
         height = 2.0 * radiusY;
      } else if (shape instanceof OvalShape2) {
         OvalShape2 oval = (OvalShape2) shape;
         double x1 = oval.x1;
         double x2 = oval.x2;
         left = Math.min(x1, x2);
         double y1 = oval.y1;
         double y2 = oval.y2;
         top = Math.min(y1, y2);
         width = Math.abs(x2 - x1);
         height = Math.abs(y2 - y1);
      } else {
         if (!(shape instanceof PathShape2)) {
            throw ComposerUtils.noWhenBranchMatched();
         }
         PathBounds bounds = new PathBounds();
         bounds.accumulate(((PathShape2) shape).path);
         left = bounds.left;
         double right = bounds.right;
         // An empty path leaves left greater than right.
         if (left > right) {
            return null;
         }
         top = bounds.top;
         width = right - left;
         height = bounds.bottom - top;
      }
      return new BoundsRect(left, top, width, height);
   }
}
