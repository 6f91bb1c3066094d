/*
 * Moves an animator to d by animating through setEndValue, but jumps straight there with
 * setCurrentValue when d or the current position is -1000.0.
 */
package app.ui;

public abstract class ValueApplier {
    public static final void applyValue(PropertyAnimator propertyAnimator, double d) {
        if (d != -1000.0d && propertyAnimator.currentState.position != -1000.0d) {
            propertyAnimator.setEndValue(d);
        } else {
            propertyAnimator.setCurrentValue(d, true);
        }
    }
}
