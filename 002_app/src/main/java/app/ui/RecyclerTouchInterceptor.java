package app.ui;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Asks the parent not to intercept touches, except when a linear
// layout manager reports position 0.
public final class RecyclerTouchInterceptor extends ItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event, RecyclerView view) {
        Preconditions.checkIndex(view, 0);

        ItemLayoutManager lm = view.A0L;
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            if (llm != null && llm.A1n() == 0) {
                // Leave interception to the parent
                return false;
            }
        }

        ViewParent parent = view.getParent();
        // Android clears this request when each gesture ends, so it is reissued on every
        // intercepted event.
        parent.requestDisallowInterceptTouchEvent(true);

        // The event itself is never consumed here
        return false;
    }
}
