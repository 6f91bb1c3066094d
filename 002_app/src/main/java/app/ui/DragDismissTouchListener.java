/*
 * Turns a vertical drag on a sheet into animator progress and a dismiss decision. ACTION_DOWN
 * stores the start Y in the shared PromptState2, and ACTION_MOVE sets the sheet animator's
 * progress from how far the finger has travelled relative to dragRange. ACTION_UP either invokes
 * onDismiss or resets the animator. Down, move and up are consumed; every other action returns
 * false.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DragDismissTouchListener implements View.OnTouchListener {
    /**
     * Drag distance that maps to full progress; it must be nonzero, or the ratios below become
     * infinite or NaN.
     */
    public final int dragRange;
    /**
     * Shared state: a down event writes dragStartY here and later events read it, so a down must
     * come before any move or up.
     */
    public final PromptState2 dragSheet;
    public final Function0 onDismiss;

    public DragDismissTouchListener(PromptState2 promptState2, Function0 function0, int i) {
        this.dragSheet = promptState2;
        this.dragRange = i;
        this.onDismiss = function0;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Checks.checkIndex(motionEvent, 1);
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN: remember where the drag began.
        if (actionMasked == 0) {
            this.dragSheet.dragStartY = motionEvent.getY();
        } else {
            if (actionMasked == 1) {
                PromptState2 promptState2 = this.dragSheet;
                // Positive when the finger moved up. Example: with range 400 and start 100, a
                // release at 300 gives y = -200 and ratio 0.5, which dismisses. A release at 180
                // gives 0.8, which resets the animator.
                float y = promptState2.dragStartY - motionEvent.getY();
                float f = this.dragRange;
                float f2 = (f + y) / f;
                // Released below three quarters of the range: dismiss, else spring back.
                if (f2 < 0.75d) {
                    this.onDismiss.invoke();
                    return true;
                }
                ((PropertyAnimator) promptState2.animator.getValue()).reset();
                return true;
            }
            // Only ACTION_MOVE (2) goes on from here; cancel and other actions are not consumed.
            if (actionMasked != 2) {
                return false;
            }
            PromptState2 promptState2 = this.dragSheet;
            float y = promptState2.dragStartY - motionEvent.getY();
            float f = this.dragRange;
            ((PropertyAnimator) promptState2.animator.getValue()).setProgress(Math.min((f + y) / f, 1.0));
        }
        return true;
    }
}
