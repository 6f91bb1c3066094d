/*
 * Immutable value of three floats, start, end and mid, plus a duration in milliseconds; the
 * constructor takes mid third, after end.
 */
package app.ui;

public final class ProgressSample {
    public final float startValue;
    public final float endValue;
    public final float midValue;
    public final long durationMs;

    public ProgressSample(float startValue, float endValue, float midValue, long durationMs) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.midValue = midValue;
        this.durationMs = durationMs;
    }
}
