/*
 * Sends the delete mutation for one recommendation id and turns the reply into a DeleteOutcome, or
 * null when the request fails or the reply lacks the expected payload. deleteRecommendation runs
 * as a resumable coroutine. Its first entry builds and sends the request and stores the id in a
 * DeleteContinuation, and its resumed entry reads the id back before decoding the result. Decoding
 * walks nested models: the payload, its item list, the removal outcome and the viewer state. Each
 * one is read through the GraphQL data's field cache, and every unexpected shape is reported to
 * AdLogger under the WORMHOLE category.
 */
package com.dalnera.barcelona.magicrecs.api.loader;

import X._02bn;
import X._02ed;
import X._03jb;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import shared.AdLogger;
import shared.ByteUtils;
import shared.CallInput;
import shared.CaptionFailure;
import shared.Casts;
import shared.CollectionHelpers;
import shared.CoroutineHelper;
import shared.DeleteContinuation;
import shared.DeleteLogContext;
import shared.DeleteMutationTransform;
import shared.DeleteOutcome;
import shared.DeletePayloadModel;
import shared.EntryHelpers;
import shared.ErrorMessageBuilder;
import shared.GraphQLModel;
import shared.IntegerEnums;
import shared.ListFactory;
import shared.MagicWordItem;
import shared.ModelCache;
import shared.ModelStrings;
import shared.ModelValues;
import shared.NullChecks;
import shared.NullSentinel;
import shared.PageCursor;
import shared.ParamsMap;
import shared.QueryResult;
import shared.RecsSource;
import shared.RecsSourceEnum;
import shared.RecsSourceResolver;
import shared.RemovalOutcome;
import shared.RemovedRecsState;
import shared.RequestBuilder;
import shared.RequestContext;
import shared.SessionGraphQL;
import shared.SessionHelper;
import shared.StringTable;
import shared.Success;
import shared.ViewerStateModel;

/**
 * Holds no fields, so one shared INSTANCE can serve every session; the session and the id travel
 * as arguments.
 */
public final class ThreadsMagicWordRecsRecommendationDeleter {
    /**
     * Built through the int constructor, whose argument is ignored.
     */
    public static final ThreadsMagicWordRecsRecommendationDeleter INSTANCE = new ThreadsMagicWordRecsRecommendationDeleter(0);

    public ThreadsMagicWordRecsRecommendationDeleter() {}

