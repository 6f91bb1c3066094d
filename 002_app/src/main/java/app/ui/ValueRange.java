/*
 * A timestamped float min/max pair with value equality over all three fields.
 */
package app.ui;

public final class ValueRange {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueRange) {
                ValueRange other = (ValueRange) obj;
                // Float.compare treats NaN as equal to NaN and distinguishes 0.0f from -0.0f,
                // unlike ==. This keeps equals consistent with the hash, which is built from the
                // float values.
                if (this.timestamp == other.timestamp && Float.compare(this.minValue, other.minValue) == 0 && Float.compare(this.maxValue, other.maxValue) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.mixFloatBits(HashUtils3.combineWithFloat(SharedHelpers2.hashLong(this.timestamp), this.minValue), this.maxValue);
    }

    public long timestamp;

    public float minValue;

    public float maxValue;
}
