/*
 * Handles gestures for an InteractiveDrawableContainer. A down event is reported as handled only
 * while the container is unlocked. A single tap-up is passed to every DrawableTapListener the
 * container yields. Double taps and confirmed single taps are never reported as consumed.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.Iterator;

public final class InteractiveDrawableGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final InteractiveDrawableContainer container;

    public InteractiveDrawableGestureListener(InteractiveDrawableContainer interactiveDrawableContainer) {
        this.container = interactiveDrawableContainer;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // For a locked container this returns false, telling the caller the down event was not
        // handled.
        return !this.container.isLocked;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Iterator it = CommonHelpers.listenerIterator(this.container);
        while (it.hasNext()) {
            it.next();
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    /**
     * The tap is reported as consumed even when the container yields no listeners.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        NullChecks.checkNotNull(motionEvent);
        Iterator it = CommonHelpers.listenerIterator(this.container);
        while (it.hasNext()) {
            DrawableTapListener listener = (DrawableTapListener)it.next();
            motionEvent.getX();
            motionEvent.getY();
            motionEvent.getX();
            motionEvent.getY();
            listener.onTap(null);
        }
        return true;
    }
}
