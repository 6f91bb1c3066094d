/*
 * Intercepts and handles touch events for a RecyclerView, and can turn scrolling on or off.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface GestureListener3 {
    boolean onInterceptTouch(MotionEvent motionEvent, RecyclerView recyclerView);

    void onTouchEvent(MotionEvent motionEvent);

    void setScrollEnabled(boolean z);
}
