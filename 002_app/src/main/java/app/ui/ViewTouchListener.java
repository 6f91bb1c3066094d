/*
 * Passes touch events to an optional TouchHandler and returns its result; with no handler set, the
 * event is left unconsumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import X.C4S;

public final class ViewTouchListener implements View.OnTouchListener {
    public TouchHandler touchHandler;

    public ViewTouchListener() {}

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        C4S.A0Z(event);
        if (this.touchHandler != null) {
            // 如果 touchHandler 不为空，委托给它处理
            return touchHandler.handleTouch(event);
        }
        // 如果为空，返回 false 表示未在此处处理
        return false;
    }

    /**
     * The int argument is ignored, and touchHandler stays null until assigned.
     */
    public ViewTouchListener(int i) {}
}
