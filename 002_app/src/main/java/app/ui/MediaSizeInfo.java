/*
 * Value object describing a media item's URL, GIF URL, crop edges, rotation, caption, alt text and
 * visibility, with equality and hashing over all ten fields.
 */
package app.ui;

import com.dalnera.model.mediasize.GifUrlImpl;

public final class MediaSizeInfo {
    public int cropBottom;
    public boolean visible;
    public int cropTop;
    public GifUrlImpl gifUrl;
    public String caption;
    public int rotation;
    public int cropRight;
    public int cropLeft;
    public String url;
    public String altText;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaSizeInfo) {
            MediaSizeInfo that = (MediaSizeInfo) other;
            // url and gifUrl are compared with their own equals, so on this side they must be
            // non-null; caption and altText go through the null-safe check.
            if (this.url.equals(that.url) && this.gifUrl.equals(that.gifUrl) && this.cropRight == that.cropRight && this.cropLeft == that.cropLeft && this.cropBottom == that.cropBottom && Preconditions.areEqual(this.caption, that.caption) && this.rotation == that.rotation && this.cropTop == that.cropTop && Preconditions.areEqual(this.altText, that.altText) && this.visible == that.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashOrZero(this.url);
        int result2 = CollectionUtils4.combineNullable(this.gifUrl, result);
        // The crop ints and rotation are added directly at their step, each preceded by a multiply
        // by 31, and visible is folded in last.
        int result3 = (((result2 + this.cropRight) * 31) + this.cropLeft) * 31 + this.cropBottom;
        int result4 = (((((((result3 * 31) + HashUtils3.hashString(this.caption)) * 31) + this.rotation) * 31) + this.cropTop) * 31) + HashUtils3.hashStringOrNull(this.altText);
        return CollectionUtils4.combineBoolean(this.visible, (result4 * 31) + 0);
    }
}
