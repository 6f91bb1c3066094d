/*
 * Builds a placement for one item along a container: pixel insets, an item length derived from the
 * room between them, a peek size, and the item's centre origin, mirrored for right-to-left
 * layouts. interpolate passes the length and start inset to SpringMotion.
 */
package app.ui;

public final class ItemPlacement2 {
    public float itemLength;
    public boolean reversed;
    public float origin;
    public float peekSize;
    public float startInset;
    public float endInset;
    public float containerLength;
    public float direction;

    public static final ItemPlacement2 create(Density density, LayoutDirection layoutDirection, float containerLength, float startInset, float endInset) {
        Preconditions.checkNotNull(layoutDirection);
        float startPx = density.toPx(startInset);
        float endPx = density.toPx(endInset);
        float effectiveLength = containerLength - startPx;
        float gapConstraint = effectiveLength - endPx;
        float idealSize = 220.0f;
        // Length is half the room between insets, capped at 220 scaled units; e.g. container 1000,
        // insets 16 px each, scale 1: room 968, half 484, so 220.
        float capSize = Math.min(gapConstraint * 0.5f, density.getScale() * idealSize);
        float itemLength = AnalyticsUtils2.round(capSize);
        if (itemLength < 0) {
            itemLength = 0;
        }
        float idealPeekSize = itemLength * 1.12f;
        float peekSize = ViewMathUtils.roundedAdd(idealPeekSize, density.getScale() * 2.0f);

        ItemPlacement2 item = new ItemPlacement2();
        item.itemLength = itemLength;
        item.peekSize = peekSize;
        item.startInset = startPx;
        item.endInset = endPx;
        item.containerLength = containerLength;
        item.reversed = CollectionUtils4.isEqual(layoutDirection, LayoutDirection.Rtl);
        item.direction = item.reversed ? -1.0f : 1.0f;
        float halfLength = itemLength / 2.0f;
        // Origin is the item centre: 16 + 110 = 126 in the example, or 984 − 110 = 874 when
        // reversed.
        item.origin = item.reversed ? effectiveLength - halfLength : startPx + halfLength;
        return item;
    }

    public final DecayState interpolate(float decays) {
        return SpringMotion.instance.createDecayState(decays, itemLength, startInset);
    }
}
