/*
 * Value pairing an OffsetValue point with float x and y offsets, compared field by field.
 */
package app.ui;

public final class ScaledOffset {
    public OffsetValue point;
    public float offsetX;
    public float offsetY;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ScaledOffset) {
                ScaledOffset that = (ScaledOffset)other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if(Preconditions.areEqual(this.point, that.point) && Float.compare(this.offsetX, that.offsetX) == 0 && Float.compare(this.offsetY, that.offsetY) == 0) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        OffsetValue point = this.point;
        // A null point contributes 0. Otherwise the point's int value is hashed and multiplied by
        // 31 before offsetX and then offsetY are mixed in.
        return UiHelpers.mixFloatBits(HashUtils3.combineFloat((point == null ? 0 : CollectionUtils4.hashInt(point.value)) * 0x1F, this.offsetX), this.offsetY);
    }
}
