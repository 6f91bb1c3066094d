/*
 * Measures a single row of children in one pass. Two optional children are found by type: a break
 * child that splits the items into leading and wrapped groups and is never measured, and a
 * trailing child measured last with the width that is left. Children measured at uncapped width,
 * plus label widths from the controller's entries, decide a new FlowRowState, which is stored and
 * dispatched on the shared controller only when it differs. When that state has fillLine set, some
 * leading DimensionKey children are measured under shrinking caps; gap spacing is then reduced as
 * far as needed, and the result goes to layoutFlow.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FlowRowMeasureLambda extends LambdaBase implements Function3 {
    /**
     * Used in pixels only when a trailing child exists and there are leading children; a negative
     * pixel value counts as 0.
     */
    public final float arrangementOffset;
    /**
     * Converted to pixels, this is the smallest width cap any shrinking child receives.
     */
    public final float padding;
    /**
     * Converted to pixels and clamped to the range 0 through the spacing in pixels, so the gap
     * used after the break never exceeds the leading gap.
     */
    public final float runSpacing;
    /**
     * Shared mutable state: invoke reads its entries and layoutSource, and writes layoutSource,
     * fontState and sizeState during measurement.
     */
    public final FlowRowController state;
    public final float spacing;

    public FlowRowMeasureLambda(FlowRowController flowRowController, float spacing, float runSpacing, float arrangementOffset, float padding) {
        super(3);
        this.spacing = spacing;
        this.runSpacing = runSpacing;
        this.arrangementOffset = arrangementOffset;
        this.state = flowRowController;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 is the measure scope, p1 the measurables and p2 the incoming Constraints, whose
        // packed long is read from A00.
        LayoutMeasureScope scope = (LayoutMeasureScope) p0;
        List list = (List) p1;
        long constraints = ((Constraints) p2).A00;
        // lineFlag is 0 or 1. It is subtracted from list sizes, turned into the boolean flags of
        // the new state, and compared with DimensionKey.large.
        int lineFlag = ComposerUtils.startsWithLine(scope, list) ? 1 : 0;
        boolean hasBoundedWidth = Constraints.A0C(constraints);
        int maxWidth;
        if (hasBoundedWidth) {
            maxWidth = Constraints.A01(constraints);
        } else {
            // Integer.MAX_VALUE stands for unbounded width; bounded is later derived from this
            // sentinel rather than from hasBoundedWidth.
            maxWidth = Integer.MAX_VALUE;
        }
        Iterator breakIterator = list.iterator();
        int breakIndex = 0;
        // breakIndex is the first child whose type equals lookupString(295), or -1 when none
        // matches; the trailing child is found the same way with key 335.
        while (true) {
            if (!breakIterator.hasNext()) {
                breakIndex = -1;
                break;
            }
            if (Preconditions.areEqual(ItemTypeKey.typeOf((_0MI) breakIterator.next()), ArgKeyTable.lookupString(295))) {
                break;
            }
            breakIndex++;
        }
        Iterator trailingIterator = list.iterator();
        int trailingIndex = 0;
        while (true) {
            if (!trailingIterator.hasNext()) {
                trailingIndex = -1;
                break;
            }
            if (Preconditions.areEqual(ItemTypeKey.typeOf((_0MI) trailingIterator.next()), ArgKeyTable.lookupString(335))) {
                break;
            }
            trailingIndex++;
        }
        _4hK indices = ListFactory4.indicesOf(list);
        ArrayList itemIndices = ComposerUtils.newArrayList();
        // itemIndices keeps list order and leaves out only the break and trailing children.
        for (Object index : indices) {
            int value = ComposerUtils.toInt(index);
            if (value != breakIndex && value != trailingIndex) {
                itemIndices.add(index);
            }
        }
        int size = list.size();
        // boxes is indexed by list position. Slots stay null until measured, and the break child's
        // slot is never filled.
        IntSizeBox[] boxes = new IntSizeBox[size];
        int maxHeight = Constraints.A00(constraints);
        // First-pass children get no width cap and the parent's max height.
        long childConstraints = ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, 0, maxHeight);
        ArrayList keyedIndices = ComposerUtils.newArrayList();
        ArrayList plainIndices = ComposerUtils.newArrayList();
        for (Object index : itemIndices) {
            _0MJ measurable = (_0MJ) list.get(ComposerUtils.toInt(index));
            Preconditions.checkIndex(measurable, 0);
            // Children are partitioned by whether their parent data is a DimensionKey; the result
            // is passed to addToEitherList as flag 1 or 0.
            IteratorUtils2.addToEitherList(index, keyedIndices, plainIndices, measurable.C7h() instanceof DimensionKey ? 1 : 0);
        }
        Iterator plainIterator = plainIndices.iterator();
        while (plainIterator.hasNext()) {
            int index = ChangeTracker2.nextIndex(plainIterator);
            boxes[index] = ((_0MI) list.get(index)).DZD(childConstraints);
        }
        // With no trailing child, trailingWidth is 0. Otherwise it comes from DZx at maxHeight,
        // and the child itself is measured only near the end.
        _0MJ trailingMeasurable = (_0MJ) ListUtils5.getOrNull(list, trailingIndex);
        int trailingWidth;
        if (trailingMeasurable != null) {
            trailingWidth = trailingMeasurable.DZx(maxHeight);
        } else {
            trailingWidth = 0;
        }
        ArrayList leadingIndices = ComposerUtils.newArrayList();
        for (Object index : itemIndices) {
            int value = ComposerUtils.toInt(index);
            // Without a break child every item is leading; with one, the items after it are
            // wrapped. The break child falls in neither group.
            if (breakIndex >= 0 && value >= breakIndex) {
                continue;
            }
            leadingIndices.add(index);
        }
        ArrayList wrappedIndices = ComposerUtils.newArrayList();
        for (Object index : itemIndices) {
            int value = ComposerUtils.toInt(index);
            if (breakIndex >= 0 && breakIndex < value) {
                wrappedIndices.add(index);
            }
        }
        int leadingGaps = ListMath.listSizeMinus(leadingIndices, lineFlag);
        if (leadingGaps < 0) {
            leadingGaps = 0;
        }
        int wrappedGaps = ListMath.listSizeMinus(wrappedIndices, lineFlag);
        if (wrappedGaps < 0) {
            wrappedGaps = 0;
        }
        int extraGap;
        // One extra gap separates the two groups, but only when there is no trailing child. For
        // example, leading and wrapped items present with no trailing child give gapCount =
        // leadingGaps + 1.
        if (!leadingIndices.isEmpty() && !wrappedIndices.isEmpty()) {
            extraGap = 1;
            if (trailingIndex >= 0) {
                extraGap = 0;
            }
        } else {
            extraGap = 0;
        }
        int gapCount = leadingGaps + extraGap;
        int spacingPx = scope.toPx(this.spacing);
        if (spacingPx < 0) {
            spacingPx = 0;
        }
        int runSpacingPx = scope.toPx(this.runSpacing);
        if (runSpacingPx < 0) {
            runSpacingPx = 0;
        } else if (runSpacingPx > spacingPx) {
            runSpacingPx = spacingPx;
        }
        int wrappedSpace = wrappedGaps * runSpacingPx;
        int offsetPx;
        // toPx runs only after the trailing-child and non-empty-leading checks pass; a negative
        // result also falls back to 0.
        if (trailingIndex < 0 || leadingIndices.isEmpty() || (offsetPx = scope.toPx(this.arrangementOffset)) < 0) {
            offsetPx = 0;
        }
        boolean bounded = ComposerUtils.isNotEqual(maxWidth, Integer.MAX_VALUE);
        Iterator indexIterator = TargetLanguageHelper.iteratorOf(list);
        IntSizeBox trailingBox = null;
        Object lastIndex = null;
        // lastIndex ends as the last non-break index visited, or null for an empty list.
        while (indexIterator.hasNext()) {
            Object next = indexIterator.next();
            if (ComposerUtils.toInt(next) != breakIndex) {
                lastIndex = next;
            }
        }
        Number lastNumber = (Number) lastIndex;
        int endInset;
        int available;
        // Width available to the row, widened by the last item's own inset when it has one.
        measureEnd: {
            if (bounded && lastNumber != null) {
                int last = lastNumber.intValue();
                if (last != trailingIndex) {
                    _0MJ lastMeasurable = (_0MJ) list.get(last);
                    Preconditions.checkIndex(lastMeasurable, 0);
                    Object parentData = lastMeasurable.C7h();
                    if (parentData instanceof DimensionKey) {
                        DimensionKey dimensionKey = (DimensionKey) parentData;
                        if (dimensionKey != null) {
                            endInset = scope.toPx(dimensionKey.itemInset);
                            if (endInset < 0) {
                                endInset = 0;
                            }
                            available = maxWidth + endInset;
                            break measureEnd;
                        }
                    }
                }
            }
            // Reached when width is unbounded, the list is empty, the last child is the trailing
            // child, or it has no DimensionKey. available is then maxWidth, or Integer.MAX_VALUE
            // when unbounded.
            endInset = 0;
            available = Integer.MAX_VALUE;
            if (bounded) {
                available = maxWidth + endInset;
            }
        }
        FlowRowController flowRowController = this.state;
        if (bounded) {
            int entryCount = flowRowController.entries.size();
            Iterator plainWidthIterator = plainIndices.iterator();
            int plainWidth = 0;
            while (plainWidthIterator.hasNext()) {
                IntSizeBox box = boxes[ChangeTracker2.nextIndex(plainWidthIterator)];
                if (box == null) {
                    throw ComposerUtils.illegalState("Required value was null.");
                }
                plainWidth += box.width;
            }
            int contentWidth = plainWidth + trailingWidth;
            int entriesWidth = 0;
            for (ItemSlot itemSlot : (Collection<ItemSlot>) flowRowController.entries.values()) {
                // Each entry adds its three pads, the shared itemPadding and its label width from
                // measureWidth.
                int slotPadding = scope.toPx(itemSlot.startPad) + scope.toPx(itemSlot.endPad) + scope.toPx(itemSlot.innerPad) + scope.toPx(FlowRowDimens.itemPadding);
                ItemLabel itemLabel = itemSlot.label;
                String name = itemLabel.name;
                entriesWidth += slotPadding + flowRowController.measureWidth(itemLabel.key, name);
            }
            // shrinkStep is the most any one entry may shrink: itemPadding minus itemInset, in
            // pixels.
            int shrinkStep = scope.toPx(FlowRowDimens.itemPadding - FlowRowDimens.itemInset);
            FlowRowState current = flowRowController.layoutSource;
            int anchorWidth = scope.toPx(ComposeRenderer.gapDp);
            ConfigValueSupplier valueSupplier = new ConfigValueSupplier(flowRowController, 178);
            DispatchTask7 dispatchTask = new DispatchTask7(7, scope, flowRowController);
            Preconditions.requireNonNullState(current);
            // overflow is the uncapped content width plus entry widths, minus the gap, offset,
            // wrapped-spacing and end-inset pixels.
            int overflow = contentWidth + entriesWidth - gapCount * spacingPx - (offsetPx + wrappedSpace + endInset);
            boolean anchored = current.hasAnchor;
            FlowRowState next;
            // The anchor width is reserved in this test only when the current state already has an
            // anchor.
            if (overflow <= maxWidth - (!anchored ? 0 : anchorWidth)) {
                next = new FlowRowState(0, false, false);
            } else if (entryCount > 0 && overflow - entryCount * shrinkStep <= maxWidth - (!anchored ? 0 : anchorWidth)) {
                // Adding entryCount - lineFlag before dividing rounds up when lineFlag is 1. For
                // example, overflow 128, maxWidth 100 and 4 entries give (28 + 3) / 4 = 7, or 8
                // with lineFlag 0, then clamped to 0 through shrinkStep.
                int shrink = MathUtils.coerceIn((overflow - maxWidth + entryCount - lineFlag) / entryCount, 0, shrinkStep);
                next = new FlowRowState(shrink, false, false);
            } else {
                // The supplier's value is subtracted from overflow. From here on, the state's two
                // boolean arguments come from lineFlag.
                int reduced = overflow - ComposerUtils.toInt(valueSupplier.invoke());
                if (entryCount != 0 && reduced > maxWidth) {
                    // Full shrinkStep, with both booleans set from lineFlag, is chosen only if
                    // full shrinking still misses the width and dispatchTask returns a positive
                    // value.
                    if (reduced - entryCount * shrinkStep > maxWidth - (!current.fillLine ? 0 : anchorWidth) && ComposerUtils.toInt(dispatchTask.invoke()) > 0) {
                        next = new FlowRowState(shrinkStep, lineFlag != 0, lineFlag != 0);
                    } else {
                        int shrink = MathUtils.coerceIn((reduced - maxWidth + entryCount - lineFlag) / entryCount, 0, shrinkStep);
                        next = new FlowRowState(shrink, lineFlag != 0, false);
                    }
                } else {
                    next = new FlowRowState(0, lineFlag != 0, false);
                }
            }
            // An equal state is neither written nor dispatched, so repeated measures with the same
            // outcome do not notify fontState.
            if (!next.equals(flowRowController.layoutSource)) {
                flowRowController.layoutSource = next;
                flowRowController.fontState.dispatch(next);
            }
            if (next.hasAnchor) {
                flowRowController.measureTotalWidth();
            }
        } else if (!Preconditions.areEqual(flowRowController.layoutSource, new FlowRowState(0, false, false))) {
            flowRowController.layoutSource = new FlowRowState(0, false, false);
            FlowRowState resetState = new FlowRowState(0, false, false);
            flowRowController.fontState.dispatch(resetState);
        }
        Iterator keyedIterator = keyedIndices.iterator();
        Object fillIndex;
        // fillIndex is the first DimensionKey child whose large flag matches lineFlag, or null
        // when none does.
        while (true) {
            if (!keyedIterator.hasNext()) {
                fillIndex = null;
                break;
            }
            fillIndex = keyedIterator.next();
            _0MJ measurable = (_0MJ) list.get(ComposerUtils.toInt(fillIndex));
            Preconditions.checkIndex(measurable, 0);
            Object parentData = measurable.C7h();
            if (!(parentData instanceof DimensionKey)) {
                continue;
            }
            DimensionKey dimensionKey = (DimensionKey) parentData;
            if (dimensionKey != null && (dimensionKey.large ? 1 : 0) == lineFlag) {
                break;
            }
        }
        Number fillNumber = (Number) fillIndex;
        List shrinkIndices;
        // Only with bounded width and fillLine set do leading DimensionKey children before
        // fillIndex (all of them when it is null) become shrinkIndices; they are measured later
        // under caps.
        if (bounded && flowRowController.layoutSource.fillLine) {
            ArrayList collected = ComposerUtils.newArrayList();
            shrinkIndices = collected;
            for (Object index : keyedIndices) {
                int value = ComposerUtils.toInt(index);
                if (leadingIndices.contains(value) && (fillNumber == null || value < fillNumber.intValue())) {
                    collected.add(index);
                }
            }
        } else {
            shrinkIndices = _232.A00;
        }
        ArrayList remainingIndices = ComposerUtils.newArrayList();
        for (Object index : keyedIndices) {
            if (!shrinkIndices.contains(IteratorUtils2.boxIndex(index))) {
                remainingIndices.add(index);
            }
        }
        // The remaining DimensionKey children are measured without a width cap, like the plain
        // ones.
        Iterator remainingIterator = remainingIndices.iterator();
        while (remainingIterator.hasNext()) {
            int index = ChangeTracker2.nextIndex(remainingIterator);
            boxes[index] = ((_0MI) list.get(index)).DZD(childConstraints);
        }
        boolean hasBaseline;
        if (!shrinkIndices.isEmpty()) {
            int minShrinkWidth = scope.toPx(this.padding);
            // budget is the available width plus the gap and offset pixels, minus trailingWidth.
            int budget = available + (gapCount * spacingPx + Math.min(spacingPx, runSpacingPx) * wrappedGaps) + offsetPx - trailingWidth;
            ArrayList measuredIndices = ComposerUtils.newArrayList();
            for (Object index : itemIndices) {
                if (!shrinkIndices.contains(IteratorUtils2.boxIndex(index))) {
                    measuredIndices.add(index);
                }
            }
            Iterator measuredIterator = measuredIndices.iterator();
            int usedWidth = 0;
            // Every non-shrink item has been measured by now, so a null box throws.
            while (measuredIterator.hasNext()) {
                IntSizeBox box = boxes[ChangeTracker2.nextIndex(measuredIterator)];
                if (box == null) {
                    throw ComposerUtils.illegalState("Required value was null.");
                }
                usedWidth += box.width;
            }
            int remainingWidth = budget - usedWidth;
            hasBaseline = false;
            int position = 0;
            for (Object index : shrinkIndices) {
                int nextPosition = position + 1;
                if (position < 0) {
                    ListFactory4.throwIndexOverflow();
                    throw ExceptionFactory2.createAndThrow();
                }
                int value = ComposerUtils.toInt(index);
                // Leave at least the minimum width for every item still to be measured.
                int itemMaxWidth = remainingWidth - (ImageUrlFactory.sizeOf(shrinkIndices) - position) * minShrinkWidth;
                if (itemMaxWidth < minShrinkWidth) {
                    itemMaxWidth = minShrinkWidth;
                }
                // For example, with remainingWidth 300, three shrink items and minShrinkWidth 40,
                // the first cap is 300 - 3 * 40 = 180. If that child takes 100, the next cap is
                // 200 - 2 * 40 = 120.
                IntSizeBox box = ((_0MI) list.get(value)).DZD(ConstraintsFactory.createConstraints(0, itemMaxWidth, 0, maxHeight));
                boxes[value] = box;
                remainingWidth -= box.width;
                // hasBaseline becomes true once any shrink child reports a baseline other than
                // Integer.MIN_VALUE, and it stays true.
                if (!hasBaseline) {
                    int baseline = box.getValueOrNull(FlowRowDimens.baselineKey);
                    hasBaseline = false;
                    if (baseline != Integer.MIN_VALUE) {
                        hasBaseline = true;
                    }
                } else {
                    hasBaseline = true;
                }
                position = nextPosition;
            }
        } else {
            hasBaseline = false;
        }
        // sizeState is written only when its value differs.
        if (ChangeTracker.read(flowRowController.sizeState) != hasBaseline) {
            ComposerUtils.writeBoolean(flowRowController.sizeState, hasBaseline);
        }
        Iterator itemIterator = itemIndices.iterator();
        int totalWidth = 0;
        while (itemIterator.hasNext()) {
            IntSizeBox box = boxes[ChangeTracker2.nextIndex(itemIterator)];
            if (box == null) {
                throw ComposerUtils.illegalState("Required value was null.");
            }
            totalWidth += box.width;
        }
        boolean fill = flowRowController.layoutSource.fillLine;
        int leadingSpacing = spacingPx;
        // Spacing drops to 0 when width is unbounded or there are no gaps; with fillLine set, the
        // full spacing is kept.
        if (bounded && leadingGaps + wrappedGaps != 0) {
            if (!fill) {
                int excess = totalWidth + trailingWidth - available;
                Iterator rangeIterator = IteratorUtils2.rangeIterator(0, spacingPx);
                Object candidate;
                int candidateValue;
                // Smallest spacing that still covers the excess width.
                do {
                    if (!rangeIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = rangeIterator.next();
                    candidateValue = ComposerUtils.toInt(candidate);
                } while (leadingGaps * candidateValue + Math.min(candidateValue, runSpacingPx) * wrappedGaps < excess);
                // When no candidate reaches the excess, leadingSpacing stays spacingPx. For
                // example, with 2 leading gaps, no wrapped gaps and an excess of 5, candidates 0,
                // 1 and 2 fall short and 3 gives 6; a negative excess stops at 0.
                Number found = (Number) candidate;
                if (found != null) {
                    leadingSpacing = found.intValue();
                }
            }
        } else {
            leadingSpacing = 0;
        }
        int usedSpacingWidth = totalWidth - (leadingGaps * leadingSpacing + Math.min(leadingSpacing, runSpacingPx) * wrappedGaps);
        int offsetUsed;
        // offsetUsed is how far the row exceeds the available width, capped at offsetPx; it is 0
        // when the row fits or width is unbounded.
        if (bounded && (offsetUsed = usedSpacingWidth + trailingWidth - available) >= 0) {
            if (offsetUsed > offsetPx) {
                offsetUsed = offsetPx;
            }
        } else {
            offsetUsed = 0;
        }
        int fitsOneLine;
        fitCheck: {
            // With a break child and bounded width, the leading-only spacing is kept if the row
            // fits after the offset, and fitsOneLine stays 1.
            if (breakIndex >= 0 && bounded) {
                fitsOneLine = 1;
                if (usedSpacingWidth + trailingWidth - offsetUsed <= available) {
                    break fitCheck;
                }
            }
            fitsOneLine = 0;
            // Otherwise spacing is searched again using gapCount, which includes the extra group
            // gap, and the result also replaces spacingPx.
            if (bounded && gapCount + wrappedGaps != 0) {
                if (!fill) {
                    int excess = totalWidth + trailingWidth - available;
                    Iterator rangeIterator = IteratorUtils2.rangeIterator(0, spacingPx);
                    Object candidate;
                    int candidateValue;
                    do {
                        if (!rangeIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = rangeIterator.next();
                        candidateValue = ComposerUtils.toInt(candidate);
                    } while (gapCount * candidateValue + Math.min(candidateValue, runSpacingPx) * wrappedGaps < excess);
                    Number found = (Number) candidate;
                    if (found != null) {
                        spacingPx = found.intValue();
                    }
                }
                leadingSpacing = spacingPx;
            } else {
                leadingSpacing = 0;
            }
        }
        int min = Math.min(leadingSpacing, runSpacingPx);
        // lineWidth is the gapCount-based counterpart of usedSpacingWidth.
        int lineWidth = totalWidth - (gapCount * leadingSpacing + wrappedGaps * min);
        // When the row does not fit on one line, offsetUsed becomes either all of offsetPx or 0,
        // depending on whether lineWidth plus trailingWidth fits.
        if (fitsOneLine == 0) {
            if (bounded) {
                offsetUsed = offsetPx;
                if (lineWidth + trailingWidth <= available) {
                    offsetUsed = 0;
                }
            } else {
                offsetUsed = 0;
            }
        }
        _0MI trailingItem = (_0MI) ListUtils5.getOrNull(list, trailingIndex);
        if (trailingItem != null) {
            int trailingMaxWidth;
            if (!bounded) {
                trailingMaxWidth = Integer.MAX_VALUE;
            } else {
                // The trailing child gets the width that remains plus the offset used, but never
                // less than trailingWidth.
                trailingMaxWidth = available - (fitsOneLine != 0 ? usedSpacingWidth : lineWidth) + offsetUsed;
                if (trailingMaxWidth < trailingWidth) {
                    trailingMaxWidth = trailingWidth;
                }
            }
            trailingBox = trailingItem.DZD(ConstraintsFactory.createConstraints(0, trailingMaxWidth, 0, maxHeight));
            if (trailingBox != null) {
                boxes[trailingIndex] = trailingBox;
            }
        }
        int contentWidth = (fitsOneLine == 0 ? lineWidth : usedSpacingWidth) + (trailingBox != null ? trailingBox.width - offsetUsed : 0);
        // With a break child and bounded width, the row takes the full max width; otherwise it
        // takes its content width. Either is coerced between Constraints.A03 and A01.
        int layoutWidth = MathUtils.coerceIn(breakIndex >= 0 && hasBoundedWidth ? Constraints.A01(constraints) : contentWidth, Constraints.A03(constraints), Constraints.A01(constraints));
        int tallest;
        // Height is that of the tallest box; empty slots, such as the break child's, count as 0.
        if (size == 0) {
            tallest = 0;
        } else {
            IntSizeBox firstBox = boxes[0];
            Integer maxValue = firstBox != null ? firstBox.height : 0;
            int lastPosition = size - 1;
            if (1 <= lastPosition) {
                int position = 1;
                while (true) {
                    IntSizeBox box = boxes[position];
                    Integer boxHeight = box != null ? box.height : 0;
                    if (((Comparable) maxValue).compareTo((Object) boxHeight) < 0) {
                        maxValue = boxHeight;
                    }
                    if (position == lastPosition) {
                        break;
                    }
                    position++;
                }
            }
            tallest = maxValue.intValue();
        }
        int layoutHeight = MathUtils.coerceIn(tallest, Constraints.A02(constraints), maxHeight);
        _4hK allIndices = ListFactory4.indicesOf(list);
        ArrayList placedIndices = ComposerUtils.newArrayList();
        for (Object index : allIndices) {
            int value = ComposerUtils.toInt(index);
            // placedIndices leaves out the break child and any child that has no box.
            if (value != breakIndex && boxes[value] != null) {
                placedIndices.add(index);
            }
        }
        return ImageUrlFactory.layoutFlow(scope, new FlowRowResult(leadingIndices, placedIndices, boxes, breakIndex, layoutWidth, leadingSpacing, layoutHeight, trailingIndex, min, offsetUsed), layoutWidth, layoutHeight);
    }
}
