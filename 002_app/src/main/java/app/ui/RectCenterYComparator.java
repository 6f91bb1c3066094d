/*
 * Orders rects by descending vertical center. Centers of 10 and 40 give 40 - 10 = 30, so the rect
 * centered at 40 sorts first.
 */
package app.ui;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectCenterYComparator implements Comparator {
    public static final RectCenterYComparator INSTANCE = new RectCenterYComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Rect rect = (Rect) obj;
        Rect rect2 = (Rect) obj2;
        Preconditions.requireNonNull(rect);
        Preconditions.requireNonNullValue(rect2);
        return rect2.centerY() - rect.centerY();
    }
}
