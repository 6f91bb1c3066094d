/*
 * Moves a target view so it follows a finger drag. On touch down it records the view's position
 * and the raw screen touch point in shared float holders. On each move it places the view at its
 * start position plus the finger's displacement. Other actions are not consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final FloatHolder viewStartX;
    public final View targetView;
    public final FloatHolder viewStartY;
    public final FloatHolder touchStartX;
    public final FloatHolder touchStartY;

    public DragTouchListener(View view, FloatHolder viewStartX, FloatHolder viewStartY, FloatHolder touchStartX, FloatHolder touchStartY) {
        this.viewStartX = viewStartX;
        this.targetView = view;
        this.viewStartY = viewStartY;
        this.touchStartX = touchStartX;
        this.touchStartY = touchStartY;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.viewStartX.value = this.targetView.getX();
                this.viewStartY.value = this.targetView.getY();
                this.touchStartX.value = event.getRawX();
                this.touchStartY.value = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the offset steady while the view moves under the
                // finger. Example: view at x 100, down at raw 300 and a move to raw 340 gives x
                // 140.
                this.targetView.setX(this.viewStartX.value + (event.getRawX() - this.touchStartX.value));
                this.targetView.setY(this.viewStartY.value + (event.getRawY() - this.touchStartY.value));
                return true;
            default:
                return false;
        }
    }
}
