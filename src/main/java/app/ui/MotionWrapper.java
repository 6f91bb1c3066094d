/*
 * Holds a down motion event and its touch target. Both start null, neither constructor sets them,
 * and the int argument is ignored.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class MotionWrapper {
    public MotionEvent downEvent;
    public View touchTarget;

    public MotionWrapper() {
    }

    public MotionWrapper(int i) {
    }
}
