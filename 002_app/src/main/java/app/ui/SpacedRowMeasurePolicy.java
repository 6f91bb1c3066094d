/*
 * Measures a row of children separated by TdsSpacing.space2 and either keeps them side by side or
 * stacks them. When Constraints.A0C holds, each child's intrinsic width is checked against half of
 * the row minus the gap. If any is wider, every child is measured at full width and stacked (mode
 * 8); otherwise the children share the row in halves (mode 9). When A0C does not hold, each child
 * is measured exactly at its own intrinsic width. PlaceWrapper then places the placeables with the
 * gap and mode.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SpacedRowMeasurePolicy implements MeasurePolicy {
    public static final SpacedRowMeasurePolicy INSTANCE = new SpacedRowMeasurePolicy();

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
        boolean hasSlot = CollectionUtils4.hasLeadingSlot(scope, list);
        int hasSlotInt = hasSlot ? 1 : 0;
        int spacing = scope.roundToPx(TdsSpacing.space2);
        // Decides between the intrinsic-check path and measuring each child at its own intrinsic
        // width.
        boolean fixedWidth = Constraints.A0C(constraints);
        int sum = 0;
        int layoutWidth;
        ArrayList placeables;
        int layoutHeight;
        int placementMode;
        // Breaking out of sideBySide falls through to the side-by-side measuring code below;
        // breaking out of measured skips it, because the stacked path has already set every
        // result.
        measured:
        {
            sideBySide:
            {
                if (fixedWidth) {
                    ArrayList intrinsics = ListFactory2.emptyListLike(list);
                    for (IntrinsicMeasurable element : (List<IntrinsicMeasurable>) list) {
                        IntListUtils.addInt(intrinsics, element.intrinsicWidth(Constraints.A00(constraints)));
                    }
                    layoutWidth = Constraints.A01(constraints);
                    // For example, a width of 1000 and a gap of 16 give a halfWidth of 492, so a
                    // child with an intrinsic width of 500 forces stacking.
                    int halfWidth = (layoutWidth - spacing) / 2;
                    // intrinsics is always an ArrayList, so only emptiness matters here. An empty
                    // list goes to the side-by-side code, which throws NoSuchElementException when
                    // it looks for the tallest child.
                    if (!(intrinsics instanceof Collection) || !intrinsics.isEmpty()) {
                        Iterator iterator = intrinsics.iterator();
                        // The loop keeps going while each width fits in half; running out of items
                        // means all fit and breaks to the side-by-side code.
                        do {
                            if (!iterator.hasNext()) {
                                break sideBySide;
                            }
                        } while (ComposerHelpers.nextInt(iterator) <= halfWidth);
                        // A child does not fit into half of the row: stack the children at full width.
                        long fixedConstraints = Constraints.A07(layoutWidth, layoutWidth, hasSlotInt, Constraints.A00(constraints));
                        placeables = ListFactory2.emptyListLike(list);
                        Iterator measurableIterator = list.iterator();
                        while (measurableIterator.hasNext()) {
                            ComposeRenderHelpers.addDerivedItem(placeables, measurableIterator, fixedConstraints);
                        }
                        Iterator heightIterator = placeables.iterator();
                        while (heightIterator.hasNext()) {
                            sum += ((Placeable) heightIterator.next()).height;
                        }
                        // The gap is counted once between neighbours through lastIndex. Three
                        // children 50 tall with a gap of 16 give 150 + 32 = 182 before it is
                        // constrained.
                        layoutHeight = ConstraintsFactory.constrainHeight(
                                constraints, sum + ImageUrlFactory.lastIndex(placeables) * spacing);
                        placementMode = 8;
                        break measured;
                    }
                }
            }
            int available = Constraints.A01(constraints) - spacing;
            int halfAvailable = available / 2;
            placeables = ListFactory2.emptyListLike(list);
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                Measurable element = (Measurable) item;
                int childWidth;
                if (!fixedWidth) {
                    // Without a fixed width each child is made exactly as wide as its own
                    // intrinsic width, with no limit from the row.
                    childWidth = element.intrinsicWidth(Constraints.A00(constraints));
                } else {
                    // In the fixed-width case the first child gets the smaller half and later
                    // children the rest. For example, an available width of 985 gives 492 to the
                    // first child and 493 to each child after it.
                    childWidth = available - halfAvailable;
                    if (index == 0) {
                        childWidth = halfAvailable;
                    }
                }
                CoreUtils.measureAndAdd(element, placeables,
                        Constraints.A07(childWidth, childWidth, hasSlotInt, Constraints.A00(constraints)));
                index = nextIndex;
            }
            Iterator widthIterator = placeables.iterator();
            while (widthIterator.hasNext()) {
                sum += ((Placeable) widthIterator.next()).width;
            }
            int totalContentWidth = sum + ImageUrlFactory.lastIndex(placeables) * spacing;
            Iterator heightIterator = placeables.iterator();
            if (!heightIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int maxHeight = ((Placeable) heightIterator.next()).height;
            while (heightIterator.hasNext()) {
                int nextHeight = ((Placeable) heightIterator.next()).height;
                if (maxHeight < nextHeight) {
                    maxHeight = nextHeight;
                }
            }
            // The summed widths plus the gaps may be larger than the row, for example with more
            // than two children in fixed width; constrainWidth brings the value back within the
            // constraints.
            layoutWidth = ConstraintsFactory.constrainWidth(constraints, totalContentWidth);
            layoutHeight = ConstraintsFactory.constrainHeight(constraints, maxHeight);
            placementMode = 9;
        }
        PlaceWrapper placeFn = new PlaceWrapper(placeables, spacing, placementMode);
        return ImageUrlFactory.layout(scope, placeFn, layoutWidth, layoutHeight);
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
