/*
 * Immutable value of a required TransformFactory plus two optional Float bounds, with value
 * equality and hashing.
 */
package app.ui;

public final class RangeValue {
    public final TransformFactory range;
    public final Float min;
    public final Float max;

    public RangeValue(TransformFactory range, Float min, Float max) {
        // Only range is checked: min and max may be null.
        Preconditions.requireNonNull(range);
        this.range = range;
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RangeValue) {
                RangeValue typed = (RangeValue) other;
                // The boxed Float bounds go through areEqual, so two null bounds count as equal.
                return range.equals(typed.range) && Preconditions.areEqual(min, typed.min) && Preconditions.areEqual(max, typed.max);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The range and min hashes are added before scaling by 31, and the max hash is added last.
        return (CollectionUtils4.hashOf(range) + HashUtils3.hashNullable(min)) * 31 + HashUtils3.hashNullableOrZero(max);
    }
}
