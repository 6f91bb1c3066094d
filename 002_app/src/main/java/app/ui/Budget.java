/*
 * Returns value minus n scaled by the tier's progress factor from StepProgressHelper.
 */
package app.ui;

public final class Budget {
    public float value;
    public ValueRange range;
    public Float scale;
    public Integer tier;

    public final float remainingAfter(final float n) {
        return this.value - StepProgressHelper.toProgress(this.tier) * n;
    }
}
