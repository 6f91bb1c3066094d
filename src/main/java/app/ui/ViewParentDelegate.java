package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Delegates parent operations on child views: adding at an index with layout params, removing,
 * finding an index, and setting touch-intercept and transient-state flags.
 */
public interface ViewParentDelegate {
    void addViewAt(View view, int index, ViewGroup.LayoutParams layoutParams);
    void removeViewChild(View view);
    int indexOfChild(View view);
    void requestDisallowInterceptTouchEvent(boolean disallowIntercept);
    void setHasTransientState(boolean hasTransientState);
}
