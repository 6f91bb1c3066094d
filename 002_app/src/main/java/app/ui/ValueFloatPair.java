/*
 * Immutable value pairing an object with a float weight, with equality and hashing defined over
 * both.
 */
package app.ui;

public final class ValueFloatPair {
    public final Object value;
    public final float weight;

    public ValueFloatPair(Object value, float weight) {
        super();
        this.value = value;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof ValueFloatPair)) {
            // The value is compared with its own equals, so value must be non-null when equals is
            // called. The weight uses Float.compare, which treats NaN as equal to NaN.
            if(this.value.equals(((ValueFloatPair)other).value) && Float.compare(this.weight, ((ValueFloatPair)other).weight) == 0) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The value's hash is mixed with the weight's bits, matching the two fields that equals
        // compares.
        return UiHelpers.mixFloatBits(CollectionUtils4.hashCodeOf(this.value), this.weight);
    }
}
