package app.ui;

import android.graphics.RectF;

public abstract class RectHitTester {

    /**
     * z picks which horizontal edge is tested: left when true, right when false. All comparisons
     * are strict.
     */
    public static final boolean containsPoint(RectF rectF, float f, float f2, boolean z) {
        RectF rectF2 = rectF;

        float f3 = rectF2.left;
        float f4 = rectF2.top;
        float f5 = rectF2.right;
        float f6 = rectF2.bottom;
        boolean inHorizontalRange = z ? f > f3 : f < f5;
        boolean z2 = false;
        if (f2 > f4 - 0.0f && f2 < f6 - 0.0f) {
            z2 = true;
        }


        return inHorizontalRange && z2;
    }
}
