/*
 * A point hits the pager if it lies inside any child's hit rectangle or, failing that, if its x
 * falls within the children's combined horizontal span; an empty pager never hits.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;

public abstract class HitTestChildren implements PagerTouchInterceptor {
    /**
     * One Rect is reused for every child on every call, so no rectangle is allocated per hit test.
     */
    public final Rect hitRect = new Rect();

    @Override
    public boolean hitTest(ReboundViewPager reboundViewPager, float f, float f2) {
        int childCount = reboundViewPager.getChildCount();
        if (childCount == 0) {
            return false;
        }
        int i = Integer.MAX_VALUE;
        int i2 = -2147483647;
        for (int i3 = 0; i3 < childCount; i3++) {
            Rect rect = this.hitRect;
            reboundViewPager.getChildAt(i3).getHitRect(rect);
            if (rect.contains(Math.round(f), Math.round(f2))) {
                return true;
            }
            i = Math.min(i, rect.left);
            i2 = Math.max(i2, rect.right);
        }
        // E.g. with children at x 0–100 and 200–300, x = 150 misses both rectangles yet passes
        // here, whatever y is.
        return f >= ((float) i) && f <= ((float) i2);
    }
}
