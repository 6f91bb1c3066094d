/*
 * Lays out two lists of children, one below the other in height terms: the slot-0 list is measured
 * with a width between 0 and maxWidth and unbounded height, and each of its heights becomes an
 * extent, the last one scaled by the factor from spacingProvider. The extents are summed, possibly
 * capped, and turned into offsets; the total and offsets are stored in a ColumnLayoutState. The
 * largest slot-0 value read as maxColumnWidth fixes the width used to measure the second list. The
 * layout is maxWidth wide and as tall as the stored total plus the tallest second-list child, and
 * DrawLayer places everything from the lists and state built here.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ColumnGroupMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Supplies the scale for the last slot-0 item's extent; it is invoked once per measure pass,
     * inside the extent loop.
     */
    public final Function0 spacingProvider;

    public ColumnGroupMeasurePolicy(Function0 spacingProvider) {
        this.spacingProvider = spacingProvider;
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
        int hasSecondSlotAsInt = hasSecondSlot ? 1 : 0;

        // Without a second slot hasSecondSlotAsInt is 0, so both column lists are the same list
        // and its children are measured twice, once in each pass.
        List leftColumnMeasurables = (List) list.get(0);
        List rightColumnMeasurables = (List) list.get(hasSecondSlotAsInt);

        int maxWidth = Constraints.A01(constraints);
        long columnConstraints = Constraints.A07(0, maxWidth, 0, Integer.MAX_VALUE);

        ArrayList leftColumnPlaceables = ListFactory2.emptyListLike(leftColumnMeasurables);
        Iterator leftIterator = leftColumnMeasurables.iterator();
        while (leftIterator.hasNext()) {
            ComposeRenderHelpers.addDerivedItem(leftColumnPlaceables, leftIterator, columnConstraints);
        }

        int spacingTotal = 0;
        // spacingTotal stays 0 unless Constraints.A0B holds for the incoming constraints; only
        // then does it take the value of Constraints.A00, which later acts as a cap on the summed
        // extents.
        if (Constraints.A0B(constraints)) {
            spacingTotal = Constraints.A00(constraints);
        }

        Function0 spacingProvider = this.spacingProvider;
        ArrayList spacingSizes = ListFactory2.emptyListLike(leftColumnPlaceables);
        int index = 0;

        Iterator placeablesIterator = leftColumnPlaceables.iterator();
        while (placeablesIterator.hasNext()) {
            Object placeableObj = placeablesIterator.next();
            int currentIndex = index + 1;
            // index only turns negative if the counter wraps past Integer.MAX_VALUE; the helper
            // call is expected to throw, and the following throw ends the method whatever it does.
            if (index < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            Placeable placeable = (Placeable) placeableObj;
            int spacingValue;
            // Only the last item's height is scaled, and a negative product becomes 0. For
            // example, heights 40 and 30 with a factor of 0.5 give extents 40 and 15, assuming
            // roundedMul multiplies and rounds.
            if (index == ImageUrlFactory.lastIndex(leftColumnPlaceables)) {
                spacingValue = SizeMath.roundedMul(
                        placeable.height,
                        ComposeUtils2.invokeAsInt(spacingProvider));
                if (spacingValue < 0) {
                    spacingValue = 0;
                }
            } else {
                spacingValue = placeable.height;
            }
            IntListUtils.addInt(spacingSizes, spacingValue);
            index = currentIndex;
        }

        int totalSpacing = ListUtils4.sumOf(spacingSizes);
        // The cap applies only when spacingTotal is at least the slot flag and below the sum.
        // Extents 40 and 30 with spacingTotal 50 and a second slot give 50. Without a second slot
        // the lower bound is 0, so a spacingTotal of 0 also caps the total to 0.
        if (hasSecondSlotAsInt <= spacingTotal && spacingTotal < totalSpacing) {
            totalSpacing = spacingTotal;
        }

        // Offsets of the items; the last one is aligned to the end of the total height.
        int sumIndex = 0;
        index = 0;
        ArrayList sumList = ListFactory2.emptyListLike(spacingSizes);
        Iterator altIterator = spacingSizes.iterator();
        while (altIterator.hasNext()) {
            Object altItem = altIterator.next();
            int newIndex = index + 1;
            if (index < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            int itemSize = CollectionUtils4.sizeOf(altItem);
            int lastIndex = ImageUrlFactory.lastIndex(spacingSizes);
            int nextOffset = itemSize + sumIndex;
            // Each earlier item records the running sum and then advances it; the last records
            // totalSpacing minus its own extent. Extents 40 and 30 with a total of 50 give offsets
            // 0 and 20, so the last item can overlap the one before it.
            if (index == lastIndex) {
                nextOffset = sumIndex;
                sumIndex = totalSpacing - itemSize;
            }
            IntListUtils.addInt(sumList, sumIndex);
            sumIndex = nextOffset;
            index = newIndex;
        }

        ColumnLayoutState layoutState = new ColumnLayoutState();
        layoutState.height = totalSpacing;
        layoutState.sizes = sumList;
        // The write follows all stores into layoutState and comes before the width scan; keep it
        // after those assignments if the block is reordered.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int maxColumnWidth = 0;
        Iterator widthIterator = leftColumnPlaceables.iterator();
        if (widthIterator.hasNext()) {
            Integer maxWidthVal = BooleanUtils.nextBoxedInt(widthIterator);
            while (widthIterator.hasNext()) {
                Integer nextWidth = BooleanUtils.nextBoxedInt(widthIterator);
                if (maxWidthVal.compareTo(nextWidth) < 0) {
                    maxWidthVal = nextWidth;
                }
            }
            maxColumnWidth = maxWidthVal;
        }

        ArrayList rightColumnPlaceables = ListFactory2.emptyListLike(rightColumnMeasurables);
        Iterator rightIterator = rightColumnMeasurables.iterator();
        while (rightIterator.hasNext()) {
            Measurable measurable = (Measurable) rightIterator.next();
            int fixedHeight = Integer.MAX_VALUE;
            // Every second-list child gets the same width from maxColumnWidth and an unbounded
            // height argument, so the second list lines up with the widest slot-0 child.
            long fixedWidth = Constraints.A05(maxColumnWidth);
            Placeable fixedPlaceable = UiHelpers2.measureFixedHeight(measurable, fixedHeight, fixedWidth);
            rightColumnPlaceables.add(fixedPlaceable);
        }

        int maxItemHeight = 0;
        Iterator heightIterator = rightColumnPlaceables.iterator();
        if (heightIterator.hasNext()) {
            Integer maxHeightVal = ComposeHelpers.nextIntegerValue(heightIterator);
            while (heightIterator.hasNext()) {
                Integer nextHeight = ComposeHelpers.nextIntegerValue(heightIterator);
                if (maxHeightVal.compareTo(nextHeight) < 0) {
                    maxHeightVal = nextHeight;
                }
            }
            maxItemHeight = maxHeightVal;
        }

        // The tallest second-list child is added to the capped total, not to the raw sum of
        // extents.
        int totalHeight = layoutState.height + maxItemHeight;

        // DrawLayer gets the raw constraints and the slot flag as well as both placeable lists and
        // the state, since placement runs after this method returns.
        DrawLayer layoutFn = new DrawLayer(
                hasSecondSlotAsInt,
                constraints,
                rightColumnPlaceables,
                layoutState,
                leftColumnPlaceables);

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
