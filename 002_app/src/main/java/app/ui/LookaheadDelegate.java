/*
 * Keeps the lookahead measurement and placement state for one node coordinator in a Compose layout
 * chain. applyMeasureResult stores a new measure result, packs its width and height into the
 * measured size, and copies alignment lines when they change, clearing the lookahead pass's
 * pending state. updateLookaheadSize stores a packed position, marks the pass dirty and
 * invalidates layout; measureAndPlace and measureAtLastSize go through it before placing.
 * distanceTo walks the coordinator chain backwards, summing those positions, while density,
 * direction and parent data come from the wrapped coordinator.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class LookaheadDelegate extends LookaheadPlaceable implements Measurable {
    public final NodeCoordinator nodeWrapper;
    public final LazyKeyMap placementScope;
    public final SpanMeasurable lookaheadHelper;
    public MeasureResult measureResult;
    public java.util.Map alignmentLines;
    public long lookaheadSize;

    public LookaheadDelegate(NodeCoordinator wrapper) {
        nodeWrapper = wrapper;
        lookaheadSize = 0L;
        SpanMeasurable helper = new SpanMeasurable();
        helper.owner = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.lookaheadHelper = helper;
        LazyKeyMap emptyMap = KeyMapDefaults.EMPTY;
        this.placementScope = new LazyKeyMap(6);
    }

    public static final void applyMeasureResult(MeasureResult measureResult, LookaheadDelegate lookaheadDelegate) {
        // Width goes in the high 32 bits and height in the low 32, masked so a negative height
        // cannot spill into the width half. Width 100 and height 50 give 429496729650; a null
        // result gives 0.
        long packedMeasured = (measureResult != null)
                ? ((((long) measureResult.getWidth()) << 32) | ((long) measureResult.getHeight() & 0xFFFFFFFFL))
                : 0L;
        lookaheadDelegate.setMeasuredSize(packedMeasured);
        // Alignment lines are touched only when the result object changes, and nothing is done
        // when both the stored and the new lines are empty.
        if (!Preconditions.areEqual(lookaheadDelegate.measureResult, measureResult)) {
            if (measureResult != null) {
                java.util.Map alignmentLines1 = lookaheadDelegate.alignmentLines;
                if ((alignmentLines1 == null || alignmentLines1.isEmpty()) && measureResult.getAlignmentLines().isEmpty()) {
                } else {
                    java.util.Map newAlignmentLines = measureResult.getAlignmentLines();
                    if (!Preconditions.areEqual(newAlignmentLines, lookaheadDelegate.alignmentLines)) {
                        LookaheadPass lookaheadPass = lookaheadDelegate.nodeWrapper.layoutNode.layoutDelegate.lookaheadPass;
                        Preconditions.checkNotNull(lookaheadPass);
                        // Changed lines clear the lookahead pass's pending state, so the pass must
                        // exist here. The existing map is cleared and refilled rather than
                        // replaced.
                        lookaheadPass.getPendingState().clearState();
                        java.util.Map alignmentLines = lookaheadDelegate.alignmentLines;
                        if (alignmentLines == null) {
                            alignmentLines = new LinkedHashMap();
                            lookaheadDelegate.alignmentLines = alignmentLines;
                        }
                        alignmentLines.clear();
                        alignmentLines.putAll(newAlignmentLines);
                    }
                }
            }
        }
        // Stored last, so the comparison above sees the previous result.
        lookaheadDelegate.measureResult = measureResult;
    }

    /**
     * The value is named a size but holds the packed position passed in by measureAndPlace. Only a
     * change marks the pass dirty and invalidates layout. A delegate not yet placed then places
     * itself with its measure result, and that call throws if no result is stored yet.
     */
    public static final void updateLookaheadSize(LookaheadDelegate delegate, long packedPosition) {
        if (delegate.lookaheadSize != packedPosition) {
            delegate.lookaheadSize = packedPosition;
            NodeCoordinator owner = delegate.nodeWrapper;
            LookaheadPass lookaheadPass = owner.layoutNode.layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.markDirty();
            }
            LookaheadPlaceable.invalidateLayout(owner);
        }
        if (!delegate.isPlaced) {
            MeasureResult measureResult = delegate.getMeasureResult();
            delegate.placeSelf(measureResult);
        }
    }

    @Override
    public final void measureAndPlace(Function1 layerBlock, float zIndex, long position) {
        LookaheadDelegate.updateLookaheadSize(this, position);
        boolean isPlaced = this.isMeasuredPlaced;
        if (!isPlaced) {
            this.placeDelegate();
        }
    }

    public void placeDelegate() {
        MeasureResult measureResult = this.getMeasureResult();
        measureResult.placeChildren();
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final float getFontScale() {
        return this.nodeWrapper.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.nodeWrapper.getDensity();
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.nodeWrapper.layoutNode;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.nodeWrapper.layoutNode.layoutDirection;
    }

    @Override
    public final Object getParentData() {
        return this.nodeWrapper.getParentData();
    }

    @Override
    public abstract int maxIntrinsicHeight(int width);
    @Override
    public abstract int maxIntrinsicWidth(int height);
    @Override
    public abstract int minIntrinsicHeight(int width);
    @Override
    public abstract int minIntrinsicWidth(int height);

    /**
     * Sums the lookaheadSize of this delegate and of each previous one up to, but not including,
     * target; with isOffset set, fixed delegates are skipped. target must be reachable through
     * previousCoordinator, or a null check fails.
     */
    public final long distanceTo(LookaheadDelegate target, boolean isOffset) {
        long distance = 0L;
        LookaheadDelegate current = this;
        while (!current.equals(target)) {
            if (!current.isFixed || !isOffset) {
                distance = LongValue2.plus(distance, current.lookaheadSize);
            }
            NodeCoordinator previousCoordinator = current.nodeWrapper.previousCoordinator;
            Preconditions.checkNotNull(previousCoordinator);
            current = previousCoordinator.lookaheadDelegate();
            Preconditions.checkNotNull(current);
        }
        return distance;
    }

    @Override
    public final LookaheadPlaceable getNextDelegate() {
        NodeCoordinator next = this.nodeWrapper.nextCoordinator;
        return next != null ? next.lookaheadDelegate() : null;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        // isLookaheadMeasured tests the same field without throwing.
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw Errors.stateError("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final LookaheadPlaceable getPreviousDelegate() {
        NodeCoordinator previous = this.nodeWrapper.previousCoordinator;
        return previous != null ? previous.lookaheadDelegate() : null;
    }

    @Override
    public final void measureAtLastSize() {
        // Re-runs placement at the stored position, with no layer block and a zIndex of 0.
        long lookaheadSize = this.lookaheadSize;
        measureAndPlace(null, 0.0f, lookaheadSize);
    }

    @Override
    public final long getLookaheadSize() {
        return this.lookaheadSize;
    }

    @Override
    public final boolean isLookaheadMeasured() {
        return this.measureResult != null;
    }

    @Override
    public final AttachableView getLookaheadHelper() {
        return this.lookaheadHelper;
    }
}
