/*
 * Handles single taps on the clips viewer. It clamps the tap into the touch layout's bounds, logs
 * the bounds and the clamped position, then asks the viewer's callback whether to consume the tap.
 * It always returns true, so every single tap counts as handled.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;

import redex.$StoreFenceHelper;

public final class ViewerTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ClipsViewer viewer;

    public ViewerTapListener(ClipsViewer clipsViewer) {
        this.viewer = clipsViewer;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        float f;
        FilterStringHelper.requireNonNull(motionEvent);
        ClipsViewer clipsViewer = this.viewer;
        TouchInterceptorFrameLayout touchInterceptorFrameLayout2 = clipsViewer.touchLayout;
        // Both sizes default to -1 when the touch layout is absent. In that case the clamps below
        // first raise a negative coordinate to 0 and then lower any value to -1, so -5 and 50 are
        // both logged as -1.
        float f3 = -1.0f;
        if (touchInterceptorFrameLayout2 != null) {
            f = ViewHelpers.getViewHeight(touchInterceptorFrameLayout2);
        } else {
            f = -1.0f;
        }
        TouchInterceptorFrameLayout touchInterceptorFrameLayout3 = clipsViewer.touchLayout;
        if (touchInterceptorFrameLayout3 != null) {
            f3 = ViewHelpers2.getViewWidth(touchInterceptorFrameLayout3);
        }
        Context context = clipsViewer.context;
        ClipsPositionLogger.logPosition(f3, context);
        ClipsPositionLogger.logPosition(f, context);
        float x = motionEvent.getX();
        // Clamps x into 0 to width; a width of 1080 turns 1200 into 1080 and -4 into 0.
        if (x < 0.0f) {
            x = 0.0f;
        }
        if (x > f3) {
            x = f3;
        }
        ClipsPositionLogger.logPosition(x, context);
        float y = motionEvent.getY();
        if (y < 0.0f) {
            y = 0.0f;
        }
        if (y > f) {
            y = f;
        }
        ClipsPositionLogger.logPosition(y, context);
        motionEvent.getRawX();
        motionEvent.getRawY();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ViewerCallback viewerCallback = clipsViewer.viewerCallback;
        Boolean consumeTap = viewerCallback != null ? Boolean.valueOf(viewerCallback.shouldConsumeTap(clipsViewer)) : null;
        // A TRUE answer, or a pending dismiss, updates the viewer state with true; when both hold,
        // updateState runs twice for one tap.
        if (CollectionUtils4.equalsValue(consumeTap, true)) {
            clipsViewer.updateState(true);
        }
        if (clipsViewer.pendingDismiss) {
            clipsViewer.updateState(true);
        }
        return true;
    }
}
