/*
 * Measures the slot-0 list with the incoming constraints and derives a common width from it, then
 * measures the second list at exactly that width. The common width is the largest value read from
 * the slot-0 placeables, or the minimum width from Constraints.A03 when that list is empty. The
 * height is the tallest slot-0 child plus the summed heights of the second list, and a
 * ContinuationLambda2 in mode 12 places both lists. Without a second slot, both lists are the same
 * list and it is measured twice. The intrinsic methods pass this shared INSTANCE to
 * IntrinsicHelper.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StackedListMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final StackedListMeasurePolicy INSTANCE = new StackedListMeasurePolicy();

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        return IntrinsicHelper.minIntrinsicWidth(scope, this, list, size);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        return IntrinsicHelper.maxIntrinsicWidth(scope, this, list, size);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long constraints) {
        boolean hasSecondSlot = CollectionUtils4.hasSecondSlot(scope, list);
        int slotIndex = hasSecondSlot ? 1 : 0;

        List sourceList = (List) list.get(0);
        List targetList = (List) list.get(slotIndex);
        ArrayList sourceSizes = ListFactory2.emptyListLike(sourceList);
        Iterator sourceIterator = sourceList.iterator();
        while (sourceIterator.hasNext()) {
            ComposeRenderHelpers.addDerivedItem(sourceSizes, sourceIterator, constraints);
        }

        int maxWidth;
        Iterator widthIterator = sourceSizes.iterator();
        if (widthIterator.hasNext()) {
            Integer max = BooleanUtils.nextBoxedInt(widthIterator);
            while (widthIterator.hasNext()) {
                Integer next = BooleanUtils.nextBoxedInt(widthIterator);
                if (max.compareTo(next) < 0) {
                    max = next;
                }
            }
            maxWidth = max;
        } else {
            // An empty slot-0 list falls back to the minimum width, so the second list is still
            // measured at a defined width.
            maxWidth = Constraints.A03(constraints);
        }

        ArrayList targetSizes = ListFactory2.emptyListLike(targetList);
        for (Measurable element : (List<Measurable>) targetList) {
            // Minimum and maximum width are the same, so every second-list child gets exactly the
            // common width; heights range from 0 to the value of Constraints.A00.
            long childConstraints = Constraints.A07(maxWidth, maxWidth, 0, Constraints.A00(constraints));
            CoreUtils.measureAndAdd(element, targetSizes, childConstraints);
        }

        int maxHeight = 0;
        Iterator heightIterator = sourceSizes.iterator();
        if (heightIterator.hasNext()) {
            Integer max = ComposeHelpers.nextIntegerValue(heightIterator);
            while (heightIterator.hasNext()) {
                Integer next = ComposeHelpers.nextIntegerValue(heightIterator);
                if (max.compareTo(next) < 0) {
                    max = next;
                }
            }
            maxHeight = max;
        }

        int totalTargetHeight = 0;
        Iterator totalHeightIterator = targetSizes.iterator();
        while (totalHeightIterator.hasNext()) {
            Object element = totalHeightIterator.next();
            totalTargetHeight += ((Placeable) element).height;
        }

        // For example, slot-0 heights of 40 and 56 with second-list heights of 30 and 30 give 56 +
        // 60 = 116. The result is not clamped to the constraints.
        int totalHeight = totalTargetHeight + maxHeight;
        // maxHeight is passed separately so placement can start the second list below the tallest
        // slot-0 child.
        ContinuationLambda2 layoutFn = new ContinuationLambda2(maxHeight, 12, sourceSizes, targetSizes);

        return ImageUrlFactory.layout(scope, layoutFn, maxWidth, totalHeight);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        return IntrinsicHelper.minIntrinsicHeight(scope, this, list, size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        return IntrinsicHelper.maxIntrinsicHeight(scope, this, list, size);
    }
}
