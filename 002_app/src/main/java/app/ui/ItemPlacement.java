/*
 * Computes a layout result for one item from its bounds, its size spec, its layout holder and a
 * progress value. Returns null when the size spec has no size.
 */
package app.ui;

import X.C4S;

import androidx.compose.runtime.MutableState;

import redex.$StoreFenceHelper;

public final class ItemPlacement {
    public static final LayoutResult computeLayout(SizeBounds bounds, ItemPlacement placement, float progress) {
        Number size = placement.sizeSpec.size;
        if (size != null) {
            LayoutSpec spec = placement.layout;
            LazyLayoutStateHolder holder = spec.holder;
            float base;
            float origin;
            float position;
            // A non-zero orientation uses the bounds end directly as both origin and position.
            // Orientation 0 centers the item: end 100 with size 40 gives origin 80 and position
            // 100.
            if (holder.orientation.intValue() != 0) {
                base = holder.startOffset.getValue();
                origin = bounds.end;
                position = origin;
            } else {
                float halfSize = size.intValue() / 2.0F;
                base = holder.startOffset.getValue();
                position = bounds.end;
                origin = position - halfSize;
            }
            // start = round(startOffset + origin * spacing). With offset 10, origin 80 and spacing
            // 0.5, start is 50. The result gets this value for both start and end.
            long start = BottomSheetHeight.roundToLong(base + origin * spec.holder.spacing.getValue());
            // Size is derived from the position, not the origin, so in the centered case it uses
            // the uncentered end.
            Float sizeValue = SizeCalculator.computeSize(position, size.intValue(), progress);
            Anchor anchor = bounds.anchor;
            C4S.A0c(anchor, 0);
            LayoutResult result = new LayoutResult();
            result.anchor = anchor;
            result.start = start;
            result.end = start;
            result.size = sizeValue;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        // When no size is known yet, callers get null rather than a result.
        return null;
    }

    public SizeBounds startBounds;
    public SizeBounds endBounds;
    public SizeSpec sizeSpec;
    public MutableState offsetState;
    public LayoutSpec layout;
}
