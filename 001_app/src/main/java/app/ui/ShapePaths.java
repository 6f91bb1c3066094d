/*
 * Builds Android Paths for a circle or for a rounded square, triangle or diamond, sized to sizePx
 * and inset by the stroke width. Polygon corners are arcs drawn around control points in unit
 * coordinates, which the static block computes once.
 */
package app.ui;

import android.graphics.Path;

public abstract class ShapePaths {
   public static final float curveFactor;
   public static final float[] cornerControlPoints;
   public static final float[] edgeControlPoints;
   public static final float[] triangleControlPoints;

   /**
    * Shape 1 uses the square points, 2 the triangle points and 3 the diamond points. Any other
    * value draws a circle of radius 0.46·size minus stroke at the centre.
    */
   public static final Path buildShapePath(float sizePx, float strokeWidthPx, int shape) {
      Path path = new Path();
      float[] controlPoints;
      float cr;
      switch(shape) {
      case 1:
         cr = 0.16F * sizePx - strokeWidthPx;
         controlPoints = cornerControlPoints;
         break;
      case 2:
         cr = 0.16F * sizePx - strokeWidthPx;
         controlPoints = triangleControlPoints;
         break;
      case 3:
         cr = 0.16F * sizePx - strokeWidthPx;
         controlPoints = edgeControlPoints;
         break;
      default:
         path.addCircle(sizePx / (float)2, sizePx / (float)2, 0.46F * sizePx - strokeWidthPx, Path.Direction.CW);
         return path;
      }

      int n = controlPoints.length / 2;

      for(int i = 0; i < n; ++i) {
         int prev = (i + n - 1) % n;
         int next = (i + 1) % n;
         // Each angle is atan2(-dx, dy) of an edge, which is the edge turned a quarter turn. At
         // the square's top-right corner the incoming edge gives -90° and the outgoing edge 0°, so
         // the arc sweeps 90°.
         float fromDeg = (float)Math.toDegrees(Math.atan2(-(double)(controlPoints[i * 2] - controlPoints[prev * 2]), controlPoints[i * 2 + 1] - controlPoints[prev * 2 + 1]));
         float toDeg = (float)Math.toDegrees(Math.atan2(-(double)(controlPoints[next * 2] - controlPoints[i * 2]), controlPoints[next * 2 + 1] - controlPoints[i * 2 + 1]));
         float sweep = toDeg - fromDeg;
         // A non-positive sweep is raised by 360, so every arc turns the same way.
         if (sweep <= 0.0F) {
            sweep += 360.0F;
         }

         float cx = controlPoints[i * 2] * sizePx;
         float cy = controlPoints[i * 2 + 1] * sizePx;
         path.arcTo(cx - cr, cy - cr, cx + cr, cy + cr, fromDeg, sweep, CollectionUtils4.isZero(i));
      }

      path.close();
      return path;
   }

   static {
      curveFactor = 0.664761F;
      // Control points are in unit coordinates; arcs of radius 0.16 are drawn around them.
      double c = -2.0 * 0.1599999964237213
            + Math.sqrt(4.0 * 0.1599999964237213 * 0.1599999964237213 - 0.08042476833663127 + 0.6647610068321228);
      // c solves c² + 0.64c = 0.6648 − 0.0804, and the square spans 0.5 ± c/2.
      float half = (float)(c / 2.0);
      float lo = 0.5F - half;
      float hi = half + 0.5F;
      cornerControlPoints = new float[]{lo, lo, hi, lo, hi, hi, lo, hi};
      // The diamond's vertices sit c/√2 from the centre, so its sides are also c long.
      float cs = (float)(c / Math.sqrt(2.0));
      float csLo = 0.5F - cs;
      float csHi = cs + 0.5F;
      edgeControlPoints = new float[]{0.5F, csLo, csHi, 0.5F, 0.5F, csHi, csLo, 0.5F};
      double sqrt3 = Math.sqrt(3.0);
      double a2 = sqrt3 / 4.0;
      double b2 = 3.0 * 0.1599999964237213;
      // c2 is the positive root of (√3/4)s² + 0.48s + 0.0804 − 0.6648 = 0. The triangle's height
      // is (√3/2)c2, and it is raised 0.05 above centre.
      double c2 = (-b2 + Math.sqrt(b2 * b2 - 4.0 * a2 * (0.08042476833663127 - 0.6647610068321228))) / (a2 * 2.0);
      double w2 = sqrt3 * c2 / 2.0;
      double tipY = 0.5 - w2 / 2.0 - 0.05000000074505806;
      double halfGap = c2 / 2.0;
      float bottomYF = (float)(w2 + tipY);
      triangleControlPoints = new float[]{0.5F, (float)tipY, (float)(halfGap + 0.5), bottomYF, (float)(0.5 - halfGap), bottomYF};
   }
}
