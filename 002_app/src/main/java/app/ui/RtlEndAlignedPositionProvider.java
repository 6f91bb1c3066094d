/*
 * Places a popup at the anchor's top edge. In Ltr, x is the anchor's right minus the popup width;
 * for example, right 500 and width 120 give 380. Otherwise x is the anchor's left. x is shifted
 * into the high 32 bits.
 */
package app.ui;

import X._0HY;

public final class RtlEndAlignedPositionProvider implements PositionProvider {
    public static final RtlEndAlignedPositionProvider INSTANCE = new RtlEndAlignedPositionProvider(0);

    public RtlEndAlignedPositionProvider() {
    }

    @Override
    public final long calculatePosition(BoundsRect2 boundsRect2, _0HY layoutDirection, long windowSize, long popupSize) {
        Preconditions.checkNotNull(boundsRect2);
        Preconditions.requireNonNull(layoutDirection);
        return ChangeTracker2.packPosition(boundsRect2.top, (long) (layoutDirection == _0HY.Ltr ? boundsRect2.right - ((int) (popupSize >> 32)) : boundsRect2.left) << 32);
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public RtlEndAlignedPositionProvider(int i) {
    }
}
