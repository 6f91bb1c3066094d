/*
 * Exposes a shared static instance that passes code 14 and the name TRANSFORM_FEATURE to
 * ConstantBase.
 */
package app.ui;

public final class TransformFeatureConstant extends ConstantBase {
   public static final TransformFeatureConstant transformFeature = new TransformFeatureConstant();

   public TransformFeatureConstant() {
      super(14, "TRANSFORM_FEATURE");
   }
}
