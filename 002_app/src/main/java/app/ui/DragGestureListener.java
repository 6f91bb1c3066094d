/*
 * Turns touch gestures into drag offsets on a shared VideoFrameCapturer. onDown sets the starting
 * offset from where the finger lands relative to an anchor view, and onScroll moves that offset by
 * each scroll distance. Both methods notify the capturer after updating.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DragGestureListener extends GestureListenerBase {
    public final VideoFrameCapturer dragController;

    public DragGestureListener(final VideoFrameCapturer dragController) {
        this.dragController = dragController;
        super();
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        RuntimeChecks.checkNotNull(motionEvent);
        final VideoFrameCapturer dragController = this.dragController;
        // This makes the first onScroll after this down event get swallowed, because the down
        // event has already placed the offset.
        dragController.ignoreNextScroll = true;
        float n = motionEvent.getX();
        final View anchorView = dragController.anchorView;
        float n3;
        if (anchorView != null) {
            final float anchorX = anchorView.getX();
            final ProgressDrawable indicator = dragController.indicator;
            // The x reference is the anchor's x plus half the indicator width plus both horizontal
            // insets. For example, anchor x 100, width 40 and insets 5 and 5 give 130, so a touch
            // at x 300 yields an offset of 170. With no anchor, the raw touch position is used.
            n3 = anchorX + (indicator.width / 2 + indicator.leftInset + indicator.rightInset);
        }
        else {
            n3 = 0.0f;
        }
        n -= n3;
        final float n4 = motionEvent.getY();
        final View anchorView2 = dragController.anchorView;
        float n2;
        if (anchorView2 != null) {
            final float anchorY = anchorView2.getY();
            final ProgressDrawable indicator = dragController.indicator;
            n2 = anchorY + (indicator.height - indicator.topInset);
        }
        else {
            n2 = 0.0f;
        }
        final float n5 = n4 - n2;
        dragController.lastOffsetX = 0.0f;
        dragController.lastOffsetY = 0.0f;
        VideoFrameCapturer.updateOffsetX(dragController, n);
        VideoFrameCapturer.updateOffsetY(dragController, n5);
        VideoFrameCapturer.notifyDragChanged(dragController);
        for (final Object listener : dragController.dragListeners) {
        }
        return true;
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        final VideoFrameCapturer dragController = this.dragController;
        if (dragController.ignoreNextScroll) {
            dragController.ignoreNextScroll = false;
            return true;
        }
        // n and n2 are subtracted from the last offsets, so each step shifts the offset by the
        // reported distance.
        VideoFrameCapturer.updateOffsetX(dragController, dragController.lastOffsetX - n);
        VideoFrameCapturer.updateOffsetY(dragController, dragController.lastOffsetY - n2);
        VideoFrameCapturer.notifyDragChanged(dragController);
        return true;
    }
}
