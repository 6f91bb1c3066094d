/*
 * Suspends until a snapshot flow over the list state yields a value that passes the predicate, and
 * treats that value as the item size. It then looks up the topic in the list returned by function0
 * and, when found, scrolls the list so that topic sits centred in the given viewport size.
 * Arguments are parked in a CenteringContinuation so the call can resume after either suspension.
 */
package com.dalnera.barcelona.feed.trends;

import X.CenteringContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FlowBuilders;
import X.FlowCollect;
import X.FlowPredicate;
import X.ListLayoutInfo;
import X.ObservedFlow;
import X.ResultUtils;
import X.StateSelector;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CommunityTrendsTickerCenteringKt {
    public static final Object centerTopicInTrends(LazyListState lazyListState, String str, Continuation continuation, Function0 function0, int viewportSize, boolean z) {
        Object topicId = str;
        CenteringContinuation frame;
        int flags;
        // A CenteringContinuation of kind 0 whose label has the high bit set is this same call
        // resuming, so the bit is cleared and the frame reused; anything else gets a new frame
        // wrapping the caller.
        if (continuation instanceof CenteringContinuation && (frame = (CenteringContinuation) continuation).kind == 0 && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new CenteringContinuation(continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Labels 2 and 3 mean the scroll call has finished; any other unknown label is an
                // illegal state.
                if (label != 2 && label != 3) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Label 1: restore the arguments saved before waiting on the flow.
            z = frame.zFlag;
            viewportSize = frame.index;
            function0 = (Function0) frame.topicsProvider;
            topicId = frame.topicIdValue;
            lazyListState = (LazyListState) frame.listState;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The arguments are saved on the frame before the wait, because the resumed call gets
            // them back from there.
            ObservedFlow observedFlow = FlowBuilders.snapshotFlow(new StateSelector(lazyListState, 21));
            FlowPredicate predicate = new FlowPredicate(2, null);
            frame.listState = lazyListState;
            frame.topicIdValue = str;
            frame.topicsProvider = function0;
            frame.index = viewportSize;
            frame.zFlag = z;
            frame.label = 1;
            obj = FlowCollect.firstMatching(frame, predicate, observedFlow);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The matched flow value is unboxed and used as the size of the item being centred.
        int itemSize = CoroutineUtils.unboxInt(obj);
        int position = ((List) function0.invoke()).indexOf(topicId);
        // A topic missing from the list (index -1) returns without scrolling.
        if (position >= 0) {
            // Offset that puts the item in the middle of the viewport.
            int offset = -((ListLayoutInfo) lazyListState.A03()).viewportEndOffset + (viewportSize - itemSize) / 2;
            // References are dropped before the last suspension, because only the label is needed
            // to finish.
            frame.listState = null;
            frame.topicIdValue = null;
            frame.topicsProvider = null;
            frame.index = viewportSize;
            frame.zFlag = z;
            Object scrollResult;
            // z picks A05 and label 2, otherwise A04 and label 3; both resume into the same Unit
            // return.
            if (z) {
                frame.label = 2;
                scrollResult = lazyListState.A05(frame, position, offset);
            } else {
                frame.label = 3;
                scrollResult = lazyListState.A04(frame, position, offset);
            }
            if (scrollResult == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
