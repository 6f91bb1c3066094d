/*
 * Lets a view be dragged around inside a parent FrameLayout by rewriting its margins. A down event
 * records the starting margins and raw touch point in holder objects passed in by the caller, and
 * each move event offsets those margins by the finger's travel, clamped to the parent bounds.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class DragTouchListener2 implements View.OnTouchListener {
    public final FlagHolder20 dragState;
    public final int viewHeight;
    public final float density;
    public final FrameLayout.LayoutParams params;
    public final ActionDispatcher37 initialTop;
    public final AnimationTracker touchStartX;
    public final int minTop;
    public final AnimationTracker touchStartY;
    public final int viewWidth;
    public final int parentWidth;
    public final int parentHeight;
    public final ActionDispatcher37 initialLeft;

    /**
     * The trailing ints are parentWidth, viewWidth, parentHeight, viewHeight and minTop in that
     * order, with f as the display density.
     */
    public DragTouchListener2(FrameLayout.LayoutParams layoutParams, FlagHolder20 dragState, AnimationTracker touchStartX, AnimationTracker touchStartY, ActionDispatcher37 initialLeft, ActionDispatcher37 initialTop, float f, int i, int i2, int i3, int i4, int i5) {
        this.initialLeft = initialLeft;
        this.params = layoutParams;
        this.initialTop = initialTop;
        this.touchStartX = touchStartX;
        this.touchStartY = touchStartY;
        this.dragState = dragState;
        this.parentWidth = i;
        this.viewWidth = i2;
        this.parentHeight = i3;
        this.viewHeight = i4;
        this.density = f;
        this.minTop = i5;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; any other action returns false and is not
        // consumed here.
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() != 2) {
                return false;
            }
            int rawX = (int) (motionEvent.getRawX() - this.touchStartX.value);
            int rawY = (int) (motionEvent.getRawY() - this.touchStartY.value);
            // A drag starts only once travel exceeds 10 px on either axis; before that, move
            // events are consumed without moving the view, and once active the flag stays set
            // until the next down.
            if (!this.dragState.active) {
                if (Math.abs(rawX) <= 10 && Math.abs(rawY) <= 10) {
                    return true;
                }
                this.dragState.active = true;
            }
            // Left is kept between 0 and parentWidth minus viewWidth; top is kept between minTop
            // and a bottom limit that also leaves 300 dp free. For example, parentHeight 2000,
            // viewHeight 200 and density 2.0 give a top limit of 1200.
            int i = this.parentWidth - this.viewWidth;
            int i2 = (this.parentHeight - this.viewHeight) - ((int) (300.0f * this.density));
            FrameLayout.LayoutParams layoutParams = this.params;
            layoutParams.leftMargin = CoerceKt.coerceInInt(this.initialLeft.value + rawX, 0, i);
            FrameLayout.LayoutParams layoutParams2 = this.params;
            layoutParams2.topMargin = CoerceKt.coerceInInt(this.initialTop.value + rawY, this.minTop, i2);
            view.setLayoutParams(layoutParams2);
            return true;
        }
        this.initialLeft.value = this.params.leftMargin;
        this.initialTop.value = this.params.topMargin;
        this.touchStartX.value = motionEvent.getRawX();
        this.touchStartY.value = motionEvent.getRawY();
        this.dragState.active = false;
        return true;
    }
}
