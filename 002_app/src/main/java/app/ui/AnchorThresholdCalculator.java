/*
 * Converts the anchored-drag state's duration scale into a pixel height: the scale times 0.33,
 * with NaN treated as 0 and the result floored at 0, goes through BottomSheetHeight.toHeightPx,
 * and a NullPointerException gives 0.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

public abstract class AnchorThresholdCalculator {
    public static final int anchorThreshold(AnchoredDraggableState anchoredDraggableState) {
        try {
            MutableDurationScale mutableDurationScale = anchoredDraggableState.A08;
            // For example, a scale of 3 gives 0.99, and a NaN scale gives 0.
            float durationScale = Math.max(0.0f, (Float.isNaN(mutableDurationScale.getDurationScale()) ? 0.0f : mutableDurationScale.getDurationScale()) * 0.33f);
            return BottomSheetHeight.toHeightPx(durationScale);
        } catch (NullPointerException unused) {
            return 0;
        }
    }
}
