package app.ui;

import android.graphics.RectF;

public abstract class RectHitTester {

    /**
     * testLeftEdge picks which horizontal edge is tested: left when true, right when false. All
     * comparisons are strict.
     */
    public static final boolean containsPoint(RectF rectF, float x, float y, boolean testLeftEdge) {
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;
        boolean inHorizontalRange = testLeftEdge ? x > left : x < right;
        boolean inVerticalRange = false;
        if (y > top - 0.0f && y < bottom - 0.0f) {
            inVerticalRange = true;
        }


        return inHorizontalRange && inVerticalRange;
    }
}
