/*
 * A function object that sets the clip color on a RoundedClipDrawable, converting the boxed second
 * argument to an int with ComposerHelpers.unboxInt.
 */
package app.ui;

import android.graphics.Paint;

import kotlin.Unit;

public final class ClippingColorSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final ClippingColorSetter INSTANCE = new ClippingColorSetter();

    public ClippingColorSetter() {
        super(2, RoundedClipDrawable.class, "setClippingColor", "setClippingColor(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedClipDrawable drawable = (RoundedClipDrawable) obj;
        int color = ComposerHelpers.unboxInt(obj2, drawable);
        Paint paint = drawable.clipPaint;
        // An equal color returns at once. A new color updates the paint, sets dirty and requests a
        // redraw.
        if (paint.getColor() != color) {
            paint.setColor(color);
            drawable.dirty = true;
            drawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
