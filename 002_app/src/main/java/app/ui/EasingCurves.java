/*
 * Holds a shared cubic ease-in-out curve and maps a two-case edge side to progress 0 or 1.
 */
package app.ui;

public abstract class EasingCurves {
   public static final CubicEasing easeInOut = new CubicEasing(0.42F, 0.0F, 0.58F, 1.0F);

   public static final float toProgress(MemeEdgeSide side) {
      switch (side.ordinal()) {
         case 0:
            return 0.0F;
         case 1:
            return 1.0F;
         default:
            throw ComposerUtils.createUnreachable();
      }
   }
}
