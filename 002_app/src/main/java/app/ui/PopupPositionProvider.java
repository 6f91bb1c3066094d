/*
 * Positions a popup from candidate coordinates, using the first candidate that fits the window. It
 * reports the anchor and the resulting rectangle to onPositionChanged and returns the packed x and
 * y.
 */
package app.ui;

import java.util.Iterator;

import X._0HY;

public final class PopupPositionProvider implements PositionProvider {
    public boolean isFixed;
    public int gap;
    /**
     * Invoked unconditionally on every call, so it must be assigned first.
     */
    public BiCallback onPositionChanged;

    @Override
    public final long calculatePosition(BoundsRect2 boundsRect2, _0HY layoutDirection, long windowSize, long popupSize) {
        IteratorUtils2.requireNonNullPair2(boundsRect2, 0, layoutDirection);
        int left = boundsRect2.left;
        int right = boundsRect2.right;
        int popupWidth = (int) (popupSize >> 32);
        int x = right - popupWidth;
        int windowWidth = (int) (windowSize >> 32);
        int maxX = windowWidth - popupWidth;
        // In Ltr the candidates are left, right-aligned, then window-right. In other directions,
        // right-aligned comes first. The last candidate becomes 0 when the anchor overflows the
        // start edge.
        if (!this.isFixed) {
            Integer first;
            Integer second;
            if (layoutDirection == _0HY.Ltr) {
                first = left;
                second = x;
                if (left < 0) {
                    maxX = 0;
                }
            } else {
                first = x;
                second = left;
                if (right <= windowWidth) {
                    maxX = 0;
                }
            }
            Integer[] candidatesX = {first, second, maxX};
            Iterator it = new ArrayCursor(candidatesX);
            Object found;
            int candidate;
            // first horizontal candidate that fits inside the window
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                candidate = ComposerUtils.asInt(found);
            } while (candidate < 0 || candidate + popupWidth > windowWidth);
            Number number = (Number) found;
            // If no candidate fits, x stays right-aligned to the anchor.
            if (number != null) {
                x = number.intValue();
            }
        } else {
            x = maxX / 2;
        }
        Integer[] candidatesY = new Integer[4];
        int bottom = boundsRect2.bottom;
        int popupHeight = (int) (popupSize & 4294967295L);
        int alignedBottom = bottom - popupHeight;
        int top = boundsRect2.top;
        int margin = this.gap;
        // For example, with window height 1000, gap 16, popup height 300 and anchor 800 to 850,
        // 800 fails because 1100 > 984, so y becomes 550.
        candidatesY[0] = Math.max(top, margin);
        candidatesY[1] = alignedBottom;
        candidatesY[2] = bottom - popupHeight / 2;
        int windowHeight = (int) (windowSize & 4294967295L);
        int maxY = windowHeight - popupHeight - margin;
        candidatesY[3] = maxY;
        Iterator itY = new ArrayCursor(candidatesY);
        Object foundY;
        int candidateY;
        // first vertical candidate that keeps the margin to both window edges
        do {
            if (!itY.hasNext()) {
                foundY = null;
                break;
            }
            foundY = itY.next();
            candidateY = ComposerUtils.asInt(foundY);
        } while (candidateY < margin || candidateY + popupHeight > windowHeight - margin);
        Number numberY = (Number) foundY;
        // When nothing fits, the bottom-aligned y is used. The result is then clamped to gap
        // through max(gap, maxY).
        int y = MathUtils.coerceInInt(numberY != null ? numberY.intValue() : alignedBottom, margin, Math.max(margin, maxY));
        this.onPositionChanged.invoke(boundsRect2, new BoundsRect2(x, y, popupWidth + x, popupHeight + y));
        return CollectionUtils.packIntsReversed(x, y);
    }
}
