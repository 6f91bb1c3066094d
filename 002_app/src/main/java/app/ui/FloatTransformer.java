/*
 * Callback contract that maps a float value to another float, given an easing curve.
 */
package app.ui;

public interface FloatTransformer {
    float transform(EasingCurve2 easingCurve, float value);
}
