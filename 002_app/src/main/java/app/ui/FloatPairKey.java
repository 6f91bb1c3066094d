/*
 * Key made of two mutable floats that compares them with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f. Plain == would treat both cases the other way. Fields are public, so
 * changing one after the key is stored in a hash collection makes that entry unfindable.
 */
package app.ui;

public final class FloatPairKey {
    public float x;
    public float y;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FloatPairKey) {
            FloatPairKey floatPairKey = (FloatPairKey) o;
            return Float.compare(this.y, floatPairKey.y) == 0 && Float.compare(this.x, floatPairKey.x) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is built from y and then x, the same two fields equals compares; a field added to
        // equals must also feed this hash.
        return UiHelpers.mixFloatBits(CoreUtils.hashFloat(this.y), this.x);
    }
}
