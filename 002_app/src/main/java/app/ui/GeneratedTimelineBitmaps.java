/*
 * Holds a fixed number of thumbnail bitmap slots together with the target width and height. The
 * array length is set once from numOfThumbnails, and setThumbnail fills the slots afterwards in
 * any order. Neither equals nor hashCode reads the thumbnails array.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class GeneratedTimelineBitmaps {
    public final int numOfThumbnails;
    public final int targetHeight;
    /**
     * Slots stay null until setThumbnail stores a bitmap, so readers must handle null entries.
     */
    public final Bitmap[] thumbnails;
    public final int targetWidth;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeneratedTimelineBitmaps) {
                GeneratedTimelineBitmaps generatedTimelineBitmaps = (GeneratedTimelineBitmaps) obj;
                return this.numOfThumbnails == generatedTimelineBitmaps.numOfThumbnails && this.targetWidth == generatedTimelineBitmaps.targetWidth && this.targetHeight == generatedTimelineBitmaps.targetHeight && CheckUtils.isFlagSet();
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.numOfThumbnails * 31 + this.targetWidth) * 31 + this.targetHeight) * 31 * 31 + HashSeed.seed();
    }

    @Override
    public final String toString() {
        // Arrays.toString on a null array yields the text null, so the frame scales always print
        // that way.
        String frameScales = Arrays.toString((double[]) null);
        return ToStringHelpers.appendClosingFlag(", isWeakRef=",
                CollectionUtils4.startBuilder(this.numOfThumbnails, "GeneratedVideoTimelineBitmaps(numOfThumbnails=").append(StringTable5.getString(483)).append(this.targetWidth)
                .append(", targetHeight=").append(this.targetHeight).append(", thumbnailFrameScales=").append(frameScales), false);
    }

    /**
     * A negative count makes the allocation throw NegativeArraySizeException. A count of zero
     * gives an empty array, so no index can be stored.
     */
    public GeneratedTimelineBitmaps(int numOfThumbnails, int targetWidth, int targetHeight) {
        this.numOfThumbnails = numOfThumbnails;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        Bitmap[] bitmapArr = new Bitmap[numOfThumbnails];
        for (int index = 0; index < numOfThumbnails; index++) {
            bitmapArr[index] = null;
        }
        this.thumbnails = bitmapArr;
    }

    /**
     * Only the upper bound is checked. With five slots, index 5 or higher is silently ignored. A
     * negative index passes the check, and the store then throws ArrayIndexOutOfBoundsException.
     */
    public final void setThumbnail(int index, Bitmap bitmap) {
        if (this.thumbnails.length > index) {
            this.thumbnails[index] = bitmap;
        }
    }
}
