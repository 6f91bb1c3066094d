/*
 * Immutable width and height pair with a derived landscape flag; equality and hashing use only the
 * two dimensions.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class MediaSize2 {
    public final int width;
    public final int height;
    public final boolean isLandscape;

    @NeverInline
    public MediaSize2(int width, int height) {
        this.width = width;
        this.height = height;
        // True only when both sides are positive and width exceeds height: 1920 by 1080 is
        // landscape, while 1080 by 1080 and 0 by 5 are not.
        this.isLandscape = width > 0 && height > 0 && width > height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaSize2) {
            MediaSize2 other = (MediaSize2) obj;
            if (this.width == other.width && this.height == other.height) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: width 3 and height 4 give 97.
        return (this.width * 31) + this.height;
    }
}
