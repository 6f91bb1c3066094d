/*
 * Holds the motion event and view for a touch, set after construction. Its getters never return
 * null: reading a field that hasn't been set fails instead.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTarget {
    public MotionEvent motionEvent;
    public View view;

    public TouchEventTarget() {
        super();
    }

    /**
     * Throws when motionEvent hasn't been assigned, so callers must set it before reading.
     */
    public final MotionEvent getMotionEvent() {
        MotionEvent event = this.motionEvent;
        if(event == null) {
            Preconditions.requireNotNullField("motionEvent");
            throw ExceptionFactory.createAndThrow();
        }

        return event;
    }

    /**
     * Throws when view hasn't been assigned, in the same way as getMotionEvent.
     */
    public final View getView() {
        View target = this.view;
        if(target == null) {
            Preconditions.requireNotNullField("view");
            throw ExceptionFactory.createAndThrow();
        }

        return target;
    }

    /**
     * Leaves both fields null, like the no-argument constructor.
     */
    public TouchEventTarget(int i) {
        super();
    }
}
