/*
 * Builds a size with a mode, either from a ratio and one known side or from the screen width
 * scaled by a fraction and divided by a ratio.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ScaledSize {
    public int height;
    public int mode;
    public int width;

    public static final ScaledSize fromScale(float f, int i, int i2, int i3) {
        // A non-finite or zero ratio falls back to 1.
        if (!(Math.abs(f) <= Float.MAX_VALUE) || f == 0.0f) {
            f = 1.0f;
        }
        // A positive side is kept as given. A zero or negative side is computed from the other
        // side's given value and the ratio, so when both are non-positive each is derived from the
        // other.
        int width = i > 0 ? i : MathUtil.roundedMul(i2, f);
        int height = i2 <= 0 ? MathUtil.roundedDiv(i, f) : i2;
        ScaledSize scaledSize = new ScaledSize();
        scaledSize.mode = i3;
        scaledSize.width = width;
        scaledSize.height = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scaledSize;
    }

    public static final ScaledSize fromContext(Context context, float f, float f2, int i) {
        // NaN fails the <= test just as the infinities do, so this one check catches it too.
        if (!(Math.abs(f2) <= Float.MAX_VALUE) || f2 == 0.0f) {
            f2 = 1.0f;
        }
        // A non-finite fraction is replaced by 0 before it scales the display width.
        if (!(Math.abs(f) <= Float.MAX_VALUE)) {
            f = 0.0f;
        }
        int iRoundedMul =
                MathUtil.roundedMul(LayoutInflaterUtils.displayMetrics(context).widthPixels, f);
        int iRoundedDiv =
                MathUtil.roundedDiv(
                        LayoutInflaterUtils.displayMetrics(context).widthPixels * f, f2);
        ScaledSize scaledSize = new ScaledSize();
        scaledSize.mode = i;
        scaledSize.width = iRoundedMul;
        scaledSize.height = iRoundedDiv;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scaledSize;
    }
}
