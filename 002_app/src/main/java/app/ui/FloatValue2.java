/*
 * Holds one float as a ProductDetailsState with a null name. Like ConstantFloat, it compares by
 * Float.compare and hashes the float's bits, but its field is not final and can be reassigned
 * after construction.
 */
package app.ui;

public final class FloatValue2 implements ProductDetailsState {
    public float value;

    public FloatValue2() {
    }

    @Override
    public float getAmount() {
        return this.value;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatValue2)) {
            return false;
        }
        if (Float.compare(this.value, ((FloatValue2) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.value);
    }
}
