/*
 * Value object holding one color filter id, compared, hashed and printed by that int alone.
 */
package app.ui;

public final class ColorFilterMutation implements CropState {
    public int filterId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorFilterMutation)) return false;
        ColorFilterMutation that = (ColorFilterMutation) obj;
        return this.filterId == that.filterId;
    }

    @Override
    public final int hashCode() {
        // Returning the id itself as the hash keeps hashCode consistent with equals, which
        // compares nothing but filterId.
        return this.filterId;
    }

    @Override
    public final String toString() {
        return StringUtils.concatInts("VideoColorFilterMutation(filterId=", ", strength=", ")", 0, this.filterId);
    }
}
