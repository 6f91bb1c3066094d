/*
 * Gesture listener that claims every scroll; all other callbacks keep the SimpleOnGestureListener
 * defaults.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

public final class InteractiveGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final InteractiveDrawableContainer container;

    public InteractiveGestureListener(InteractiveDrawableContainer container) {
        this.container = container;
    }

    /**
     * Returns true without reading the distances, so each scroll is reported as handled.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }
}
