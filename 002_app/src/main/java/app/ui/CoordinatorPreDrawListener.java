/*
 * Pre-draw hook that calls A0B(0) on a coordinator layout before every frame and never cancels
 * drawing.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(final CoordinatorLayout parent) {
        this.layout = parent;
    }

    @Override
    public final boolean onPreDraw() {
        layout.A0B(0);
        // Returning true lets the pending draw go ahead, and because the listener is not removed
        // here it runs again on the next pass.
        return true;
    }
}
