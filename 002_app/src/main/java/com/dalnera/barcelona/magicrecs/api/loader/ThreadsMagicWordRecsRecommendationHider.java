/*
 * Sends the set-hidden mutation for one recommendation and returns a HideResult holding the hidden
 * flag read from the reply, or null. setRecommendationHidden follows the same two-step coroutine
 * pattern as the deleter. Its first entry sends the request and saves the id and the flag in a
 * HideContinuation, and its resumed entry restores both before decoding. The reply is read through
 * cached nested models, first the payload and then the hidden state. A failed request is logged
 * under WORMHOLE with the id and the requested flag, while a success that lacks any nested model
 * returns null without logging.
 */
package com.dalnera.barcelona.magicrecs.api.loader;

import X._02bn;
import X._02ed;
import X._03jb;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

import shared.AdLogger;
import shared.ApiCallKt;
import shared.CallInput;
import shared.CaptionFailure;
import shared.CollectionHelpers;
import shared.CoroutineHelper;
import shared.EntryHelpers;
import shared.GraphQLModel;
import shared.HiddenStateModel;
import shared.HideContinuation;
import shared.HideLogContext;
import shared.HideMutationTransform;
import shared.HidePayloadModel;
import shared.HideResult;
import shared.IntegerEnums;
import shared.InternedStrings;
import shared.NullChecks;
import shared.NullSentinel;
import shared.ParamsMap;
import shared.QueryResult;
import shared.RequestBuilder;
import shared.RequestContext;
import shared.SessionHelper;
import shared.Success;

/**
 * Holds no fields, and one shared INSTANCE is built through the int constructor.
 */
public final class ThreadsMagicWordRecsRecommendationHider {
    /**
     * Built through the int constructor, whose argument is ignored.
     */
    public static final ThreadsMagicWordRecsRecommendationHider INSTANCE = new ThreadsMagicWordRecsRecommendationHider(0);

    public ThreadsMagicWordRecsRecommendationHider() {}

