/*
 * Supplies a fixed shape spec whose getters return constants: start and end 0, bottom 12, width
 * 60. `DEFAULT` is used by `largeStyle`, and the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultShape3 implements ShapeSpec2 {
   public static final DefaultShape3 DEFAULT = new DefaultShape3(0);

   public DefaultShape3() {
   }

   @Override
   public final float getStart() {
      return 0.0F;
   }

   @Override
   public final float getBottom() {
      return 12.0F;
   }

   @Override
   public final float getWidth() {
      return 60.0F;
   }

   @Override
   public final float getEnd() {
      return 0.0F;
   }

   public DefaultShape3(int ignored) {
   }
}
