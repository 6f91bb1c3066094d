/*
 * Pairs a running flag with a float animation state; reset zeroes the duration scale and clears
 * the flag.
 */
package app.ui;

public final class ResettableFlag {
    public boolean isRunning;
    public final AnimatedValue2 animatable = FloatStates.newFloatState();

    public final void reset() {
        this.animatable.setDurationScale(0.0F);
        this.isRunning = false;
    }
}
