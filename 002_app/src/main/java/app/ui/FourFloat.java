/*
 * A mutable float holder whose no-argument constructor sets 4.0f; equality uses Float.compare and
 * the hash mixes in a seed.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FourFloat {
    /**
     * This default is shared and its field is public and mutable.
     */
    public static final FourFloat DEFAULT = new FourFloat();
    public float value;

    public FourFloat() {
        this.value = 4.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves value at the Java default, 0.0f.
     */
    public FourFloat(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Because Float.compare is used, NaN equals NaN while 0.0f and -0.0f differ.
            return (other instanceof FourFloat) && Float.compare(this.value, ((FourFloat) other).value) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.mixFloatBits(HashSeed.getSeed() * 31, this.value);
    }
}
