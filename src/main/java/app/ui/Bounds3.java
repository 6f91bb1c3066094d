/*
 * Mutable holder of x and y extents and a scale; both constructors leave every field at 0.0.
 */
package app.ui;

public final class Bounds3 {

   public double maxX;

   public double minX;

   public double minY;

   public double scale;

   public double maxY;

   public Bounds3() {}

   public Bounds3(int ignored) {}
}
