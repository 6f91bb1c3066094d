/*
 * Returns true for every event, swallowing each touch on its view; one shared INSTANCE serves all
 * uses.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class SwallowTouchListener implements View.OnTouchListener {
    public static final SwallowTouchListener INSTANCE = new SwallowTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
