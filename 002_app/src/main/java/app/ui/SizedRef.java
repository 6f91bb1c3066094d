/*
 * Value holding an ItemList2 size spec with a float height and width, compared and hashed on all
 * three.
 */
package app.ui;

public final class SizedRef {
    public ItemList2 sizeSpec;
    public float height;
    public float width;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SizedRef) {
                SizedRef that = (SizedRef)other;
                // The floats are compared with Float.compare, so NaN matches NaN and 0.0f differs
                // from -0.0f.
                if(Float.compare(this.height, that.height) == 0 && Float.compare(this.width, that.width) == 0 && Preconditions.areEqual(this.sizeSpec, that.sizeSpec)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The height is hashed first, the width is combined next and the size spec is folded in
        // last.
        return CollectionUtils4.combineNullableObject(this.sizeSpec, HashUtils3.combineFloat(CollectionUtils.hashFloat(this.height), this.width));
    }
}
