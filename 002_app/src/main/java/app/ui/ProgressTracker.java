/*
 * Running progress guarded by the instance lock: each accumulate call adds one indexed value to a
 * shared sum and returns sum over total as a float.
 */
package app.ui;

import java.util.List;

public final class ProgressTracker {
    public double sum;
    public double total;
    public List weights;
    public List values;

    public final float accumulate(final int n) {
        float progress;
        synchronized (this) {
            final double previous = this.sum;
            final Double value = (Double) ListHelpers.getAt(this.values, n);
            // A null value adds 0.0, leaving the sum unchanged.
            this.sum = previous + (value != null ? value.doubleValue() : 0.0);
            // Example: sum 1.0, value 0.5 and total 3.0 give 0.5, which then passes through
            // FloatMath.coerceToUnitFloat.
            progress = FloatMath.coerceToUnitFloat((float)(this.sum / this.total));
        }
        return progress;
    }
}
