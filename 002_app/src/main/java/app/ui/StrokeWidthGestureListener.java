/*
 * Turns gestures on a stroke width tool into state changes. onDown records whether the handle was
 * hit and may start a drag, onShowPress expands the tool while the handle is held, and
 * onSingleTapUp ends handle interaction. The touchingHandle and dragging flags set in onDown
 * decide what the later callbacks do, so onDown must run first in each gesture.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnera.ui.widget.drawing.StrokeWidthTool;

public final class StrokeWidthGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final StrokeWidthTool strokeTool;

    public StrokeWidthGestureListener(StrokeWidthTool strokeWidthTool) {
        this.strokeTool = strokeWidthTool;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        StrokeWidthTool strokeWidthTool = this.strokeTool;
        // Acts only if onDown hit the handle: it expands with a vibration pulse and, when an
        // anchor view exists, writes the tool's window location into the static buffer shared by
        // all tools.
        if (strokeWidthTool.touchingHandle) {
            strokeWidthTool.pressShown = true;
            StrokeWidthTool.setState(StrokeWidthState.EXPANDED, strokeWidthTool);
            LayoutInflaterUtils.getVibrator(strokeWidthTool.vibrator).pulse();
            if (strokeWidthTool.anchorView != null) {
                strokeWidthTool.getLocationInWindow(StrokeWidthTool.locationBuffer);
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        FilterStringHelper.checkIndex(motionEvent, 0);
        StrokeWidthTool strokeWidthTool = this.strokeTool;
        boolean hitTest = strokeWidthTool.hitTest(motionEvent.getX(), motionEvent.getY());
        // A tap on the handle collapses the tool if a tap was pending and clears both gesture
        // flags; the hit result is returned as the handled flag.
        if (hitTest) {
            if (strokeWidthTool.tapPending) {
                StrokeWidthTool.collapse(strokeWidthTool);
            }
            strokeWidthTool.touchingHandle = false;
            strokeWidthTool.dragging = false;
        }
        return hitTest;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        FilterStringHelper.checkIndex(motionEvent, 0);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        StrokeWidthTool strokeWidthTool = this.strokeTool;
        boolean hitTest = strokeWidthTool.hitTest(x, y);
        strokeWidthTool.touchingHandle = hitTest;
        // A miss can still start a drag when the tool is expanded and the touch is at or above the
        // expand threshold; a threshold of 300 accepts y 250 but not 320.
        if (!hitTest) {
            if (strokeWidthTool.currentState == StrokeWidthState.EXPANDED && y <= strokeWidthTool.expandThreshold) {
                strokeWidthTool.dragging = true;
                LayoutInflaterUtils.getVibrator(strokeWidthTool.vibrator).pulse();
                StrokeWidthTool.startDrag(strokeWidthTool, y);
            }
        }
        // Reports the down as handled when either flag is set.
        if (strokeWidthTool.dragging || strokeWidthTool.touchingHandle) {
            return true;
        }
        return false;
    }
}