    // Suspending call as a state machine: label 0 sends the mutation, label 1 resumes with its result.
    public final Object deleteRecommendation(UserSession session, String recommendationId, _02bn continuation) {
        DeleteContinuation deleteContinuation;
        int label;
        // A DeleteContinuation with tag 13 and the top bit of its label set is reused, and the bit
        // is cleared. For example, a label of 0x80000001 minus Integer.MIN_VALUE wraps to 1. Any
        // other continuation is wrapped in a new DeleteContinuation.
        if (continuation instanceof DeleteContinuation
                && (deleteContinuation = (DeleteContinuation) continuation).typeTag == 13
                && ((label = deleteContinuation.label) & 0x80000000) != 0) {
            deleteContinuation.label = label - Integer.MIN_VALUE;
        } else {
            deleteContinuation = new DeleteContinuation(this, continuation, 13, 42);
        }
        Object result = deleteContinuation.result;
        _02ed obj = _02ed.COROUTINE_SUSPENDED;
        int state = deleteContinuation.label;
        // Label 1 means the mutation was already sent, and any label other than 0 or 1 throws an
        // illegal state.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalState();
            }
            // Takes the id from the continuation, where it was saved before the request was sent,
            // so the logging below reports the id the request carried.
            recommendationId = (String) deleteContinuation.recommendationId;
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            NullChecks.checkNotNull(recommendationId);
            // The id becomes the recommendation_id field of the call input, which is then nested
            // under the key input in the first params map. The second params map is not filled
            // here and only supplies the second TreeMap.
            CallInput callInput = CoroutineHelper.createCallInput(GraphQlCallInput.FACTORY, recommendationId, "recommendation_id");
            ParamsMap paramsMap = CollectionHelpers.newParamsMap();
            ParamsMap paramsMap2 = CollectionHelpers.newParamsMap();
            GraphQlCallInput input = paramsMap.input;
            CoroutineHelper.setInput(callInput, input, "input");
            RequestContext context = EntryHelpers.currentContext();
            TreeMap params = input.getParams();
            TreeMap params2 = CollectionHelpers.newTreeMap(paramsMap2);
            DeleteMutationTransform transform = DeleteMutationTransform.INSTANCE;
            PandoGraphQLRequest buildRequest = RequestBuilder.buildRequest(context, "DeleteMagicWordRecsRecommendationMutation",
                    "xth_delete_magic_recs_recommendation", CollectionHelpers.newList(), params, params2, transform);
            // The id and label 1 must be stored before executing, because a suspended call resumes
            // in the label-1 branch and needs the id saved here.
            deleteContinuation.recommendationId = recommendationId;
            deleteContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.forSession(session), buildRequest, deleteContinuation);
            // Returning the suspension marker hands control back to the caller. Any other value is
            // a result that is already available, and it is decoded below within this same call.
            if (result == obj) {
                return obj;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        // Success decodes a payload, CaptionFailure is logged and gives null, and any other
        // QueryResult throws.
        if (queryResult instanceof Success) {
            GraphQLModel graphQLModel = SessionHelper.successModel(queryResult);
            String message;
            if (graphQLModel != null) {
                GraphQLData innerData = graphQLModel.innerData;
                Class modelClass = graphQLModel.getClass();
                // Nested models come from the field cache; on a miss they are built and cached.
                Object payload = innerData.getCachedField(2015600482, modelClass);
                DeletePayloadModel deletePayloadModel = null;
                if (payload != null) {
                    // A cached NullSentinel stands for a field already looked up and found absent,
                    // so it becomes null without the tree being read again.
                    if (payload == NullSentinel.INSTANCE) {
                        payload = null;
                    }
                } else {
                    GraphQLData data = innerData.getTree(2015600482);
                    if (data != null) {
                        deletePayloadModel = new DeletePayloadModel(data);
                    }
                    payload = deletePayloadModel;
                    innerData.cacheField(modelClass, deletePayloadModel, 2015600482);
                }
                GraphQLModel payloadModel = (GraphQLModel) payload;
                if (payloadModel != null) {
                    GraphQLData payloadData = payloadModel.innerData;
                    Class payloadClass = payloadModel.getClass();
                    Object cachedItems = payloadData.getCachedField(-392776131, payloadClass);
                    Object items;
                    // A cached item list is unwrapped. Otherwise every tree in the list is wrapped
                    // as a MagicWordItem and the new list is cached, so later reads skip the
                    // rebuild.
                    if (cachedItems != null) {
                        items = CollectionHelpers.unwrapCached(cachedItems);
                    } else {
                        AbstractCollection trees = payloadData.getTreeList(-392776131);
                        AbstractCollection wrapped = CollectionHelpers.newListFor(trees);
                        Iterator iterator = trees.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextTree(iterator);
                            wrapped.add(new MagicWordItem(data));
                        }
                        items = ModelCache.cacheList(payloadData, payloadClass, wrapped, -392776131);
                    }
                    AbstractCollection collection = Casts.toCollection(items);
                    // Each item is turned into a string and null strings are dropped, so an empty
                    // or all-null item list gives an empty immutable list. That list goes into
                    // every DeleteOutcome returned below.
                    AbstractCollection itemStrings = CollectionHelpers.newList();
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        String itemString = ModelStrings.stringOf(EntryHelpers.nextItem(iterator));
                        if (itemString != null) {
                            itemStrings.add(itemString);
                        }
                    }
                    PageCursor immutable = ListFactory.toImmutable(itemStrings);
                    // A null outcome or ordinal 0 falls through to the unrecognized-outcome log
                    // and a null return. Ordinal 1 yields OUTCOME_SKIPPED with no removed state,
                    // ordinal 2 reads the viewer state, and any other ordinal throws.
                    RemovalOutcome removalOutcome = (RemovalOutcome) payloadModel.innerData.getEnum(RemovalOutcome.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1106507950);
                    if (removalOutcome != null) {
                        int ordinal = removalOutcome.ordinal();
                        if (ordinal != -1 && ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw CollectionHelpers.unexpectedState();
                                }
                                GraphQLData stateData = payloadModel.innerData;
                                Object viewerState = stateData.getCachedField(-1028636743, payloadClass);
                                ViewerStateModel viewerStateModel = null;
                                if (viewerState != null) {
                                    if (viewerState == NullSentinel.INSTANCE) {
                                        viewerState = null;
                                    }
                                } else {
                                    GraphQLData data = stateData.getTree(-1028636743);
                                    if (data != null) {
                                        viewerStateModel = new ViewerStateModel(data);
                                    }
                                    viewerState = viewerStateModel;
                                    stateData.cacheField(payloadClass, viewerStateModel, -1028636743);
                                }
                                GraphQLModel graphQLModel2 = (GraphQLModel) viewerState;
                                // The source enum is read only when a viewer state exists;
                                // otherwise null is passed to the resolver.
                                RecsSource resolve = RecsSourceResolver.resolve(graphQLModel2 != null
                                        ? (RecsSourceEnum) graphQLModel2.innerData.getEnum(RecsSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1124303491)
                                        : null);
                                // A RemovedRecsState is built only when the viewer state, its
                                // resolved source and its integer field are all present. Its last
                                // flag is always false here.
                                if (graphQLModel2 != null && resolve != null && graphQLModel2.innerData.hasFieldValue(-1989573367)) {
                                    Integer num2 = IntegerEnums.OUTCOME_DELETED;
                                    int fieldValue = ModelValues.getInt(graphQLModel2, -1989573367);
                                    RemovedRecsState removedRecsState = new RemovedRecsState(resolve, fieldValue, false);
                                    return new DeleteOutcome(removedRecsState, num2, immutable);
                                }
                                // When any of those parts is missing, the result still reports
                                // OUTCOME_DELETED but carries no removed state, and the missing
                                // viewer state is logged first.
                                AdLogger adLogger = AdLogger.INSTANCE;
                                RuntimeException unexpectedState = ByteUtils.runtimeException("missing removed recommendation viewer state");
                                DeleteLogContext deleteLogContext = new DeleteLogContext(recommendationId, "missing removed recommendation viewer state", 8);
                                adLogger.log(IntegerEnums.WORMHOLE, "MagicWordRecs::deleteUnexpectedPayload", unexpectedState, deleteLogContext);
                                Integer num = IntegerEnums.OUTCOME_DELETED;
                                return new DeleteOutcome(null, num, immutable);
                            }
                            Integer num = IntegerEnums.OUTCOME_SKIPPED;
                            return new DeleteOutcome(null, num, immutable);
                        }
                    }
                    // Reached for a null outcome or ordinal 0.
                    message = "unrecognized removal outcome";
                } else {
                    // A missing payload and a missing response model share the same table message.
                    message = StringTable.get(1813);
                }
            } else {
                message = StringTable.get(1813);
            }
            // Every success that could not be decoded is logged with the id and the message and
            // then returns null, the same value a failed request gives.
            AdLogger adLogger = AdLogger.INSTANCE;
            RuntimeException unexpectedState = ByteUtils.runtimeException(message);
            DeleteLogContext deleteLogContext = new DeleteLogContext(recommendationId, message, 8);
            adLogger.log(IntegerEnums.WORMHOLE, "MagicWordRecs::deleteUnexpectedPayload", unexpectedState, deleteLogContext);
            return null;
        }
        // Results that are neither Success nor CaptionFailure are treated as impossible and throw.
        if (!(queryResult instanceof CaptionFailure)) {
            throw CollectionHelpers.unexpectedState();
        }
        AdLogger adLogger = AdLogger.INSTANCE;
        Throwable failureCause = SessionHelper.failureCause(queryResult);
        // Uses the failure's own cause when it has one and otherwise a generic exception, so the
        // log always carries a Throwable.
        Throwable error = failureCause == null ? ByteUtils.runtimeException("Magic Word Recs delete mutation failed") : failureCause;
        // The log context carries the id, which on a resumed call was restored from the
        // continuation.
        ErrorMessageBuilder errorMessageBuilder = new ErrorMessageBuilder(recommendationId, 52);
        adLogger.log(IntegerEnums.WORMHOLE, "MagicWordRecs::delete", error, errorMessageBuilder);
        return null;
    }

    /**
     * Used to build INSTANCE; its argument has no effect.
     */
    public ThreadsMagicWordRecsRecommendationDeleter(int i) {}
}
