/*
 * Consumes every touch event by returning true, so the view's own onTouchEvent never receives
 * them.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
