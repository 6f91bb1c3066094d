/*
 * Lays out a row of three children. The start and end children are measured first under default
 * constraints, the middle child gets the width left over, and the row is as tall as its tallest
 * child. Intrinsic min queries use the same split, while intrinsic max queries add up all three
 * children. A list with fewer than three children throws IndexOutOfBoundsException.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class RowMeasurePolicy implements LayoutPolicy {
    public static final RowMeasurePolicy INSTANCE = new RowMeasurePolicy(0);

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return measureMaxHeight(list, i, true);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return ((IntrinsicChild) list.get(0)).intrinsicWidthMax(i) + ((IntrinsicChild) list.get(1)).intrinsicWidthMax(i) + ((IntrinsicChild) list.get(2)).intrinsicWidthMax(i);
    }

    public RowMeasurePolicy() {
    }

    public RowMeasurePolicy(int i) {
    }

    // Children 0 and 2 keep their full width; child 1 gets what is left.
    public static final int measureMaxHeight(List list, int i, boolean z) {
        // For example, i = 300 with start and end widths 40 and 60 leaves 200 for the middle; if
        // the two sides add up to more than i, the middle gets 0. z selects min intrinsic widths
        // instead of min heights, and the largest of the three values is returned.
        int width1 = ((IntrinsicChild) list.get(0)).intrinsicWidthMax(Integer.MAX_VALUE);
        int width2 = ((IntrinsicChild) list.get(2)).intrinsicWidthMax(Integer.MAX_VALUE);
        int width = i - width1 - width2;
        if (width < 0) {
            width = 0;
        }
        IntrinsicChild startChild = (IntrinsicChild) list.get(0);
        int height1 = z ? startChild.intrinsicWidthMin(width1) : startChild.intrinsicHeightMin(width1);
        IntrinsicChild middleChild = (IntrinsicChild) list.get(1);
        int intrinsicHeightMin2;
        int intrinsicHeightMin3;
        if (z) {
            intrinsicHeightMin2 = middleChild.intrinsicWidthMin(width);
            intrinsicHeightMin3 = ((IntrinsicChild) list.get(2)).intrinsicWidthMin(width2);
        } else {
            intrinsicHeightMin2 = middleChild.intrinsicHeightMin(width);
            intrinsicHeightMin3 = ((IntrinsicChild) list.get(2)).intrinsicHeightMin(width2);
        }
        return Math.max(Math.max(height1, intrinsicHeightMin2), intrinsicHeightMin3);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return measureMaxHeight(list, i, false);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return ((IntrinsicChild) list.get(0)).intrinsicHeightMax(i) + ((IntrinsicChild) list.get(1)).intrinsicHeightMax(i) + ((IntrinsicChild) list.get(2)).intrinsicHeightMax(i);
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, List list, long j) {
        RuntimeHelpers.hasReversedOrder(layoutScope, list);
        int middleIndex = 1;
        // Start and end are measured first so that their widths are known before the middle
        // child's share is computed.
        PlacedChild startPlaceable = ((MeasurableChild) list.get(0)).measure(ConstraintsDefaults.defaultConstraints());
        PlacedChild endPlaceable = ((MeasurableChild) list.get(2)).measure(ConstraintsDefaults.defaultConstraints());
        int maxWidth = Constraints.A01(j);
        // available is the width from A01 minus both side widths, clamped at 0.
        int available = maxWidth - startPlaceable.width - endPlaceable.width;
        if (available < 0) {
            available = 0;
        }
        MeasurableChild middleChild = (MeasurableChild) list.get(middleIndex);
        int minBound = Constraints.A03(j);
        // The lower bound from A03 is capped at available so it never exceeds the upper bound: a
        // lower bound of 100 with 80 available gives 80 to 80.
        PlacedChild middlePlaceable = middleChild.measure(ComposeHelpers.constraintsCopy(j, minBound > available ? available : minBound, available));
        int middleHeight = middlePlaceable.height;
        int startHeight = startPlaceable.height;
        // The middle child is top-aligned only when it is taller than the start child; otherwise
        // the children are centred vertically.
        VerticalAlignment alignment = middleHeight > startHeight ? Alignments.TOP : Alignments.CENTER_VERTICALLY;
        int endHeight = endPlaceable.height;
        int max = Math.max(Math.max(startHeight, middleHeight), endHeight);
        // RowLayoutData receives the placeables in the order middle, end, start. The layout takes
        // the width from A01 and the tallest child's height.
        return LayoutHelpers.layout(layoutScope, new RowLayoutData(alignment, middlePlaceable, endPlaceable, startPlaceable, max, 0, j), maxWidth, max);
    }
}
