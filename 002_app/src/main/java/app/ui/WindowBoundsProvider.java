/*
 * Fills a caller's Rect with the current window bounds for the view's context;
 * getCurrentWindowMetrics needs API 30 or later.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class WindowBoundsProvider extends WindowBoundsBase {
    public WindowBoundsProvider() {
        super(0);
    }

    @Override
    public final void fillWindowBounds(View rootV, Rect bounds) {
        bounds.set(ParcelBooleanReader.windowManager(rootV.getContext()).getCurrentWindowMetrics().getBounds());
    }
}
