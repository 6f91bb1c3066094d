/*
 * Measures up to three children by index: child 2, and child 1 only when a second slot exists, get
 * the incoming constraints unchanged, and child 0 is measured last with its maximum height reduced
 * by their two heights. The layout is maxWidth wide and as tall as the three heights added
 * together, and a PlacementFunction in mode 18 places them. Missing children count as height 0.
 * The intrinsic methods pass this shared INSTANCE to LayoutIntrinsics.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class EdgeItemsMeasurePolicy implements MeasurePolicy {
    public static final EdgeItemsMeasurePolicy INSTANCE = new EdgeItemsMeasurePolicy();

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.minIntrinsicWidth(scope, this, list, size);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.maxIntrinsicWidth(scope, this, list, size);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long constraints) {
        boolean hasSecondSlot = CollectionUtils4.hasSecondSlot(scope, list);
        int slotIndex = hasSecondSlot ? 1 : 0;

        // Without a second slot, slotIndex is 0, which is child 0 measured below, so it is skipped
        // here.
        Measurable firstMeasurable = hasSecondSlot ? (Measurable) ListUtils4.getOrNull(list, slotIndex) : null;
        Placeable firstPlaceable = null;
        if (firstMeasurable != null) {
            firstPlaceable = firstMeasurable.measure(constraints);
        }

        // getOrNull lets the list hold fewer than three children; a missing child leaves its
        // placeable null.
        Measurable secondMeasurable = (Measurable) ListUtils4.getOrNull(list, 2);
        Placeable secondPlaceable = null;
        if (secondMeasurable != null) {
            secondPlaceable = secondMeasurable.measure(constraints);
        }

        int firstHeight = 0;
        if (firstPlaceable != null) {
            firstHeight = firstPlaceable.height;
        }

        int secondHeight = 0;
        if (secondPlaceable != null) {
            secondHeight = secondPlaceable.height;
        }

        // Child 0 gets what is left once the other two heights are taken off. For example, 800
        // less 100 and 60 leaves 640; if those heights exceed the value read by Constraints.A00,
        // the result is negative and is passed on as is.
        int availableHeight = Constraints.A00(constraints) - firstHeight - secondHeight;
        int minWidth = Constraints.A03(constraints);
        int maxWidth = Constraints.A01(constraints);
        int minHeight = Constraints.A02(constraints);
        // Width limits and the minimum height are copied from the incoming constraints; only the
        // maximum height changes.
        long childConstraints = Constraints.A07(minWidth, maxWidth, minHeight, availableHeight);

        Measurable thirdMeasurable = (Measurable) ListUtils4.getOrNull(list, 0);
        Placeable thirdPlaceable = null;
        if (thirdMeasurable != null) {
            thirdPlaceable = thirdMeasurable.measure(childConstraints);
        }

        int thirdHeight = 0;
        if (thirdPlaceable != null) {
            thirdHeight = thirdPlaceable.height;
        }

        // The sum is used directly, without clamping to the incoming constraints.
        int totalHeight = thirdHeight + firstHeight + secondHeight;
        // secondHeight is passed on its own beside the three placeables, any of which may be null.
        PlacementFunction placementFn = new PlacementFunction(thirdPlaceable, secondPlaceable, firstPlaceable, secondHeight, 18);

        return ImageUrlFactory.layout(scope, placementFn, maxWidth, totalHeight);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.minIntrinsicHeight(scope, this, list, size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        return LayoutIntrinsics.maxIntrinsicHeight(scope, this, list, size);
    }
}
