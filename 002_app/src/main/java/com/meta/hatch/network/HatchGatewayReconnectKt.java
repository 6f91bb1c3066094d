/*
 * Suspends until a combination of the gateway's reconnect flows finishes collection, and wires
 * gateway state changes to a callback. awaitReconnect merges the reconnect and fallback flows
 * through a transform built with num, collects the result and returns Unit when collection ends.
 * observeGatewayState combines the shared gateway flow with the given state flow, converts and
 * maps it, and launches the collection in the caller's scope without suspending.
 */
package com.meta.hatch.network;

import X.CoroutineUtils;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.CoroutineSingletons;
import X.LiveDataConverter;
import X.ResultUnwrapper;
import X.GatewayFlows;
import X.TransformFlow;
import X.CombinedFlow;
import X.FlowMapWithIndex;
import X.FlowCollect;
import X.Flow2;
import X.GatewayTransform;
import X.ReconnectTransform;
import X.CollectorWrapper;
import X.ScrollToPageAction;
import X.FlowLauncher;
import X.HatchFlows;
import X.ShareDecodeContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class HatchGatewayReconnectKt {
    public static final Object awaitReconnect(GatewayFlows gatewayFlows, final Integer num, Continuation continuation) {
        ShareDecodeContinuation shareDecodeContinuation;
        // The continuation class is shared by several functions, so kind 6 marks this function's
        // frame. Only such a frame with the sign-bit resume flag set is reused; otherwise the
        // caller's continuation is wrapped.
        if ((continuation instanceof ShareDecodeContinuation) && ((ShareDecodeContinuation) continuation).kind == 6) {
            ShareDecodeContinuation cont = (ShareDecodeContinuation) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
                shareDecodeContinuation = cont;
            } else {
                shareDecodeContinuation = new ShareDecodeContinuation(6, continuation);
            }
        } else {
            shareDecodeContinuation = new ShareDecodeContinuation(6, continuation);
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
            TransformFlow combinedFlow = CombinedFlow.combine(new ReconnectTransform(num, null, 3), gatewayFlows.reconnectFlow, gatewayFlows.fallbackFlow);
            ScrollToPageAction scrollToPageAction = new ScrollToPageAction(48, null);
            shareDecodeContinuation.label = 1;
            // Returning COROUTINE_SUSPENDED leaves label 1 set, so the later resume only checks
            // for failure and then returns Unit.
            if (FlowCollect.collect(shareDecodeContinuation, scrollToPageAction, combinedFlow) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public static final void observeGatewayState(GatewayFlows gatewayFlows, Function1 function1, CoroutineScopeHolder coroutineScopeHolder) {
        TransformFlow combinedFlow = CombinedFlow.combine(new GatewayTransform(8, null), HatchFlows.gatewayFlow, gatewayFlows.stateFlow);
        GatewayTransform gatewayTransform = new GatewayTransform(9, null);
        Flow2 convertedFlow = LiveDataConverter.convert(new TransformFlow(1, gatewayTransform, Boolean.FALSE, combinedFlow));
        CollectorWrapper collectorWrapper = new CollectorWrapper(function1, 14);
        // launchIn returns at once. function1 is reached through the CollectorWrapper from the
        // launched collection, not from this call.
        FlowLauncher.launchIn(coroutineScopeHolder, new FlowMapWithIndex(collectorWrapper, convertedFlow, 12));
    }
}
