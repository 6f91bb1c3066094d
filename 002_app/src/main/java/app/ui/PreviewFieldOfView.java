/*
 * Value type pairing a preview size with horizontal and vertical view angles in radians. Its
 * inputs are checked on construction, and it has value-based equality, hash and text.
 */
package app.ui;

public final class PreviewFieldOfView {
    public final double horizontalAngleRadians;
    public final PreviewSize previewSize;
    public final double verticalAngleRadians;

    public PreviewFieldOfView(PreviewSize previewSize, double horizontal, double vertical) {
        // Both dimensions must be positive, so a size of 640x0 is rejected.
        if (previewSize.width <= 0 || previewSize.height <= 0) {
            throw MapUtils.illegalArgument(previewSize, "Preview size is not positive: ");
        }
        // Each angle must lie strictly between 0 and pi. The tests are written as negated
        // comparisons, so NaN fails them and is rejected as well. For example, horizontal 1.2 with
        // vertical 3.2 throws because 3.2 exceeds pi.
        if (!(horizontal > 0.0d) || !(horizontal < 3.141592653589793d) || !(vertical > 0.0d) || !(vertical < 3.141592653589793d)) {
            throw CommonUtils.illegalArgument(Builders.newBuilder("Angles are not strictly between 0 and pi: horizontal=").append(horizontal)
                    .append(" vertical=").append(vertical).toString());
        }
        this.previewSize = previewSize;
        this.horizontalAngleRadians = horizontal;
        this.verticalAngleRadians = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreviewFieldOfView) {
            PreviewFieldOfView previewFieldOfView = (PreviewFieldOfView) obj;
            // Double.compare compares the angles the same way the hash reads them through
            // doubleToLongBits, keeping equals and hashCode consistent.
            return this.previewSize.equals(previewFieldOfView.previewSize) && Double.compare(this.horizontalAngleRadians, previewFieldOfView.horizontalAngleRadians) == 0 && Double.compare(this.verticalAngleRadians, previewFieldOfView.verticalAngleRadians) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ModelHelpers.hashLongCombine(Double.doubleToLongBits(this.horizontalAngleRadians), CommonUtils.hashOf(this.previewSize));
        long verticalBits = Double.doubleToLongBits(this.verticalAngleRadians);
        // Folds the vertical angle's 64 bits into 32 by XORing the high and low halves, as
        // Double.hashCode does, then adds that to the combined hash.
        return hash + (int) (verticalBits ^ verticalBits >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Builders.newBuilder("PreviewFieldOfView{previewSize=");
        sb.append(this.previewSize);
        sb.append(", horizontalAngleRadians=");
        sb.append(this.horizontalAngleRadians);
        sb.append(", verticalAngleRadians=");
        sb.append(this.verticalAngleRadians);
        return CommonUtils.finishString("}", sb);
    }
}
