/*
 * Handles touch down and up events, each returning a boolean.
 */
package app.ui;

import android.view.MotionEvent;

public interface TouchHandler2 {
    boolean onTouchDown(MotionEvent motionEvent);

    boolean onTouchUp(MotionEvent motionEvent);
}
