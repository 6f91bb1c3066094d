/*
 * A suspending lambda that, when run, scrolls a lazy row so the selected pill becomes visible, by
 * handing scrollPillIntoView the list state, the selected pill's bounds and three captured float
 * measurements. create copies every captured value into a fresh instance bound to a new
 * continuation, invoke builds that instance and runs it, and invokeSuspend drives a two-step
 * label: step 0 starts the scroll, and any later step only reports a stored failure.
 */
package com.dalnera.compose.igds.components.segmentedpills;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.PillBounds;
import X.ResultUtils;
import X.SuspendLambda;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class IgdsSegmentedPillsKt$IgdsSegmentedPills$11$1$2$clickModifier$1$1$1 extends SuspendLambda implements Function2 {
    public final LazyListState listState;
    public final MutableState selectedState;
    public final float leadingInset;
    public final float itemSpacing;
    public final float viewportEnd;
    public int label;

    public IgdsSegmentedPillsKt$IgdsSegmentedPills$11$1$2$clickModifier$1$1$1(LazyListState lazyListState, MutableState mutableState, Continuation continuation, float leadingInset, float itemSpacing, float viewportEnd) {
        this.listState = lazyListState;
        this.selectedState = mutableState;
        this.leadingInset = leadingInset;
        this.itemSpacing = itemSpacing;
        this.viewportEnd = viewportEnd;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LazyListState lazyListState = this.listState;
        MutableState mutableState = this.selectedState;
        float leadingInset = this.leadingInset;
        float itemSpacing = this.itemSpacing;
        float viewportEnd = this.viewportEnd;
        return new IgdsSegmentedPillsKt$IgdsSegmentedPills$11$1$2$clickModifier$1$1$1(
            lazyListState, mutableState, continuation, leadingInset, itemSpacing, viewportEnd);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((IgdsSegmentedPillsKt$IgdsSegmentedPills$11$1$2$clickModifier$1$1$1)
            CoroutineUtils.invokeOn(completion, value, this))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            LazyListState lazyListState = this.listState;
            // The bounds are read from the MutableState when the lambda runs, not when it is
            // created, so the scroll uses whatever bounds the state holds at that moment.
            PillBounds pillBounds = (PillBounds) this.selectedState.getValue();
            float leadingInset = this.leadingInset;
            float itemSpacing = this.itemSpacing;
            float viewportEnd = this.viewportEnd;
            // The label is set before the call so that, if scrollPillIntoView suspends and this
            // lambda is resumed, execution takes the else branch instead of starting another
            // scroll.
            this.label = 1;
            if (IgdsSegmentedPillsKt.scrollPillIntoView(
                    lazyListState, pillBounds, this, leadingInset, itemSpacing, viewportEnd) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
