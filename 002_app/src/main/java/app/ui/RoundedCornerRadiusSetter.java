/*
 * A function object that sets the corner radius of a RoundedClipDrawable, rounding the unboxed
 * float to a whole value.
 */
package app.ui;

import kotlin.Unit;

public final class RoundedCornerRadiusSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final RoundedCornerRadiusSetter INSTANCE = new RoundedCornerRadiusSetter();

    public RoundedCornerRadiusSetter() {
        super(2, RoundedClipDrawable.class, "setCornerRadius", "setCornerRadius(F)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedClipDrawable drawable = (RoundedClipDrawable) obj;
        float radius = CollectionUtils4.unboxFloat(obj2);
        NullChecks.requireNonNull(drawable);
        // Rounding adds 0.5 and truncates: 7.5 gives 8.0 and 7.49 gives 7.0. A request that rounds
        // to the current radius changes nothing.
        float f = (float) ((int) (radius + 0.5f));
        if (drawable.cornerRadius != f) {
            drawable.cornerRadius = f;
            drawable.dirty = true;
            drawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
