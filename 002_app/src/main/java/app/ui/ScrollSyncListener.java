/*
 * Mirrors horizontal scrolling between two scroll views. Whenever the observed view tree scrolls,
 * the target scroll view's x offset is set to the source scroll view's. Only the x offset is
 * copied, and the vertical position is left alone.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.dalnera.creation.capture.quickcapture.cameradestinationpicker.ui.LegacyCameraDestinationScrollView;

public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object view;

    public ScrollSyncListener(LegacyCameraDestinationScrollView legacyCameraDestinationScrollView, int i) {
        this.kind = i;
        this.view = legacyCameraDestinationScrollView;
    }

    @Override
    public final void onScrollChanged() {
        LegacyCameraDestinationScrollView legacyCameraDestinationScrollView = (LegacyCameraDestinationScrollView) this.view;
        // The copy runs on every scroll change of the tree, so the target follows the source
        // without smoothing or animation.
        legacyCameraDestinationScrollView.targetScrollView.setScrollX(legacyCameraDestinationScrollView.sourceScrollView.getScrollX());
    }
}
