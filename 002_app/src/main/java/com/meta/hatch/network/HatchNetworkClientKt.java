/*
 * Holds shared constant flows and a set of busy error codes, and suspends until a combination of
 * two caller flows and the shared connection flow finishes collection. The four state flows hold
 * false, an initial value, true and a default value, and each is created once when the class
 * loads.
 */
package com.meta.hatch.network;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.ApiRequestFactory;
import X.BooleanConverters;
import X.Continuation;
import X.CoroutineSingletons;
import X.StateFlowFactory2;
import X.DefaultValues;
import X.CombinedFlow;
import X.ResultUnwrapper;
import X.FlowMapWithIndex;
import X.FlowCollect;
import X.FlowDefaults;
import X.Flow2;
import X.ScrollToPageAction;
import X.AwaitConnectionTransform;
import X.HatchFlows;
import X.ShareDecodeContinuation;
import X.StateFlowProvider;

import java.util.Set;

import kotlin.Unit;

public abstract class HatchNetworkClientKt {
    public static final Set<String> busyErrorCodes = ApiRequestFactory.setOf("session_busy", "startup_not_ready", "noise.request_queue_full");
    public static final StateFlowProvider falseStateFlow = BooleanConverters.stateFlowOf(false);
    public static final StateFlowProvider initialStateFlow = CollectionHelper.stateFlowOf(DefaultValues.INITIAL);
    public static final StateFlowProvider trueStateFlow = BooleanConverters.stateFlowOf(true);
    public static final StateFlowProvider defaultStateFlow = StateFlowFactory2.stateFlowOf(FlowDefaults.DEFAULT);

    public static final Object awaitConnection(Continuation continuation, Flow2 flow2, Flow2 flow22) {
        ShareDecodeContinuation shareDecodeContinuation;
        // kind 7 marks this function's frame in the shared continuation class. Reuse needs both
        // that tag and the sign-bit resume flag.
        if ((continuation instanceof ShareDecodeContinuation) && ((ShareDecodeContinuation) continuation).kind == 7) {
            ShareDecodeContinuation cont = (ShareDecodeContinuation) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
                shareDecodeContinuation = cont;
            } else {
                shareDecodeContinuation = new ShareDecodeContinuation(7, continuation);
            }
        } else {
            shareDecodeContinuation = new ShareDecodeContinuation(7, continuation);
        }
        Object result = shareDecodeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (shareDecodeContinuation.label != 0) {
            if (shareDecodeContinuation.label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // The combine takes three sources: the two caller flows and HatchFlows.connectionFlow.
            // The function returns Unit once collect completes, either at once or after a resume
            // at label 1.
            FlowMapWithIndex flowMapWithIndexCombine = CombinedFlow.combine(new AwaitConnectionTransform(3, null), flow2, flow22, HatchFlows.connectionFlow);
            ScrollToPageAction scrollToPageAction = new ScrollToPageAction(49, null);
            shareDecodeContinuation.label = 1;
            if (FlowCollect.collect(shareDecodeContinuation, scrollToPageAction, flowMapWithIndexCombine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
