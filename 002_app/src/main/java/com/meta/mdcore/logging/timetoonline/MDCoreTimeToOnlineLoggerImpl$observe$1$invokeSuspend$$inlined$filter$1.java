/*
 * Wraps an upstream flow so that collecting it feeds every upstream value to a FilterCollector
 * built from the downstream collector, the captured thread id and the transform function. collect
 * runs as a resumable state machine. On first entry it builds that collector, moves to state 1 and
 * collects upstream, returning the suspension marker if upstream suspends. When resumed in state 1
 * it only rethrows a stored failure and then returns Unit.
 */
package com.meta.mdcore.logging.timetoonline;

import X.CoroutineUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.FilterCollector;
import X.FilterContinuation;
import X.FlowCollector4;
import X.Flow2;
import X.ResultUtils;
import X.TransformFunction;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class MDCoreTimeToOnlineLoggerImpl$observe$1$invokeSuspend$$inlined$filter$1 implements Flow2 {
    public final Flow2 $this_unsafeFlow;
    public final Integer $threadFbid$inlined;
    public final TransformFunction $transform$inlined;

    @NeverInline
    public MDCoreTimeToOnlineLoggerImpl$observe$1$invokeSuspend$$inlined$filter$1(TransformFunction transformFunction, Integer num, Flow2 flow2) {
        this.$this_unsafeFlow = flow2;
        this.$threadFbid$inlined = num;
        this.$transform$inlined = transformFunction;
    }

    @Override
    public final Object collect(FlowCollector4 collector, Continuation continuation) {
        FilterContinuation filterContinuation;
        int label;
        // Reuse the caller's continuation when it is ours and marked as resumed (high bit of the label set)
        if (continuation instanceof FilterContinuation && (filterContinuation = (FilterContinuation) continuation).$t == 19 && ((label = filterContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the high bit and restores the real state, so
            // 0x80000001 becomes 1.
            filterContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh continuation is tagged 19, the same tag the check above compares, so a later
            // resume can reuse it.
            filterContinuation = FilterContinuation.create(this, continuation, 19);
        }
        Object result = filterContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = filterContinuation.label;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist, so any other label means the continuation was resumed
                // wrongly.
                throw CoroutineUtils.illegalStateError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Flow2 upstream = this.$this_unsafeFlow;
            Integer threadFbid = this.$threadFbid$inlined;
            TransformFunction transform = this.$transform$inlined;
            FilterCollector filterCollector = new FilterCollector(6, collector, threadFbid, transform);
            // The label is set before collecting, so a resume after suspension enters state 1
            // instead of collecting upstream a second time.
            filterContinuation.label = 1;
            if (upstream.collect(filterCollector, filterContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
