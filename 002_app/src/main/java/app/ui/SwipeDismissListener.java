/*
 * Lets a view be dragged downward to dismiss it, keeping its state in holders shared with the
 * caller. Down cancels any running animation, records start values and obtains a velocity tracker.
 * Moves follow the finger but never go above the start position. Up or cancel releases the
 * tracker, then either slides the view away while fading fadeView and calls the delegate, or
 * springs back. Once dismissed, later downs are refused.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SwipeDismissListener implements View.OnTouchListener {
    public final FlagHolder dismissed;
    public final View view;
    public final FlagHolder dragging;
    public final FloatHolder startRawY;
    public final FloatHolder startTranslationY;
    public final ValueHolder velocityHolder;
    public final View fadeView;
    public final ShopPanelDelegate onDismiss;

    public SwipeDismissListener(View view, View fadeView, ShopPanelDelegate shopPanelDelegate, FlagHolder dismissed, FlagHolder dragging, FloatHolder startRawY, FloatHolder startTranslationY, ValueHolder valueHolder) {
        this.dismissed = dismissed;
        this.view = view;
        this.dragging = dragging;
        this.startRawY = startRawY;
        this.startTranslationY = startTranslationY;
        this.velocityHolder = valueHolder;
        this.fadeView = fadeView;
        this.onDismiss = shopPanelDelegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (!this.dismissed.value) {
                    CodepointJoiner.cancelAnimation(this.view);
                    this.dragging.value = true;
                    this.startRawY.value = event.getRawY();
                    this.startTranslationY.value = this.view.getTranslationY();
                    VelocityTracker tracker = VelocityTracker.obtain();
                    Checks.checkNotNull(tracker);
                    VelocityUtils.addMovement(event, tracker);
                    this.velocityHolder.value = tracker;
                    return true;
                }
                // After dismissal the down is not consumed, so the rest of the gesture is ignored.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                VelocityTracker tracker = (VelocityTracker) this.velocityHolder.value;
                if (tracker != null) {
                    VelocityUtils.addMovement(event, tracker);
                }
                float dy = event.getRawY() - this.startRawY.value;
                // Upward drags clamp to zero, so the view never rises above its starting
                // translation.
                float clampedDy = dy < 0.0f ? 0.0f : dy;
                ViewVisibilityHelper.setTranslationY(this.view, this.startTranslationY.value + clampedDy, -1400073848);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = event.getRawY() - this.startRawY.value;
                if (dy < 0.0f) {
                    dy = 0.0f;
                }
                VelocityTracker velTracker = (VelocityTracker) this.velocityHolder.value;
                float velocity = 0.0f;
                if (velTracker != null) {
                    VelocityUtils.addMovement(event, velTracker);
                    // Units of 1000 give velocity in pixels per second, matching the 1200
                    // threshold below.
                    velTracker.computeCurrentVelocity(1000);
                    velocity = velTracker.getYVelocity();
                }
                VelocityTracker velTracker2 = (VelocityTracker) this.velocityHolder.value;
                if (velTracker2 != null) {
                    velTracker2.recycle();
                }
                // Clearing the holder makes the next down obtain a fresh tracker; moves without a
                // tracker still translate the view.
                this.velocityHolder.value = null;
                boolean wasUp = event.getActionMasked() == 1;
                ViewPropertyAnimator animator;
                // Dismisses only on a real up that dragged more than 30% of the view height or
                // flung downward faster than 1200 px/s. Example: height 600 and dy 190 exceed 180,
                // so the view dismisses. A cancel always springs back.
                if (wasUp && (dy > MathUtil.getViewHeight(this.view) * 0.3f || velocity > 1200.0f)) {
                    this.dismissed.value = true;
                    ExperimentReader.setDuration(this.fadeView.animate().alpha(0.0f), 200L);
                    ViewPropertyAnimator property = this.view.animate().translationY(this.startTranslationY.value + MathUtil.getViewHeight(this.view)).setDuration(200L);
                    ShopPanelDelegate shopPanelDelegate = this.onDismiss;
                    animator = property.withEndAction(new DismissRunnable(shopPanelDelegate));
                } else {
                    // Springing back clears dragging but leaves dismissed false, so the view can
                    // be dragged again.
                    this.dragging.value = false;
                    animator = this.view.animate().translationY(this.startTranslationY.value).setDuration(200L);
                }
                animator.start();
                return true;
            }
            default:
                return false;
        }
    }
}
