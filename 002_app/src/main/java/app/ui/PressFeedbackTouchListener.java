/*
 * Dims a view to half opacity while it is pressed or moved under the finger and restores full
 * opacity on any other action. Each up is treated as a click, and every event is consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PressFeedbackTouchListener implements View.OnTouchListener {
    public static final PressFeedbackTouchListener INSTANCE = new PressFeedbackTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Checks.checkIndex(event, 1);
        // Action 0 is down and 2 is move; up, cancel and the rest restore alpha 1.0.
        ViewVisibilityHelper.setAlphaFeedback(view, event.getActionMasked() == 0 ? 0.5f : event.getActionMasked() == 2 ? 0.5f : 1.0f, 40676664);
        if (event.getActionMasked() == 1) {
            view.performClick();
            return true;
        }
        return true;
    }
}
