/*
 * Measures the first child of a lazy layout against a height limit derived from the length that
 * lengthProvider returns for the current scrollState value. It publishes the packed limits and the
 * child's packed size into sizeHolder, then hands the child, the raw constraints and every stored
 * state to a LazyLayoutFunction that runs at placement. The layout always takes the unmodified
 * values of Constraints.A01 and Constraints.A00 as its size. The constructor only stores its
 * arguments, and measure only reads them.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasurePolicy implements MeasurePolicy {
    public final Animatable3 contentPadding;
    public final MutableState scrollOffsetState;
    public final MutableState lookaheadState;
    public final StateHolder5 pinnedState;
    public final StateHolder5 offsetState;
    public final StateHolder5 indexState;
    public final StateHolder5 sizeState;
    public final StateHolder5 extraState;
    public final StateHolder5 spanState;
    public final ExperimentState itemProvider;
    public final ArrangementSpec arrangement;
    public final FloatHolder scrollState;
    public final LayoutInfoHolder layoutInfo;
    /**
     * Written on every measure pass: offset receives the packed limits and extent the measured
     * child's size, both before the layout function is built.
     */
    public final OffsetExtentHolder sizeHolder;
    public final Object key;
    /**
     * Invoked with scrollState.value on every measure; its result is turned into an int by
     * CollectionUtils4.sizeOf.
     */
    public final Function1 lengthProvider;
    public final boolean reverse;
    public final boolean reverseLayout;

    public LazyMeasurePolicy(
            Animatable3 contentPadding,
            MutableState scrollOffsetState,
            MutableState lookaheadState,
            StateHolder5 pinnedState,
            StateHolder5 offsetState,
            StateHolder5 indexState,
            StateHolder5 sizeState,
            StateHolder5 extraState,
            StateHolder5 spanState,
            ExperimentState itemProvider,
            ArrangementSpec arrangement,
            FloatHolder scrollState,
            LayoutInfoHolder layoutInfo,
            OffsetExtentHolder sizeHolder,
            Object key,
            Function1 lengthProvider,
            boolean reverse,
            boolean reverseLayout) {
        this.contentPadding = contentPadding;
        this.scrollOffsetState = scrollOffsetState;
        this.lookaheadState = lookaheadState;
        this.pinnedState = pinnedState;
        this.offsetState = offsetState;
        this.indexState = indexState;
        this.sizeState = sizeState;
        this.extraState = extraState;
        this.spanState = spanState;
        this.itemProvider = itemProvider;
        this.arrangement = arrangement;
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.sizeHolder = sizeHolder;
        this.key = key;
        this.lengthProvider = lengthProvider;
        this.reverse = reverse;
        this.reverseLayout = reverseLayout;
    }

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
        boolean hasLeadingSlot = CollectionUtils4.hasLeadingSlot(scope, list);
        int constraintMax = Constraints.A00(constraints);
        // InteropHelpers.clampedDifference combines the height from Constraints.A00, the
        // provider's length and the slot flag; the result is used both as the child's maximum
        // height and as the low half of packedOffset.
        constraintMax = InteropHelpers.clampedDifference(
                constraintMax,
                CollectionUtils4.sizeOf(this.lengthProvider.invoke(this.scrollState.value)),
                hasLeadingSlot ? 1 : 0);
        // Only the first child is measured here; firstElement is called on list, so list must not
        // be empty.
        Measurable measurable = (Measurable) ListUtils4.firstElement(list);

        // Both minimums are 1 when the leading slot is present and 0 otherwise; the maximum width
        // is passed through unchanged.
        Placeable measured = measurable.measure(Constraints.A07(
                hasLeadingSlot ? 1 : 0,
                Constraints.A01(constraints),
                hasLeadingSlot ? 1 : 0,
                constraintMax));

        OffsetExtentHolder sizeHolder = this.sizeHolder;
        // Max width in the high 32 bits, clamped length in the low 32 bits.
        long packedOffset = (long) Constraints.A01(constraints) << 32 | constraintMax & 0xffffffffL;
        InteropHelpers.setLongState(sizeHolder.offset, packedOffset);
        // sizeHolder is a final field, so this re-read yields the same object that received the
        // offset.
        sizeHolder = this.sizeHolder;
        // The extent comes from CoreUtils.packIntsReversed applied to the measured width and
        // height; read it with the matching unpacking, not with packedOffset's layout.
        long packedExtent = CoreUtils.packIntsReversed(measured.width, measured.height);
        InteropHelpers.setLongState(sizeHolder.extent, packedExtent);

        // The fields are copied into locals and passed along with measured and the raw
        // constraints, so the layout function keeps everything it needs after measure returns.
        ExperimentState itemProvider = this.itemProvider;
        ArrangementSpec arrangement = this.arrangement;
        boolean reverse = this.reverse;
        Animatable3 contentPadding = this.contentPadding;
        LayoutInfoHolder layoutInfo = this.layoutInfo;
        OffsetExtentHolder sizeHolderArg = this.sizeHolder;
        Object key = this.key;
        MutableState scrollOffsetState = this.scrollOffsetState;
        StateHolder5 pinnedState = this.pinnedState;
        boolean reverseLayout = this.reverseLayout;
        StateHolder5 offsetState = this.offsetState;
        StateHolder5 indexState = this.indexState;
        StateHolder5 sizeState = this.sizeState;
        StateHolder5 extraState = this.extraState;
        StateHolder5 spanState = this.spanState;
        MutableState lookaheadState = this.lookaheadState;

        LazyLayoutFunction layoutFn = new LazyLayoutFunction(
                contentPadding,
                scrollOffsetState,
                lookaheadState,
                pinnedState,
                offsetState,
                indexState,
                sizeState,
                extraState,
                spanState,
                measured,
                itemProvider,
                arrangement,
                scrollState,
                layoutInfo,
                sizeHolderArg,
                key,
                constraints,
                reverse,
                reverseLayout);

        // The reported size ignores the clamped constraintMax; only the child's limits use it.
        return ImageUrlFactory.layout(
                scope,
                layoutFn,
                Constraints.A01(constraints),
                Constraints.A00(constraints));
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
