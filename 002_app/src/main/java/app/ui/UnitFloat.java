/*
 * A mutable float holder that starts at 1.0f, with equality by Float.compare and a hash from the
 * raw float bits.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnitFloat {
    /**
     * This shared constant has a public mutable field.
     */
    public static final UnitFloat ONE = new UnitFloat();
    public float value;

    public UnitFloat() {
        this.value = 1.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves value at 0.0f.
     */
    public UnitFloat(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UnitFloat) && Float.compare(this.value, ((UnitFloat) other).value) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits gives equal hashes whenever Float.compare reports equal, including for
        // NaN.
        return Float.floatToIntBits(this.value);
    }
}
