/*
 * Produces a float over time for one item in a sequence, reading the time from timeProvider
 * relative to startTime. Without flicker, the value follows a fade curve. With flicker, a
 * noise-driven on/off phase staggered by index leads into a small sine wobble, and that factor
 * scales a fade curve shifted by 2.4.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoiseFlickerValue extends BaseLambda implements Function0 {
    public final Function0 timeProvider;
    public final double startTime;
    public final boolean flickerEnabled;
    public final int index;
    public final int curveType;

    public NoiseFlickerValue(Function0 timeProvider, double startTime, int index, int curveType, boolean flickerEnabled) {
        super(0);
        this.timeProvider = timeProvider;
        this.startTime = startTime;
        this.flickerEnabled = flickerEnabled;
        this.index = index;
        this.curveType = curveType;
    }

    @Override
    public Object invoke() {
        float time = FunctionHelpers.invokeFloat(this.timeProvider);
        double d = time - this.startTime;
        float value;
        // Once the provider's time reaches 2.8, the value is 0 whatever the flags are.
        if (time >= 2.8f) {
            value = 0.0f;
        } else if (this.flickerEnabled) {
            double position = this.index;
            // Each index starts 0.03 later, so index 2 begins flickering 0.06 after startTime.
            // Before that, the factor stays 0.
            double elapsed = d - 0.0d - 0.03d * position;
            float f = 0.0f;
            if (!(elapsed < 0.0d)) {
                if (elapsed >= 0.32d) {
                    f = (float) (Math.sin(d * 11.0d + position * 1.7d) * 0.04d + 0.96d);
                } else {
                    // Pseudo-random noise per time step decides whether the flicker is lit
                    double sin = Math.sin(Math.floor(elapsed / 0.045d) * 12.9898d + position * 78.233d) * 43758.5453d;
                    double noise = sin - Math.floor(sin);
                    if (noise < elapsed / 0.32d * 0.7d + 0.25d) {
                        f = (float) (noise * 0.4d + 0.6d);
                    }
                }
            }
            value = f * FadeCurves.valueAt(d + 2.4d, this.curveType);
        } else {
            value = FadeCurves.valueAt(d, this.curveType);
        }
        return value;
    }
}
