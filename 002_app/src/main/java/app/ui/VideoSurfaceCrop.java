/*
 * Mutable crop description holding width, height and a crop rectangle. Equality compares all three
 * fields, and the hash combines them with factor 31.
 */
package app.ui;

import android.graphics.Rect;

public final class VideoSurfaceCrop implements CropState {
    public int height;
    public int width;
    public Rect cropRect;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VideoSurfaceCrop) {
            final VideoSurfaceCrop videoSurfaceCrop = (VideoSurfaceCrop) other;
            return this.width == videoSurfaceCrop.width && this.height == videoSurfaceCrop.height && Preconditions.areEqual(this.cropRect, videoSurfaceCrop.cropRect);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For width 2 and height 3, n is 65, and the crop rect is combined with 65 * 31 = 2015.
        final int n = this.width * 31 + this.height;
        return CollectionUtils4.hashWith(this.cropRect, n * 31);
    }

    @Override
    public final String toString() {
        final int width = this.width;
        final int height = this.height;
        // The builder starts with the class label and the width, and the height and crop rect are
        // appended after.
        final StringBuilder startBuilder = CollectionUtils4.startBuilder(width, "VideoSurfaceCropMutation(width=");
        startBuilder.append(", height=");
        startBuilder.append(height);
        return HashUtils3.formatWith(this.cropRect, ", cropRect=", startBuilder);
    }
}
