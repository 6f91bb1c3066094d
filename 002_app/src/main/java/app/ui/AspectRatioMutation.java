/*
 * Value object holding one crop aspect ratio. Equality, hashing and the debug string all come from
 * that single float, so two instances are interchangeable whenever their ratios compare equal.
 */
package app.ui;

public final class AspectRatioMutation implements CropState {
    public float aspectRatio;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AspectRatioMutation)) return false;
        AspectRatioMutation that = (AspectRatioMutation) obj;
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.aspectRatio, that.aspectRatio) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.aspectRatio);
    }

    @Override
    public final String toString() {
        return StringUtils.concatFloat("VideoAspectPostCropMutation(aspectRatio=", ")", this.aspectRatio);
    }
}
