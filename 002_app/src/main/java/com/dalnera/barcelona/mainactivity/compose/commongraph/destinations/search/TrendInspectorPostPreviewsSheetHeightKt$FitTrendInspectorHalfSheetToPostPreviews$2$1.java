/*
 * One-shot coroutine that resizes a half-expanded sheet so post previews fit, doing work only
 * while heightState is null. It turns a lambda over the sheet and its callbacks into a flow and
 * waits for the first value matching a predicate. It then reads an offset and height pair from the
 * second half of that value. From these and the header and total heights it derives a new
 * half-expanded fraction, clamps it, and stores it in heightState. It then rebuilds the anchors so
 * only HalfExpanded moves.
 */
package com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.search;

import X.AnimationSpecs;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.Flow;
import X.FlowBuilders;
import X.FlowCollect;
import X.Function2;
import X.MapSheetAnchors;
import X.MathUtils;
import X.MergedFunctionLambda;
import X.MergedSuspendLambda;
import X.Pair;
import X.ResultKt;
import X.SheetAnchorValue;
import X.SheetAnchors;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TrendInspectorPostPreviewsSheetHeightKt$FitTrendInspectorHalfSheetToPostPreviews$2$1 extends SuspendLambda implements Function2 {
    /**
     * 0 on a fresh run, 1 when resuming after the flow wait.
     */
    public int label;
    public final MutableState heightState;
    public final ModalBottomSheetState sheetState;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final float headerHeight;
    public final Function0 onDismiss;
    public final int totalHeight;

    public TrendInspectorPostPreviewsSheetHeightKt$FitTrendInspectorHalfSheetToPostPreviews$2$1(MutableState state, ModalBottomSheetState modalBottomSheetState, Continuation continuation, Function0 function0, Function0 function02, Function0 function03, float headerHeight, int totalHeight) {
        super(2, continuation);
        this.heightState = state;
        this.sheetState = modalBottomSheetState;
        this.totalHeight = totalHeight;
        this.headerHeight = headerHeight;
        this.onExpand = function0;
        this.onCollapse = function02;
        this.onDismiss = function03;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrendInspectorPostPreviewsSheetHeightKt$FitTrendInspectorHalfSheetToPostPreviews$2$1(heightState, sheetState, continuation, onExpand, onCollapse, onDismiss, headerHeight, totalHeight);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrendInspectorPostPreviewsSheetHeightKt$FitTrendInspectorHalfSheetToPostPreviews$2$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            // Resumed: obj is the matched flow value or its failure.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // A non-null height means a fraction was already stored by an earlier run, so this run
            // does nothing.
            if (heightState.getValue() != null) {
                return Unit.INSTANCE;
            }
            ModalBottomSheetState modalBottomSheetState2 = sheetState;
            Function0 function0 = onExpand;
            Function0 function02 = onCollapse;
            Function0 function03 = onDismiss;
            Flow flow = FlowBuilders.snapshotFlow(new MergedFunctionLambda(5, function03, modalBottomSheetState2, function0, function02));
            MergedSuspendLambda predicate = new MergedSuspendLambda(29, null);
            this.label = 1;
            // Suspends until the flow produces a value accepted by the predicate.
            obj = FlowCollect.firstMatching(this, predicate, flow);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Pair pair = (Pair) ((Pair) obj).second;
        // The matched value is a pair whose second element is an optional offset and height pair;
        // null leaves the sheet unchanged.
        if (pair != null) {
            float previewsOffset = CoroutineUtils.toFloat(pair.first);
            int previewsHeight = CoroutineUtils.toInt(pair.second);
            ModalBottomSheetState modalBottomSheetState = sheetState;
            AnchoredDraggableState anchoredDraggableState = modalBottomSheetState.anchoredDraggableState;
            SheetAnchors anchors = anchoredDraggableState.getAnchors();
            SheetAnchorValue hidden = SheetAnchorValue.Hidden;
            float hiddenOffset = anchors.positionOf(hidden);
            Number number = modalBottomSheetState.halfExpandedFraction;
            // hiddenOffset serves as the divisor for the fraction change, so NaN, zero or a
            // negative value, or a missing fraction, skips the resize.
            if (!Float.isNaN(hiddenOffset) && hiddenOffset > 0.0f && number != null) {
                // Grow or shrink the half-expanded fraction so the post previews fit on screen
                float fraction = MathUtils.coerceIn(number.floatValue() + ((headerHeight - ((float) (totalHeight - previewsHeight - previewsOffset))) / hiddenOffset), 0.515f, 0.8f);
                heightState.setValue(AnimationSpecs.boxFloat(fraction));
                Number number2 = modalBottomSheetState.halfExpandedFraction;
                if (number2 != null) {
                    float floatValue = number2.floatValue();
                    SheetAnchors currentAnchors = anchoredDraggableState.getAnchors();
                    float hiddenPosition = currentAnchors.positionOf(hidden);
                    SheetAnchorValue expanded = SheetAnchorValue.Expanded;
                    float expandedPosition = currentAnchors.positionOf(expanded);
                    SheetAnchorValue halfExpanded = SheetAnchorValue.HalfExpanded;
                    float halfExpandedPosition = currentAnchors.positionOf(halfExpanded);
                    // Skips the rebuild when the old fraction is 1 or more, which would make the
                    // divisor below zero or negative, or when any anchor position is infinite or
                    // NaN.
                    if (!(floatValue >= 1.0f) && Math.abs(hiddenPosition) <= 3.4028235E38f && Math.abs(expandedPosition) <= 3.4028235E38f && Math.abs(halfExpandedPosition) <= 3.4028235E38f) {
                        MapSheetAnchors newAnchors = new MapSheetAnchors();
                        Pair expandedAnchor = CoroutineUtils.pairOf(expanded, expandedPosition);
                        // Scales the half-expanded position by (1 - new) / (1 - old); e.g. 1000 at
                        // old 0.5 with new 0.6 becomes 1000 * 0.4 / 0.5 = 800.
                        Pair halfExpandedAnchor = CoroutineUtils.pairOf(halfExpanded, (halfExpandedPosition * (1.0f - fraction)) / (1.0f - floatValue));
                        // Hidden and Expanded keep their positions and only HalfExpanded moves;
                        // size records the map's entry count.
                        newAnchors.size = (newAnchors.anchorMap = CoroutineUtils2.anchorMapOf(hidden, hiddenPosition, expandedAnchor, halfExpandedAnchor)).size();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        modalBottomSheetState.halfExpandedFraction = fraction;
                        // The current target value is passed with the new anchors so the sheet
                        // keeps aiming at the same anchor at its new position.
                        anchoredDraggableState.updateAnchors(newAnchors, modalBottomSheetState.getTargetValue());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
