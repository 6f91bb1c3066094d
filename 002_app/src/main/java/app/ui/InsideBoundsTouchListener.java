/*
 * Consumes a touch only when its view-local point lies inside the view's padded content area.
 * Touches that land in the padding are passed on. The right and bottom limits come from
 * ParcelBoolReader helpers.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class InsideBoundsTouchListener implements View.OnTouchListener {
    public static final InsideBoundsTouchListener INSTANCE = new InsideBoundsTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return event.getX() >= view.getPaddingLeft()
                && event.getX() <= ParcelBoolReader.getRightBound(view)
                && event.getY() >= view.getPaddingTop()
                && event.getY() <= ParcelBoolReader.getBottomBound(view);
    }
}
