/*
 * Holds the shared default DpTouchBoundsExpansion, created once at class load and used by
 * ClickPointerInputNode.
 */
package app.ui;

public abstract class TouchBoundsConstants {
   public static final DpTouchBoundsExpansion defaultTouchBounds;

   static {
      defaultTouchBounds = new DpTouchBoundsExpansion(0);
   }
}
