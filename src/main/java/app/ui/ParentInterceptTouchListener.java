package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    public static final ParentInterceptTouchListener INSTANCE = new ParentInterceptTouchListener();

    // Keeps the parent from intercepting touches until the gesture ends or is cancelled.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN. 1 and 3 are ACTION_UP and ACTION_CANCEL, which let the parent
        // intercept again.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                final ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            final ViewParent parent2 = view.getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
