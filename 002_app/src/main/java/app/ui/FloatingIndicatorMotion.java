/*
 * Animation binding that holds a floating indicator with start and target coordinates; the
 * coordinates stay 0 until assigned, and the class declares no frame logic.
 */
package app.ui;

import com.dalnera.ui.widget.drawing.FloatingIndicator;

public final class FloatingIndicatorMotion extends AnimationBinding {
    public float startX;
    public float startY;
    public float targetX;
    public float targetY;
    public final FloatingIndicator indicator;

    public FloatingIndicatorMotion(FloatingIndicator floatingIndicator) {
        this.indicator = floatingIndicator;
    }
}
