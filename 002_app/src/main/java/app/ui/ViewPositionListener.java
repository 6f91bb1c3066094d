/*
 * On a position change, stores the view and position in the shared ImageLoadState and begins
 * tracking, which ViewDragListener ends.
 */
package app.ui;

import android.view.View;

public final class ViewPositionListener implements ViewPositionCallback {
    public final ImageLoadState state;

    public ViewPositionListener(ImageLoadState state) {
        this.state = state;
    }

    @Override
    public final void onPositionChanged(View view, int i) {
        ImageLoadState state = this.state;
        state.position = i;
        state.view = view;
        state.tracker.beginTracking();
    }
}
