/*
 * Wraps one final float as a ProductDetailsState whose amount is that value and whose name is
 * null. Equality uses Float.compare and the hash uses the float's bits, so two NaN values are
 * equal, while 0.0f and -0.0f differ in both.
 */
package app.ui;

public final class ConstantFloat implements ProductDetailsState {
    public final float value;

    public ConstantFloat(float value2) {
        this.value = value2;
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
        if (!(obj instanceof ConstantFloat)) {
            return false;
        }
        ConstantFloat constantFloat = (ConstantFloat) obj;
        if (Float.compare(this.value, constantFloat.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.value);
    }
}
