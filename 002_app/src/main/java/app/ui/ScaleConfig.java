/*
 * Pair of doubles compared by value, whose no-argument constructor presets both fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ScaleConfig {
    public double ratio;
    public double threshold;

    public ScaleConfig() {
        this.ratio = 2.0;
        this.threshold = 22.0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Double.compare counts NaN equal to itself and 0.0 unequal to -0.0, matching the
            // doubleToLongBits values that hashCode uses.
            return other instanceof ScaleConfig &&
                    Double.compare(this.ratio, ((ScaleConfig) other).ratio) == 0 &&
                    Double.compare(this.threshold, ((ScaleConfig) other).threshold) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashLong(Double.doubleToLongBits(this.threshold)) +
                31 * CollectionUtils4.hashLong(Double.doubleToLongBits(this.ratio));
    }

    /**
     * Ignores its argument and leaves ratio and threshold at 0.0, unlike the no-argument
     * constructor.
     */
    public ScaleConfig(int i) {}
}
