/*
 * Centers the popup horizontally in the window, ignoring the anchor: (1080 − 400) / 2 gives 340.
 * It passes that x with offset to packOffset.
 */
package app.ui;

import X._0HY;

public final class OffsetCenterPositionProvider implements PositionProvider {
    public int offset;

    @Override
    public final long calculatePosition(BoundsRect2 boundsRect2, _0HY layoutDirection, long windowSize, long popupSize) {
        return ChangeTracker2.packOffset(this.offset, (((((int) (windowSize >> 32)) - ((int) (popupSize >> 32))) / 2) & 4294967295L) << 32);
    }
}
