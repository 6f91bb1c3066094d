/*
 * Holds a list of frame bitmaps with their width, height, depth and alpha flag. At construction it
 * copies each bitmap into a GeneratedTimelineBitmaps sheet at its list index. Equality and hashing
 * use the five constructor values; sheet is left out because it is built from them.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

public final class FrameSet {
    public final int width;
    public final int height;
    public final int depth;
    public final List bitmaps;
    public final boolean hasAlpha;
    public final GeneratedTimelineBitmaps sheet;

    public FrameSet(List list, int width, int height, int depth, boolean hasAlpha) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.bitmaps = list;
        this.hasAlpha = hasAlpha;
        GeneratedTimelineBitmaps bitmapSheet = new GeneratedTimelineBitmaps(width, height, depth);
        int index = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int iNextIndex = index + 1;
            // The index goes negative only after int overflow on a list longer than
            // Integer.MAX_VALUE items, and that path ends in an exception.
            if (index < 0) {
                ThrowHelper.fail();
                throw ExceptionFactory.createAndThrow();
            }
            bitmapSheet.setThumbnail(index, (Bitmap) next);
            index = iNextIndex;
        }
        this.sheet = bitmapSheet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameSet)) {
            return false;
        }
        FrameSet frameSet = (FrameSet) other;
        return this.width == frameSet.width && this.height == frameSet.height && this.depth == frameSet.depth && this.bitmaps.equals(frameSet.bitmaps) && this.hasAlpha == frameSet.hasAlpha;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h * 31 + value; for example width 2, height 3 and depth 4
        // give ((2*31+3)*31+4)*31 = 62589 before bitmaps and hasAlpha are combined in.
        int iHashCode = ((this.width * 31 + this.height) * 31 + this.depth) * 31;
        int iHashCode2 = CollectionUtils4.combineHash(this.bitmaps, iHashCode);
        return CollectionUtils4.combineBoolean(this.hasAlpha, iHashCode2);
    }
}
