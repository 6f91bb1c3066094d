/*
 * A function object that sets the background fill color of a RoundedBackgroundDrawable from the
 * unboxed int second argument, returning Unit.
 */
package app.ui;

import android.graphics.Paint;

import kotlin.Unit;

public final class DrawableBackgroundColorSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final DrawableBackgroundColorSetter INSTANCE = new DrawableBackgroundColorSetter();

    public DrawableBackgroundColorSetter() {
        super(2, RoundedBackgroundDrawable.class, "setBackgroundColor", "setBackgroundColor(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) obj;
        int color = ComposerHelpers.unboxInt(obj2, drawable);
        Paint paint = drawable.backgroundPaint;
        // Only a changed color touches the paint and invalidates. Unlike the clip-color setters,
        // it does not set the dirty flag.
        if (paint.getColor() != color) {
            paint.setColor(color);
            drawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
