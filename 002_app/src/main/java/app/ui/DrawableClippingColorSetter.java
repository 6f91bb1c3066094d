/*
 * A function object that sets the clip color of a RoundedBackgroundDrawable. A transparent color
 * combined with a nonzero clipStyle turns the clip paint into a clearing paint, and other colors
 * get a fresh paint.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.Unit;

public final class DrawableClippingColorSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final DrawableClippingColorSetter INSTANCE = new DrawableClippingColorSetter();

    public DrawableClippingColorSetter() {
        super(2, RoundedBackgroundDrawable.class, "setClippingColor", "setClippingColor(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) obj;
        int color = ComposerHelpers.unboxInt(obj2, drawable);
        Paint paint = drawable.clipPaint;
        if (paint.getColor() != color) {
            // A nonzero color, or clipStyle 0, replaces clipPaint with a new Paint, which drops
            // any CLEAR mode set earlier. For example, going from 0 back to an opaque color
            // restores normal painting.
            if (color != 0 || drawable.clipStyle == 0) {
                drawable.clipPaint = new Paint(1);
            } else {
                // A transparent clip color clears the corners instead of painting them.
                paint.setAlpha(255);
                drawable.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            // The color is applied after either branch, so the new or modified paint ends with the
            // requested value.
            drawable.clipPaint.setColor(color);
            drawable.dirty = true;
            drawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
