/*
 * Touch callback receiving a MotionEvent and a View, returning a nullable Boolean.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener2 {
    Boolean onTouch(MotionEvent motionEvent, View view);
}