    // Suspending call as a state machine: label 0 sends the mutation, label 1 resumes with its result.
    public final Object setRecommendationHidden(UserSession session, String recommendationId, _02bn continuation, boolean hidden) {
        HideContinuation hideContinuation;
        int label;
        // A HideContinuation tagged 4 with the top label bit set is reused and the bit is cleared,
        // so 0x80000001 becomes 1. Anything else is wrapped in a new HideContinuation.
        if (continuation instanceof HideContinuation
                && (hideContinuation = (HideContinuation) continuation).typeTag == 4
                && ((label = hideContinuation.label) & 0x80000000) != 0) {
            hideContinuation.label = label - Integer.MIN_VALUE;
        } else {
            hideContinuation = new HideContinuation(this, continuation, 4, 42);
        }
        Object result = hideContinuation.result;
        _02ed obj = _02ed.COROUTINE_SUSPENDED;
        int state = hideContinuation.label;
        // Label 1 resumes after the request was sent, and any other nonzero label throws an
        // illegal state.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalState();
            }
            // Both arguments are taken from the continuation because the values saved before the
            // request are the ones it carried, and the failure log must report them.
            hidden = hideContinuation.hidden;
            recommendationId = (String) hideContinuation.recommendationId;
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            NullChecks.checkParameter(recommendationId, 1);
            // The requested flag goes in under is_hidden and the id under a key taken from the
            // interned table. The call input is then nested under input in the first params map.
            CallInput callInput = CoroutineHelper.createCallInput(GraphQlCallInput.FACTORY, hidden, "is_hidden");
            CallInput.put(callInput, recommendationId, InternedStrings.get(285));
            ParamsMap paramsMap = CollectionHelpers.newParamsMap();
            ParamsMap paramsMap2 = CollectionHelpers.newParamsMap();
            GraphQlCallInput input = paramsMap.input;
            CoroutineHelper.setInput(callInput, input, "input");
            RequestContext context = EntryHelpers.currentContext();
            TreeMap params = input.getParams();
            TreeMap params2 = CollectionHelpers.newTreeMap(paramsMap2);
            HideMutationTransform transform = HideMutationTransform.INSTANCE;
            PandoGraphQLRequest buildRequestWithArgs = RequestBuilder.buildRequestWithArgs(context, "SetMagicWordRecsRecommendationHiddenMutation",
                    "xth_set_magic_recs_recommendation_hidden", CollectionHelpers.newList(), params, params2, transform);
            // The id, the flag and the label are saved before executing, so a suspended call can
            // resume in the label-1 branch with them.
            hideContinuation.recommendationId = recommendationId;
            hideContinuation.hidden = hidden;
            hideContinuation.label = 1;
            result = ApiCallKt.executeRequest(buildRequestWithArgs, session, hideContinuation);
            // The suspension marker is passed back up, and a value returned at once is decoded
            // within this same call.
            if (result == obj) {
                return obj;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        boolean succeeded = queryResult instanceof Success;
        HideResult hideResult = null;
        // Any gap in a successful reply, whether no model, no payload or no hidden state, leaves
        // hideResult null. A success can therefore still return null, with nothing logged.
        if (succeeded) {
            GraphQLModel graphQLModel = SessionHelper.successModel(queryResult);
            if (graphQLModel != null) {
                GraphQLData innerData = graphQLModel.innerData;
                Class modelClass = graphQLModel.getClass();
                // Nested models come from the field cache; on a miss they are built and cached.
                Object payload = innerData.getCachedField(-790610666, modelClass);
                HidePayloadModel hidePayloadModel = null;
                // A cached NullSentinel means the field is known to be absent, so it maps to null
                // without the tree being read again.
                if (payload != null) {
                    if (payload == NullSentinel.INSTANCE) {
                        payload = null;
                    }
                } else {
                    GraphQLData data = innerData.getTree(-790610666);
                    if (data != null) {
                        hidePayloadModel = new HidePayloadModel(data);
                    }
                    payload = hidePayloadModel;
                    innerData.cacheField(modelClass, hidePayloadModel, -790610666);
                }
                GraphQLModel payloadModel = (GraphQLModel) payload;
                if (payloadModel != null) {
                    GraphQLData payloadData = payloadModel.innerData;
                    Class payloadClass = payloadModel.getClass();
                    Object hiddenState = payloadData.getCachedField(-1028636743, payloadClass);
                    HiddenStateModel hiddenStateModel = null;
                    if (hiddenState != null) {
                        if (hiddenState == NullSentinel.INSTANCE) {
                            hiddenState = null;
                        }
                    } else {
                        GraphQLData data = payloadData.getTree(-1028636743);
                        if (data != null) {
                            hiddenStateModel = new HiddenStateModel(data);
                        }
                        hiddenState = hiddenStateModel;
                        payloadData.cacheField(payloadClass, hiddenStateModel, -1028636743);
                    }
                    GraphQLModel stateModel = (GraphQLModel) hiddenState;
                    if (stateModel != null) {
                        // The result carries the flag read from the reply, not the value that was
                        // requested.
                        boolean isHidden = stateModel.innerData.getBoolean(425183745);
                        hideResult = new HideResult();
                        hideResult.hidden = isHidden;
                        // Store fence so the result's field is published before it is returned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
            return hideResult;
        }
        // Any QueryResult other than Success or CaptionFailure throws.
        if (!(queryResult instanceof CaptionFailure)) {
            throw CollectionHelpers.unexpectedState();
        }
        AdLogger adLogger = AdLogger.INSTANCE;
        Throwable failureCause = SessionHelper.failureCause(queryResult);
        // Falls back to a generic exception when the failure has no cause, so the log always gets
        // a Throwable.
        Throwable error = failureCause == null ? new RuntimeException("Magic Word Recs visibility mutation failed") : failureCause;
        // The log context records both the id and the requested hidden flag, restored from the
        // continuation on a resumed call.
        HideLogContext hideLogContext = new HideLogContext(recommendationId, hidden, 7);
        adLogger.log(IntegerEnums.WORMHOLE, "MagicWordRecs::setHidden", error, hideLogContext);
        return null;
    }

    /**
     * Used to build INSTANCE; its argument has no effect.
     */
    public ThreadsMagicWordRecsRecommendationHider(int i) {}
}
