/*
 * A function object that sets a uniform corner radius on a RoundedBackgroundDrawable, rounding the
 * unboxed float and filling every entry of its radii array.
 */
package app.ui;

import java.util.Arrays;

import kotlin.Unit;

public final class DrawableCornerRadiusSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final DrawableCornerRadiusSetter INSTANCE = new DrawableCornerRadiusSetter();

    public DrawableCornerRadiusSetter() {
        super(2, RoundedBackgroundDrawable.class, "setCornerRadius", "setCornerRadius(F)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) obj;
        float radius = CollectionUtils4.unboxFloat(obj2);
        NullChecks.requireNonNull(drawable);
        // The radius is rounded half up by adding 0.5 and truncating: 3.4 gives 3.0 and 3.5 gives
        // 4.0. Truncation goes toward zero, so -0.7 gives 0.0.
        float f = (float) ((int) (radius + 0.5f));
        if (drawable.cornerRadius != f) {
            drawable.dirty = true;
            drawable.cornerRadius = f;
            float[] fArr = drawable.radii;
            // Every corner gets the same value, overwriting any distinct per-corner radii.
            Arrays.fill(fArr, f);
            drawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
