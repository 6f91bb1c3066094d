/*
 * Applies pinch zoom to the image view held in a shared ZoomState, keeping the scale between 1 and
 * 5.
 */
package app.ui;

import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final ZoomState zoomState;

    public ZoomScaleListener(ZoomState zoomState) {
        this.zoomState = zoomState;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Preconditions.requireNonNull(detector);
        float f = this.zoomState.scale * detector.getScaleFactor();
        ZoomState zoomState = this.zoomState;
        // Factors multiply, so zoom builds up over the gesture, and the result is clamped: 4 times
        // 1.5 gives 5, and 1.2 times 0.5 gives 1.
        zoomState.scale = Math.max(1.0f, Math.min(f, 5.0f));
        ImageView view = zoomState.imageView;
        Preconditions.checkNotNullValue(view);
        ViewVisibilityHelper.setScaleX(view, zoomState.scale, 1609767841);
        ImageView view1 = zoomState.imageView;
        Preconditions.checkNotNullValue(view1);
        ViewVisibilityHelper.setScaleY(view1, zoomState.scale, 320939310);
        // Returning true makes the next scale factor relative to this event, which the
        // multiplication above relies on.
        return true;
    }
}
