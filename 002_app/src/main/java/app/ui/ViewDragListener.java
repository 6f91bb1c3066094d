/*
 * On a position change, stores the view and position in the shared ImageLoadState, ends tracking,
 * and then reports the drag.
 */
package app.ui;

import android.view.View;

public final class ViewDragListener implements ViewPositionCallback {
    public final ImageLoadState state;

    public ViewDragListener(ImageLoadState state) {
        this.state = state;
    }

    @Override
    public final void onPositionChanged(View view, int i) {
        ImageLoadState state = this.state;
        state.position = i;
        state.view = view;
        state.tracker.endTracking();
        // The drag is reported with the position already written to state above.
        state.dragListener.onViewDragged(view, state.position);
    }
}
