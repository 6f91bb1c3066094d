package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Contract for handling touch events on a view and generic motion events.
 */
public interface TouchListener {
   boolean onViewTouch(View view, MotionEvent event);
   boolean onGenericMotion(MotionEvent event);
}
