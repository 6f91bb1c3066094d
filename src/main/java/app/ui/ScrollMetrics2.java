package app.ui;

import android.view.View;

/**
 * Exposes scroll offsets on both axes, viewport size, children by index with their offsets, and
 * whether the end is reached.
 */
public interface ScrollMetrics2 {
    int getScrollX();
    int getViewportWidth();
    int getChildOffset(View view);
    int getScrollY();
    View getChildAt(int index);
    int getViewportHeight();
    boolean isAtEnd();
}
