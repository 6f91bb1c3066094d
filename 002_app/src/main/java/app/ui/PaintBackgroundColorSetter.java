/*
 * A function object that sets the background paint color of a RoundedBackgroundDrawable from the
 * unboxed int second argument.
 */
package app.ui;

import android.graphics.Paint;

import kotlin.Unit;

public final class PaintBackgroundColorSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final PaintBackgroundColorSetter INSTANCE = new PaintBackgroundColorSetter();

    public PaintBackgroundColorSetter() {
        super(2, RoundedBackgroundDrawable.class, "setBackgroundColor", "setBackgroundColor(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) obj;
        int color = ComposerHelpers.unboxInt(obj2, drawable);
        Paint paint = drawable.backgroundPaint;
        // The comparison is on the whole ARGB int, so a change in alpha alone counts as new. Equal
        // values skip the invalidate.
        if (paint.getColor() != color) {
            paint.setColor(color);
            drawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
