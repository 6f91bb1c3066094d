/*
 * Scans a bitmap one row at a time and returns the smallest rectangle holding every pixel whose
 * alpha byte exceeds 128, or null when none does. A single buffer the width of the bitmap is
 * refilled for each row, and four running extremes widen as qualifying pixels are found.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

public abstract class BitmapTrimmer {
    // Bounds of the pixels whose alpha is above 128, or null when there are none
    public static final Rect getOpaqueBounds(Bitmap bitmap) {
        NullChecks.checkNotNullParameter(bitmap, 0);
        int width = bitmap.getWidth();
        int[] iArr = new int[width];
        int height = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        int iHeight = bitmap.getHeight();
        // Right and bottom start at -1, so they stay below the left and top starting values unless
        // at least one pixel qualifies.
        int i2 = -1;
        int i3 = -1;
        for (int i4 = 0; i4 < iHeight; i4++) {
            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, i4, bitmap.getWidth(), 1);
            for (int i5 = 0; i5 < width; i5++) {
                if (((iArr[i5] >>> 24) & 255) > 128) {
                    height = Math.min(height, i5);
                    height2 = Math.min(height2, i4);
                    i2 = Math.max(i2, i5);
                    i3 = Math.max(i3, i4);
                }
            }
        }
        if (i2 < height || i3 < height2) {
            return null;
        }
        // Rect right and bottom are exclusive, hence the +1: qualifying pixels only at (1,0) and
        // (2,2) give Rect(1, 0, 3, 3).
        return new Rect(height, height2, i2 + 1, i3 + 1);
    }
}
