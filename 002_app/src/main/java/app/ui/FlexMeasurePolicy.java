/*
 * Measures two lists of children with a fixed 8dp gap reserved between them. The list at slotIndex
 * is measured first within 0..maxWidth by 0..maxHeight, and its tallest child plus the gap is
 * reserved. The slot-0 list is then measured with its height limited to what remains. The size is
 * the wider list's widest child and the chosen content height plus the reserve, each clamped into
 * the incoming constraints, and a ModalConfigurator in mode 3 places both lists. shrinkToFit
 * decides whether a bounded height fills the remaining space or hugs the tallest slot-0 child.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlexMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Only has an effect when Constraints.A0B holds for the incoming constraints; otherwise the
     * slot-0 content height is always its tallest child.
     */
    public final boolean shrinkToFit;

    public FlexMeasurePolicy(boolean shrinkToFit) {
        this.shrinkToFit = shrinkToFit;
    }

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

        List leftList = (List) list.get(0);
        // Without a second slot slotIndex is 0, so rightList and leftList are the same list and
        // its children are measured twice.
        List rightList = (List) list.get(slotIndex);

        int maxWidth = Constraints.A01(constraints);
        int maxHeight = Constraints.A00(constraints);
        long looseConstraints = Constraints.A07(0, maxWidth, 0, maxHeight);

        ArrayList rightConstrained = ListFactory2.emptyListLike(rightList);
        Iterator rightIterator = rightList.iterator();
        while (rightIterator.hasNext()) {
            ComposeRenderHelpers.addDerivedItem(rightConstrained, rightIterator, looseConstraints);
        }

        // The 8dp gap is converted with the scope's density, so the reserve scales with the
        // screen.
        int spacing = scope.roundToPx(8.0F);
        int maxRightHeight = 0;
        Iterator rightHeightIterator = rightConstrained.iterator();
        if (rightHeightIterator.hasNext()) {
            Integer maxVal = ComposeHelpers.nextIntegerValue(rightHeightIterator);
            while (rightHeightIterator.hasNext()) {
                Integer nextVal = ComposeHelpers.nextIntegerValue(rightHeightIterator);
                if (maxVal.compareTo(nextVal) < 0) {
                    maxVal = nextVal;
                }
            }
            maxRightHeight = maxVal;
        }

        int totalRightHeight = spacing + maxRightHeight;
        // When Constraints.A0B does not hold, leftMaxHeight stays at Integer.MAX_VALUE and the
        // slot-0 children are measured without a useful height limit.
        boolean hasMaxHeight = Constraints.A0B(constraints);
        int leftMaxHeight = Integer.MAX_VALUE;
        if (hasMaxHeight) {
            // The remaining height comes from CoreUtils.subtractClamp applied to maxHeight, the
            // reserve and 0.
            leftMaxHeight = CoreUtils.subtractClamp(maxHeight, totalRightHeight, 0);
        }

        ArrayList leftMeasured = ListFactory2.emptyListLike(leftList);
        Iterator leftIterator = leftList.iterator();
        while (leftIterator.hasNext()) {
            Measurable measurable = (Measurable) leftIterator.next();
            Placeable measured = UiHelpers2.measureFixedHeight(measurable, leftMaxHeight, looseConstraints);
            leftMeasured.add(measured);
        }

        int finalMaxHeight = leftMaxHeight;
        // The remaining height is used directly only when it is bounded. Otherwise it would be
        // Integer.MAX_VALUE, and adding totalRightHeight to it at the final height step would
        // overflow int.
        if (!(shrinkToFit && hasMaxHeight)) {
            int maxMeasuredHeight = 0;
            Iterator heightIterator = leftMeasured.iterator();
            if (heightIterator.hasNext()) {
                Integer maxVal = ComposeHelpers.nextIntegerValue(heightIterator);
                while (heightIterator.hasNext()) {
                    Integer nextVal = ComposeHelpers.nextIntegerValue(heightIterator);
                    if (maxVal.compareTo(nextVal) < 0) {
                        maxVal = nextVal;
                    }
                }
                maxMeasuredHeight = maxVal;
            }
            finalMaxHeight = maxMeasuredHeight;
        }

        int maxLeftWidth = 0;
        Iterator leftWidthIterator = leftMeasured.iterator();
        if (leftWidthIterator.hasNext()) {
            Integer maxVal = BooleanUtils.nextBoxedInt(leftWidthIterator);
            while (leftWidthIterator.hasNext()) {
                Integer nextVal = BooleanUtils.nextBoxedInt(leftWidthIterator);
                if (maxVal.compareTo(nextVal) < 0) {
                    maxVal = nextVal;
                }
            }
            maxLeftWidth = maxVal;
        }

        int maxRightWidth = 0;
        Iterator rightWidthIterator = rightConstrained.iterator();
        if (rightWidthIterator.hasNext()) {
            Integer maxVal = BooleanUtils.nextBoxedInt(rightWidthIterator);
            while (rightWidthIterator.hasNext()) {
                Integer nextVal = BooleanUtils.nextBoxedInt(rightWidthIterator);
                if (maxVal.compareTo(nextVal) < 0) {
                    maxVal = nextVal;
                }
            }
            maxRightWidth = maxVal;
        }

        // coerceInInt keeps the value between the two bounds. For example, widest children of 200
        // and 300 with bounds 0 and 280 give 280.
        int finalWidth = CoerceKt.coerceInInt(
                Math.max(maxLeftWidth, maxRightWidth), Constraints.A03(constraints), maxWidth);
        int finalHeight = CoerceKt.coerceInInt(
                finalMaxHeight + totalRightHeight, Constraints.A02(constraints), maxHeight);

        // The scope is passed in, so placement can convert units itself; the layout size is
        // already fixed here.
        ModalConfigurator layoutFn = new ModalConfigurator(
                finalWidth,
                finalHeight,
                3,
                rightConstrained,
                scope,
                leftMeasured);

        return ImageUrlFactory.layout(scope, layoutFn, finalWidth, finalHeight);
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
