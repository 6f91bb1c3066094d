/*
 * Reduces a value along a logistic curve of elapsed time measured against a horizon in
 * milliseconds. The floor sets the fraction the curve approaches as time grows.
 */
package app.ui;

public final class SigmoidDecay implements DecayFunction {
    public double floor;
    public long horizonMs;
    public double steepness;

    @Override
    public final double apply(double value, double elapsed) {
        long horizon = this.horizonMs;
        if (horizon > 0) {
            double steep = this.steepness;
            // A non-positive horizon, steepness or elapsed time returns the value unchanged.
            if (!(steep <= 0.0d) && !(elapsed <= 0.0d)) {
                double floorValue = this.floor;
                // The factor s is floor + (1 - floor) / (exp(steep * (elapsed / horizon - 1)) +
                // 1). At elapsed equal to the horizon with floor 0.2, s is 0.6: a value of 10
                // becomes 10 - 10 * 0.4 = 6, while -10 becomes -14.
                return value - (Math.abs(value) * (1.0d - (floorValue + ((1.0d - floorValue) / (Math.exp(steep * ((elapsed / horizon) - 1.0d)) + 1.0d)))));
            }
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SigmoidDecay) && this.horizonMs == ((SigmoidDecay) obj).horizonMs && Double.compare(this.floor, ((SigmoidDecay) obj).floor) == 0 && Double.compare(this.steepness, ((SigmoidDecay) obj).steepness) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ClassUtils.combineDouble(this.floor, SharedHelpers2.hashLong(this.horizonMs)) + CollectionUtils4.hashLong(Double.doubleToLongBits(this.steepness));
    }
}
