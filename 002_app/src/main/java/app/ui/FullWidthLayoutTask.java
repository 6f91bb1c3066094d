/*
 * Runnable that stretches its view to full width and full height, then shifts it up by that
 * height.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class FullWidthLayoutTask implements Runnable {
    public final View view;

    public FullWidthLayoutTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewGroup.LayoutParams params;
        // A view that has not been laid out has no params, so new ones are built; otherwise the
        // existing object is edited in place.
        if (view.getLayoutParams() == null) {
            int fullHeight = LayoutSizes.getFullHeight();
            params = new ViewGroup.LayoutParams(-1, fullHeight);
        } else {
            params = view.getLayoutParams();
            view.getLayoutParams().width = -1;
            view.getLayoutParams().height = LayoutSizes.getFullHeight();
        }
        // Calling setLayoutParams with the same object still requests a new layout.
        view.setLayoutParams(params);
        ClipsPositionLogger.setVerticalOffset(view, -LayoutSizes.getFullHeight());
    }
}
