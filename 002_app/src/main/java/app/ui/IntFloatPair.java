/*
 * Immutable value pairing an int index with a float weight, with equality and hashing defined over
 * both.
 */
package app.ui;

public final class IntFloatPair {
    public final int index;
    public final float weight;

    public IntFloatPair(int index, float weight) {
        super();
        this.index = index;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof IntFloatPair)) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with a hash built from the weight's bits.
            if(this.index == ((IntFloatPair)other).index && Float.compare(this.weight, ((IntFloatPair)other).weight) == 0) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The index times 31 is mixed with the weight's bits.
        return UiHelpers.mixFloatBits(this.index * 0x1F, this.weight);
    }
}
