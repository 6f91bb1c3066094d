/*
 * Runs one optimistic change to a repost note (creating a repost, adding text to a repost, or
 * deleting one) in three steps driven by execute: show the expected result locally first, send the
 * network request, then confirm the change on success or roll it back on error. The shared base
 * picks behaviour by checking whether it is an OptimisticPostOperation, then an
 * OptimisticRepostOperation, and otherwise casts to GraphqlOptimisticDeleteOperation, so any other
 * subclass fails with a ClassCastException. For posts and text edits, local state is written to
 * two places: the NoteStateStore flow keyed by media id and the session's note cache through
 * NoteSessionUtils. Each suspending method is a resumable state machine whose frame label records
 * which step to continue after a suspension.
 */
package com.dalnera.reposts.data.network;

import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.ErrorResultFactory;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.GraphQLQueryProvider;
import X.ResultUnwrapper;
import X.ApiRequestFactory;
import X.CoroutineUtils2;
import X.GraphQlInputBuilder;
import X.ConfigUtils;
import X.CallInputFactory;
import X.ErrorResult;
import X.CallInput;
import X.NullSentinel;
import X.ExecuteContinuation;
import X.NoteStateStore;
import X.EvaluateScoreContinuation;
import X.ErrorInfo;
import X.GraphQLNodeWrapper;
import X.MarkerLogger;
import X.Marker;
import X.Continuation;
import X.CoroutineSingletons;
import X.LoggerHolder;
import X.GraphQLRequest;
import X.ExperimentStore;
import X.DataResponse;
import X.ErrorDetail;
import X.EventBus;
import X.Event;
import X.ResultUtils;
import X.ListUtils;
import X.MapBuilder;
import X.RequestContext;
import X.GraphQLQuery;
import X.ThemeInput;
import X.MutableStateFlow;
import X.GraphListResolver;
import X.GraphQLNode;
import X.ChapterPreviewInput;
import X.AnalyticsConfig;
import X.ResponseModel;
import X.SuccessResult2;
import X.Result3;
import X.ModelInterface;
import X.ApiRequest2;
import X.ApiCallKt;
import X.ItemsWrapper;
import X.ServiceLocator;
import X.ParamsBuilder;
import X.GraphQlParams;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.BannerManager;
import X.SessionCache;
import X.ErrorMessageBuilder;
import X.EmptyList2;
import X.OptimisticRepostOperation;
import X.ResponseWrapper;
import X.MediaNoteState;
import X.DeleteRepostState;
import X.MediaItem3;
import X.MediaInfo;
import X.NoteLogger;
import X.TooltipBuilder;
import X.NoteSessionUtils;
import X.TooltipEvent;
import X.NoteUpdateEvent;
import X.Preconditions;
import X.CollectionUtils3;
import X.HeaderNames;
import X.DeleteRepostRequestTag;
import X.UpdateRepostRequestTag;
import X.CreateRepostRequestTag;
import X.ItemsContainer;
import X.ApiRequestOptions;
import X.ThemeResolver;
import X.NoteResponseBuilder;
import X.ContainerInfo;
import X.FeatureFlags;
import X.NoteDeletedEvent;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.api.schemas.MediaNoteResponse;
import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.models.domain.NoteAudience;
import com.dalnera.direct.inbox.notes.models.domain.NoteStyle;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * execute is the method that orders the other four, and the later steps rely on the earlier ones.
 * handleSuccessResponse and handleFailure work on local state that showOptimisticState has already
 * changed, and both receive their outcome from sendRequest.
 */
public abstract class OptimisticNetworkOperation {
    /**
     * Confirms a successful request in local state. Posts delegate to onPostSuccess, and whatever
     * that returns, including the suspension marker, goes straight back to execute. Text edits
     * rebuild the note with the server's text and clear the pending flag on the stored entry.
     * Deletes only post a NoteDeletedEvent. Every other path returns Unit.
     */
    public Object handleSuccessResponse(ResponseModel responseModel, Continuation continuation) {
        if (this instanceof OptimisticPostOperation) {
            return ((OptimisticPostOperation) this).onPostSuccess((MediaNoteResponseIntf) responseModel, continuation);
        }
        EventBus eventBus;
        Event event;
        if (this instanceof OptimisticRepostOperation) {
            OptimisticRepostOperation optimisticRepostOperation = (OptimisticRepostOperation) this;
            ResponseWrapper responseWrapper = (ResponseWrapper) responseModel;
            // Without a note captured before the edit there is nothing to merge into, so the whole
            // confirmation is skipped, including the event.
            MediaNoteResponseIntf existingNote = optimisticRepostOperation.existingNote;
            if (existingNote != null) {
                NoteResponseBuilder builder = existingNote.toBuilder();
                GraphQLNode node = (GraphQLNode) responseWrapper.note;
                NoteCustomTheme theme = null;
                String text;
                if (node != null) {
                    GraphQLData innerData = node.innerData;
                    Class nodeClass = node.getClass();
                    // Read the cached child node, resolving and caching it on first access.
                    Object cached = innerData.BTN(-297909242, nodeClass);
                    GraphQLNodeWrapper wrapper = null;
                    if (cached != null) {
                        // A stored NullSentinel means an earlier lookup found no child. The lookup
                        // is not repeated, and the child is treated as absent.
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        // First access: a wrapper is built from the raw data, or left null if
                        // there is none, and stored under the same key so that later reads take
                        // the cached branch.
                        GraphQLData data = innerData.C4R(-297909242);
                        if (data != null) {
                            wrapper = new GraphQLNodeWrapper(data);
                        }
                        cached = wrapper;
                        innerData.EP8(nodeClass, wrapper, -297909242);
                    }
                    GraphQLNode child = (GraphQLNode) cached;
                    if (child != null) {
                        text = child.innerData.C4O(3556653);
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                // The server's text always replaces the local text. When the response has no note
                // or child, the rebuilt note gets null text.
                builder.text = text;
                MediaNoteResponse response = builder.build();
                NoteStateStore noteStateStore = optimisticRepostOperation.noteStateStore;
                String mediaId = optimisticRepostOperation.mediaId;
                Preconditions.checkParameterNotNull(mediaId, 0);
                MutableStateFlow state = noteStateStore.state;
                Object current;
                MapBuilder updated;
                // Copy-on-write update retried through compareAndSet. If another writer changes
                // the map between the read and the swap, the loop reads it again and rebuilds, so
                // a concurrent change is not overwritten. Entries for other media ids are carried
                // over unchanged.
                do {
                    current = state.getValue();
                    Map map = (Map) current;
                    updated = new MapBuilder<>();
                    updated.putAll(map);
                    MediaNoteState mediaNoteState = (MediaNoteState) map.get(mediaId);
                    // With no entry for this media id, the copied map is written back unchanged
                    // and the loop ends after one swap.
                    if (mediaNoteState != null) {
                        MediaNoteResponseIntf note = mediaNoteState.note;
                        Preconditions.checkParameterNotNull(note, 0);
                        // The stored note object is kept and only pending is set to false. The
                        // response merged from the server goes to the session cache below, not
                        // into the state flow.
                        MediaNoteState confirmedState = new MediaNoteState();
                        confirmedState.note = note;
                        confirmedState.pending = false;
                        // The volatile write comes after the new state's fields are set and before
                        // the entry is put into the map that is published to other threads.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        updated.put(mediaId, confirmedState);
                    }
                } while (!state.compareAndSet(current, updated.build()));
                UserSession userSession = optimisticRepostOperation.session;
                // The session cache receives the merged response, while the state flow above keeps
                // its earlier note object.
                NoteSessionUtils.updateNote(response, userSession, mediaId, optimisticRepostOperation.keepVisible);
                eventBus = EventBus.get(userSession);
                ModelInterface themeData = response.themeData;
                // theme stays null when the response has no theme data, and the update event is
                // posted anyway.
                if (themeData != null) {
                    GraphQLData data = themeData.getTree(-370795437, "itas-android");
                    GraphQLQuery query = TimeUtils.readQuery(data, "itas-android", -370795437);
                    theme = ThemeResolver.resolve(new ThemeInput(query, data));
                }
                NoteUpdateEvent noteUpdateEvent = new NoteUpdateEvent();
                event = noteUpdateEvent;
                noteUpdateEvent.mediaId = mediaId;
                noteUpdateEvent.theme = theme;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post(event);
            }
        } else {
            // Anything that is neither a post nor a text edit is cast to the delete type here.
            GraphqlOptimisticDeleteOperation graphqlOptimisticDeleteOperation = (GraphqlOptimisticDeleteOperation) this;
            UserSession userSession = graphqlOptimisticDeleteOperation.session;
            eventBus = EventBus.get(userSession);
            String mediaId = graphqlOptimisticDeleteOperation.mediaId;
            String userId = userSession.userId;
            // mediaId and userId are checked before the event is posted, although neither value is
            // put into the NoteDeletedEvent.
            Preconditions.checkNotNull(mediaId);
            Preconditions.checkNotNullStrict(userId);
            event = new NoteDeletedEvent();
            eventBus.post(event);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the request for this operation and returns its result, or the suspension marker while
     * it waits. Posts use either the GraphQL create mutation or the signed REST endpoint,
     * depending on useGraphQl. Text edits run an update mutation. Deletes run a delete mutation
     * built from the current DeleteRepostState. On the GraphQL post path, a success becomes the
     * optimistic note stamped with the server's id and times.
     */
    public Object sendRequest(Continuation continuation) {
        Object suspendedResult;
        if (this instanceof OptimisticPostOperation) {
            OptimisticPostOperation optimisticPostOperation = (OptimisticPostOperation) this;
            // A repost is always sent with public audience and the repost note style, whatever the
            // optimistic note itself holds.
            int audience = NoteAudience.PUBLIC.value;
            String mediaId = optimisticPostOperation.mediaId;
            String adId = optimisticPostOperation.adId;
            Integer carouselIndex = optimisticPostOperation.carouselIndex;
            String carouselMediaId = optimisticPostOperation.carouselMediaId;
            String containerModule = optimisticPostOperation.containerModule;
            String eventSource = optimisticPostOperation.eventSource.value;
            String inventorySource = optimisticPostOperation.inventorySource;
            Integer secondaryIndex = optimisticPostOperation.secondaryIndex;
            String navChain = AnalyticsConfig.INSTANCE.getNavChain();
            int noteStyle = NoteStyle.REPOST.value;
            String rankToken = optimisticPostOperation.rankToken;
            String rankingInfoToken = optimisticPostOperation.rankingInfoToken;
            String trackingToken = optimisticPostOperation.trackingToken;
            List list = optimisticPostOperation.visibleNoteIds;
            // mediaId is required. The other request fields are optional and are either omitted or
            // sent as null when absent.
            Preconditions.checkParameterNotNull(mediaId, 1);
            if (optimisticPostOperation.useGraphQl) {
                EvaluateScoreContinuation frame;
                int label;
                // Resume an existing coroutine frame or start a new one.
                if (continuation instanceof EvaluateScoreContinuation && (frame = (EvaluateScoreContinuation) continuation).$t == 30 && ((label = frame.label) & 0x80000000) != 0) {
                    // Clearing the high bit restores the step number. For example, label
                    // 0x80000001 becomes 1, which is the step after the request returned.
                    frame.label = label - Integer.MIN_VALUE;
                } else {
                    frame = new EvaluateScoreContinuation(optimisticPostOperation, continuation, 30);
                }
                Object result = frame.resumeResult;
                suspendedResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = frame.label;
                // Step 1 means the request already finished while the method was suspended. Its
                // value is in result after the failure check.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    // Step 0 builds and sends the request. The starting result is checked for
                    // failure before the params are created.
                    GraphQlParams params = CachedFieldReader.checkResultAndCreateParams(result);
                    GraphQlParams extraParams = CoroutineUtils.newParams();
                    Integer noteStyleValue = noteStyle;
                    ArrayList visibleIds;
                    // The visible ids are added to a new list one by one. A null list leaves the
                    // field null and triggers the extra A08 call on that field below.
                    if (list != null) {
                        visibleIds = CoroutineUtils.arrayListFor(list);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ConfigUtils.addNext(visibleIds, iterator);
                        }
                    } else {
                        visibleIds = null;
                    }
                    GraphQlCallInput input = new ChapterPreviewInput(audience, mediaId);
                    input.A0B("ad_id", adId);
                    input.A0A("carousel_index", carouselIndex);
                    input.A0B("carousel_media_id", carouselMediaId);
                    input.A0B("container_module", containerModule);
                    input.A0B("event_source", eventSource);
                    input.A0B("inventory_source", inventorySource);
                    input.A0A(HeaderNames.get(19), secondaryIndex);
                    input.A0B("nav_chain", navChain);
                    input.A0A("note_style", noteStyleValue);
                    input.A0B("rank_token", rankToken);
                    input.A0B("ranking_info_token", rankingInfoToken);
                    input.A0B("tracking_token", trackingToken);
                    input.put("visible_media_note_ids", visibleIds);
                    if (list == null) {
                        input.A08("visible_media_note_ids");
                    }
                    params.put(input, "data");
                    RequestContext requestContext = ResultUnwrapper.newRequestContext();
                    TreeMap map = CoroutineUtils.toTreeMap(params);
                    TreeMap map1 = CoroutineUtils.toTreeMap(extraParams);
                    CreateRepostRequestTag tag = CreateRepostRequestTag.INSTANCE;
                    GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.create(requestContext, "IGRepostCreateMutation", "xdt_create_media_note_v2",
                            CoroutineUtils.emptyExtras(), map, map1, tag)).setRequestPurpose(2);
                    UserSession userSession = optimisticPostOperation.session;
                    // The label is set before the call, so a suspension resumes in the step-1
                    // branch and the request is not built again.
                    frame.label = 1;
                    result = ApiCallKt.execute(request, userSession, frame);
                    if (result == suspendedResult) {
                        return suspendedResult;
                    }
                }
                // Reached either directly or after resumption. A success that carries no data or
                // no note is logged and turned into an error, so execute rolls the post back.
                Result3 response = (Result3) result;
                ErrorInfo errorInfo;
                if (response instanceof SuccessResult2) {
                    DataResponse dataResponse = (DataResponse) ResultUnwrapper.valueOrNull(response);
                    if (dataResponse != null) {
                        GraphQLNode note = dataResponse.getNote();
                        if (note != null) {
                            // The optimistic note is the template, so its local fields survive.
                            // Only the server id and, when present, the creation and expiry times
                            // replace its values.
                            NoteResponseBuilder builder = optimisticPostOperation.optimisticNote.toBuilder();
                            builder.id = CachedFieldReader.readId(note.innerData);
                            // Each timestamp is copied only when its field has a value. An absent
                            // field keeps the optimistic note's own time rather than becoming
                            // zero.
                            if (note.innerData.hasFieldValue(1369680106)) {
                                long l = note.innerData.B0N(1369680106);
                                builder.createdAt = new Long(l);
                            }
                            if (note.innerData.hasFieldValue(-833811170)) {
                                long l = note.innerData.B0N(-833811170);
                                builder.expiresAt = new Long(l);
                            }
                            return ResultUnwrapper.success(builder.build());
                        }
                    }
                    OptimisticPostOperation.logError("response did not include the created repost");
                    // There is no server error to map in this case, so a newly created ErrorInfo
                    // is wrapped instead.
                    errorInfo = ErrorInfo.create();
                } else {
                    // Only success and error forms are handled. Any other result subtype throws.
                    if (!(response instanceof ErrorResult)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    Object error = ((ErrorResult) response).error;
                    OptimisticPostOperation.logError(TimeUtils.concat("request failed: ", error));
                    // Server errors go through mapError before being wrapped, so callers receive
                    // the mapped error info rather than the raw one.
                    errorInfo = OptimisticPostOperation.mapError((ErrorInfo) error);
                }
                return new ErrorResult(errorInfo);
            }
            // REST path: the same fields go out as form parameters, each added only when non-null.
            // Text is always empty, and audience and note style are always present.
            UserSession userSession = optimisticPostOperation.session;
            Preconditions.checkParameterNotNull(userSession, 0);
            ApiRequest2 apiRequest = ApiRequestFactory.create(GraphQLQueryProvider.DEFAULT, ApiRequestOptions.DEFAULT, userSession);
            apiRequest.isSigned = true;
            apiRequest.path = "api/v1/media/create_note/v2/";
            MapBuilder params = new MapBuilder<>();
            params.put("text", "");
            params.put("audience", String.valueOf(audience));
            params.put("media_id", mediaId);
            if (containerModule != null) {
                params.put("container_module", containerModule);
            }
            if (inventorySource != null) {
                params.put("inventory_source", inventorySource);
            }
            if (navChain != null) {
                params.put("nav_chain", navChain);
            }
            if (carouselIndex != null) {
                // Integers are sent as decimal strings. For example, carousel index 2 becomes "2".
                params.put("carousel_index", String.valueOf(carouselIndex.intValue()));
            }
            if (carouselMediaId != null) {
                params.put("carousel_media_id", carouselMediaId);
            }
            if (eventSource != null) {
                params.put("event_source", eventSource);
            }
            if (rankingInfoToken != null) {
                params.put("ranking_info_token", rankingInfoToken);
            }
            if (rankToken != null) {
                params.put("rank_token", rankToken);
            }
            if (secondaryIndex != null) {
                int intValue = secondaryIndex.intValue();
                params.put(HeaderNames.get(19), String.valueOf(intValue));
            }
            params.put("note_style", String.valueOf(noteStyle));
            if (list != null) {
                // The id list is sent as one string joined with commas and wrapped in square
                // brackets, not as repeated fields.
                params.put("visible_media_note_ids", CollectionUtils3.joinToString(",", "[", "]", list));
            }
            if (adId != null) {
                params.put("ad_id", adId);
            }
            if (trackingToken != null) {
                params.put("tracking_token", trackingToken);
            }
            // The built map is copied into the request one entry at a time.
            Iterator iterator = params.build().entrySet().iterator();
            while (iterator.hasNext()) {
                ConfigUtils.addParam(apiRequest, iterator);
            }
            // Unlike the GraphQL path, the raw result of execute is returned as is, without being
            // turned into an updated note.
            return apiRequest.build().execute(continuation, 1029905250, 2, false);
        }
        // Text edit: the id comes from the captured note when it has one, otherwise from noteId.
        // With neither, an ErrorResult is returned without sending anything, and execute then
        // rolls back as for any failure.
        if (this instanceof OptimisticRepostOperation) {
            OptimisticRepostOperation optimisticRepostOperation = (OptimisticRepostOperation) this;
            MediaNoteResponseIntf existingNote = optimisticRepostOperation.existingNote;
            String id;
            if (existingNote == null || (id = existingNote.getId()) == null) {
                id = optimisticRepostOperation.noteId;
                if (id == null) {
                    IllegalStateException exception = CoroutineUtils.illegalState("Unable to find repost note id for add text operation");
                    ErrorDetail errorDetail = new ErrorDetail(exception);
                    return new ErrorResult(errorDetail);
                }
            }
            // The call input holds the text, the note id and the tracking token under "data", and
            // is sent through the session's executor.
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(optimisticRepostOperation.session);
            GraphQlParams params = CoroutineUtils.newParams();
            GraphQlParams extraParams = CoroutineUtils.newParams();
            CallInputFactory callInputFactory = GraphQlCallInput.A02;
            String text = optimisticRepostOperation.text;
            // text must not be null for an edit. It is checked before any call input is built.
            Preconditions.checkParameterNotNull(text, 0);
            CallInput callInput = CachedFieldReader.newCallInput(callInputFactory, text, "text");
            CallInput.put(callInput, id, "media_note_id");
            CallInput.put(callInput, optimisticRepostOperation.trackingToken, "tracking_token");
            GraphQlCallInput input = params.callInput;
            RequestContext requestContext = GraphQlInputBuilder.build(callInput, input, "data");
            TreeMap map = input.A04();
            TreeMap map1 = CoroutineUtils.toTreeMap(extraParams);
            UpdateRepostRequestTag tag = UpdateRepostRequestTag.INSTANCE;
            return IgGraphQLQueryExecutorExtensionsKt.execute(executor,
                    GraphQLRequestBuilder.create(requestContext, "UpdateMediaNoteRepostTextRequest", "xdt_update_media_note_repost_text",
                    CoroutineUtils.emptyExtras(), map, map1, tag), continuation);
        }
        // Delete path: there is no suspension point at step 1, so labels 0 and 1 both build and
        // send the request, and label 2 returns the resumed result.
        GraphqlOptimisticDeleteOperation graphqlOptimisticDeleteOperation = (GraphqlOptimisticDeleteOperation) this;
        EvaluateScoreContinuation frame;
        int label;
        // Resume an existing coroutine frame or start a new one.
        if (continuation instanceof EvaluateScoreContinuation && (frame = (EvaluateScoreContinuation) continuation).$t == 29 && ((label = frame.label) & 0x80000000) != 0) {
            // As above, clearing the high bit turns a resumed label such as 0x80000002 back into
            // 2.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = EvaluateScoreContinuation.create(graphqlOptimisticDeleteOperation, continuation, 29);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 2 is the only step after a suspension. The resumed value is checked for failure
        // and returned unchanged.
        if (state != 0 && state != 1) {
            if (state != 2) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
            return result;
        }
        ResultUtils.throwOnFailure(result);
        GraphQlCallInput graphQlCallInput = new ChapterPreviewInput(249);
        GraphQlCallInput graphQlCallInput2 = new ChapterPreviewInput(249);
        // The request fields come from the current DeleteRepostState value rather than from the
        // operation's own mediaId field, so the request reflects what the state flow holds when it
        // is sent.
        DeleteRepostState deleteRepostState = (DeleteRepostState) graphqlOptimisticDeleteOperation.requestState.getValue();
        String mediaId = deleteRepostState.mediaId;
        Preconditions.checkParameterNotNull(mediaId, 0);
        CallInput callInput = CachedFieldReader.newCallInput(GraphQlCallInput.A02, mediaId, "media_id");
        CallInput.put(callInput, deleteRepostState.containerModule, "container_module");
        ContainerInfo containerInfo = deleteRepostState.eventSource;
        // A null eventSource puts null for event_source instead of reading its value.
        CallInput.put(callInput, containerInfo != null ? containerInfo.value : null, "event_source");
        CallInput.put(callInput, deleteRepostState.inventorySource, "inventory_source");
        CallInput.put(callInput, deleteRepostState.navChain, "nav_chain");
        CallInput.put(callInput, deleteRepostState.carouselMediaId, "carousel_media_id");
        CallInput.put(callInput, deleteRepostState.carouselIndex, "carousel_index");
        CallInput.put(callInput, deleteRepostState.rankingInfoToken, "ranking_info_token");
        CallInput.put(callInput, deleteRepostState.trackingToken, "tracking_token");
        RequestContext requestContext = GraphQlInputBuilder.build(callInput, graphQlCallInput, "data");
        TreeMap map = graphQlCallInput.A04();
        TreeMap map1 = graphQlCallInput2.A04();
        DeleteRepostRequestTag tag = DeleteRepostRequestTag.INSTANCE;
        PandoGraphQLRequest request = GraphQLRequestBuilder.create(requestContext, "DeleteRepostRequest", "xig_delete_repost", CoroutineUtils.emptyExtras(), map,
                map1, tag);
        UserSession userSession = graphqlOptimisticDeleteOperation.session;
        // Set before the call so that a suspension resumes in the label-2 branch.
        frame.label = 2;
        suspendedResult = ApiCallKt.execute(request, userSession, frame);
        if (suspendedResult == suspended) {
            return suspended;
        }
        return suspendedResult;
    }

    /**
     * Drives one operation: showOptimisticState, then sendRequest, then handleSuccessResponse on
     * success or handleFailure on error. It returns the request's result whatever the handler
     * returns. Steps 3 and 4 keep that result in savedResult, so resuming after a suspended
     * handler still returns it. A result that is neither success nor error throws.
     */
    public final Object execute(Continuation continuation) {
        ExecuteContinuation frame;
        int label;
        // Resume an existing coroutine frame or start a new one.
        if (continuation instanceof ExecuteContinuation && (frame = (ExecuteContinuation) continuation).$t == 39 && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the high bit gives back the saved step. For example, 0x80000003 becomes 3,
            // the wait after a success handler.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ExecuteContinuation.create(this, continuation, 39);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object outcome;
        l1: {
            // Label 1 skips the optimistic display and goes straight to sending. Label 2 means the
            // request completed while suspended, so result already holds it.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        // Resuming after a handler: the handler's own result is only checked for
                        // failure, and the saved request result is returned.
                        outcome = frame.savedResult;
                        ResultUtils.throwOnFailure(result);
                        return outcome;
                    }
                    ResultUtils.throwOnFailure(result);
                    break l1;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // showOptimisticState does not suspend, so label 1 is passed straight through to
                // the send step below.
                frame.label = 1;
                showOptimisticState();
            }
            // Set before sendRequest so that a suspension inside it resumes at the label-2 branch
            // with the response in result.
            frame.label = 2;
            result = sendRequest(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        outcome = (Result3) result;
        Object handled;
        if (outcome instanceof SuccessResult2) {
            ResponseModel responseModel = (ResponseModel) ((SuccessResult2) outcome).value;
            // The result is saved into the frame before the handler runs, because the handler may
            // suspend and local variables do not survive a suspension.
            frame.savedResult = outcome;
            frame.label = 3;
            handled = handleSuccessResponse(responseModel, frame);
        } else {
            if (!(outcome instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            frame.savedResult = outcome;
            frame.label = 4;
            handled = handleFailure();
        }
        if (handled == suspended) {
            return suspended;
        }
        return outcome;
    }

    /**
     * Rolls local state back after an error and tells the user. Posts restore the previous note
     * id, then either put the previous note back or remove the media's note. Text edits restore
     * only when a note was captured. Deletes re-add the captured note and log a revert for
     * reposts. Posts and deletes also log a failure event and show an error tooltip with
     * failureMessage; text edits show nothing.
     */
    public Unit handleFailure() {
        if (this instanceof OptimisticPostOperation) {
            OptimisticPostOperation optimisticPostOperation = (OptimisticPostOperation) this;
            NoteStateStore noteStateStore = optimisticPostOperation.noteStateStore;
            String mediaId = optimisticPostOperation.mediaId;
            noteStateStore.restoreNote(mediaId, optimisticPostOperation.previousNoteId);
            MediaNoteResponseIntf previousNote = optimisticPostOperation.previousNote;
            UserSession userSession = optimisticPostOperation.session;
            // With no previous note, the media's note is removed from the session cache instead of
            // being replaced.
            if (previousNote != null) {
                NoteSessionUtils.updateNote(previousNote, userSession, mediaId, optimisticPostOperation.keepVisible);
            } else {
                NoteSessionUtils.removeNote(userSession, mediaId);
            }
            ResultUnwrapper.logEvent(LoggerHolder.INSTANCE, "android_post_note_failed", 817892647);
            String failureMessage = optimisticPostOperation.failureMessage;
            // failureMessage is checked before the tooltip is built, and the tooltip shows it as
            // an error.
            Preconditions.checkNotNull(failureMessage);
            TooltipBuilder tooltipBuilder = TooltipBuilder.create();
            tooltipBuilder.name = "repost_share_failure";
            tooltipBuilder.message = failureMessage;
            tooltipBuilder.markAsError();
            TooltipBuilder.show(tooltipBuilder);
        } else if (this instanceof OptimisticRepostOperation) {
            OptimisticRepostOperation optimisticRepostOperation = (OptimisticRepostOperation) this;
            MediaNoteResponseIntf existingNote = optimisticRepostOperation.existingNote;
            // Without a captured note this branch changes nothing, so the optimistic text stays in
            // place.
            if (existingNote != null) {
                String noteId = optimisticRepostOperation.noteId;
                // restoreNote runs only when noteId is known, but the session cache is restored
                // from existingNote either way.
                if (noteId != null) {
                    optimisticRepostOperation.noteStateStore.restoreNote(optimisticRepostOperation.mediaId, noteId);
                }
                UserSession userSession = optimisticRepostOperation.session;
                boolean keepVisible = optimisticRepostOperation.keepVisible;
                NoteSessionUtils.updateNote(existingNote, userSession, optimisticRepostOperation.mediaId, keepVisible);
            }
        } else {
            GraphqlOptimisticDeleteOperation graphqlOptimisticDeleteOperation = (GraphqlOptimisticDeleteOperation) this;
            MediaNoteResponseIntf note = graphqlOptimisticDeleteOperation.note;
            // When no note was captured before the delete, nothing is re-added, but the failure is
            // still logged and shown.
            if (note != null) {
                Number noteStyle = note.getNoteStyle();
                int repostStyle = NoteStyle.REPOST.value;
                // DELETE_REVERTED is logged only for repost-style notes. This matches the
                // DELETE_APPLIED log in showOptimisticState, which uses the same style check.
                if (noteStyle != null && noteStyle.intValue() == repostStyle) {
                    NoteLogger noteLogger = NoteLogger.INSTANCE;
                    UserSession userSession = graphqlOptimisticDeleteOperation.session;
                    String mediaId = graphqlOptimisticDeleteOperation.mediaId;
                    Preconditions.checkNotNull(userSession);
                    Preconditions.checkNotNullStrict(mediaId);
                    noteLogger.log(userSession, IntConstants.DELETE_REVERTED, null, mediaId);
                }
                UserSession userSession = graphqlOptimisticDeleteOperation.session;
                boolean keepVisible = graphqlOptimisticDeleteOperation.keepVisible;
                NoteSessionUtils.updateNote(note, userSession, graphqlOptimisticDeleteOperation.mediaId, keepVisible);
            }
            ResultUnwrapper.logEvent(LoggerHolder.INSTANCE, "android_delete_note_failed", 817892647);
            String failureMessage = graphqlOptimisticDeleteOperation.failureMessage;
            Preconditions.checkNotNull(failureMessage);
            BannerManager bannerManager = BannerManager.INSTANCE;
            TooltipBuilder tooltipBuilder = TooltipBuilder.create();
            tooltipBuilder.name = "repost_delete_failure";
            tooltipBuilder.message = failureMessage;
            tooltipBuilder.markAsError();
            // Deletes show the tooltip through the BannerManager instance, while posts call
            // TooltipBuilder.show directly.
            TooltipEvent.show(bannerManager, tooltipBuilder);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the expected change locally before the request is sent. Posts store optimisticNote
     * in the state flow and the session cache. Text edits build a new repost note from scratch
     * that carries the new text. Deletes strip the note from the cached media item, or remove the
     * media's note when no note id is known.
     */
    public void showOptimisticState() {
        if (this instanceof OptimisticPostOperation) {
            OptimisticPostOperation optimisticPostOperation = (OptimisticPostOperation) this;
            Marker marker = MarkerLogger.get();
            String mediaId = optimisticPostOperation.mediaId;
            // The marker point is keyed by the hash of the media id, so points for different media
            // are kept apart.
            marker.markerPoint(111620742, mediaId.hashCode(), "repost_optimistic_state_shown");
            NoteStateStore noteStateStore = optimisticPostOperation.noteStateStore;
            MediaNoteResponseIntf optimisticNote = optimisticPostOperation.optimisticNote;
            Preconditions.checkParameterNotNull(optimisticNote, 1);
            MutableStateFlow state = noteStateStore.state;
            // Retry until the optimistic note is stored.
            while (!NoteStateStore.putOptimistic(optimisticNote, mediaId, state, 1)) {}
            // keepVisible is forced to true for the optimistic display, while confirmation and
            // rollback use the operation's own keepVisible.
            NoteSessionUtils.updateNote(optimisticNote, optimisticPostOperation.session, mediaId, true);
        } else {
            if (this instanceof OptimisticRepostOperation) {
                OptimisticRepostOperation optimisticRepostOperation = (OptimisticRepostOperation) this;
                // All fourteen fields start null, and the ones needed are filled through the
                // builder below.
                MediaNoteResponse emptyResponse = new MediaNoteResponse(null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null);
                NoteResponseBuilder builder = new ServiceLocator(emptyResponse);
                builder.audience = CollectionHelper.boxInt(NoteAudience.PUBLIC.value);
                builder.createdAt = new Long(0L);
                builder.expiresAt = new Long(-1L);
                // The same default flag is stored as both isPending and isOwnNote.
                Boolean flag = builder.isPending = ErrorResultFactory.defaultFlag();
                builder.id = optimisticRepostOperation.noteId;
                String mediaId = optimisticRepostOperation.mediaId;
                builder.mediaId = mediaId;
                builder.text = optimisticRepostOperation.text;
                UserSession userSession = optimisticRepostOperation.session;
                // Author and user id come from the session, so the note appears as the current
                // user's own.
                builder.author = ExperimentStore.getUser(userSession);
                builder.userId = userSession.userId;
                builder.isOwnNote = flag;
                builder.participants = EmptyList2.INSTANCE;
                builder.noteStyle = CollectionHelper.boxInt(NoteStyle.REPOST.value);
                MediaNoteResponse response = builder.build();
                // In this branch the session cache is updated before the state flow, the reverse
                // of the post branch above.
                NoteSessionUtils.updateNote(response, userSession, mediaId, true);
                MutableStateFlow state = optimisticRepostOperation.noteStateStore.state;
                // Retry until the optimistic note is stored.
                while (!NoteStateStore.putOptimistic(response, mediaId, state, 1)) {}
                return;
            }
            GraphqlOptimisticDeleteOperation graphqlOptimisticDeleteOperation = (GraphqlOptimisticDeleteOperation) this;
            GraphListResolver noteTree = null;
            ModelInterface note = graphqlOptimisticDeleteOperation.note;
            int hasNote;
            String noteId;
            if (note != null) {
                // The note tree is read once. Its id is preferred, with the operation's noteId as
                // a fallback when the tree has none.
                noteTree = note.getTree(694093469, "ig4a-instagram-schema");
                Preconditions.checkNotNull(noteTree);
                hasNote = 1;
                noteId = ResultUnwrapper.readId(noteTree);
                if (noteId == null) {
                    noteId = graphqlOptimisticDeleteOperation.noteId;
                }
            } else {
                // hasNote records whether noteTree was read, so the style check at the end never
                // reads a null tree.
                hasNote = 0;
                noteId = graphqlOptimisticDeleteOperation.noteId;
            }
            NoteLogger noteLogger = NoteLogger.INSTANCE;
            UserSession userSession = graphqlOptimisticDeleteOperation.session;
            String mediaId = graphqlOptimisticDeleteOperation.mediaId;
            // The position is looked up before anything is removed below, and is passed to the
            // DELETE_APPLIED log.
            Integer position = NoteLogger.positionOf(userSession, mediaId);
            if (noteId != null) {
                // With a known id, only that note is filtered out of the media item's two lists.
                // If the media item is not found, nothing is changed.
                MediaItem3 mediaItem = NoteSessionUtils.findMedia(userSession, mediaId);
                if (mediaItem != null) {
                    MediaInfo mediaInfo = mediaItem.info;
                    ItemsContainer itemsContainer = mediaInfo.noteItems;
                    List items;
                    // A missing container or list counts as empty, so the filtering runs on empty
                    // lists rather than on null.
                    if (itemsContainer == null || (items = itemsContainer.getItems()) == null) {
                        items = EmptyList2.INSTANCE;
                    }
                    ArrayList noteItems = CollectionUtils3.toArrayList(items);
                    List noteList = mediaInfo.noteList;
                    ArrayList remainingNotes = CollectionUtils3.toArrayList(noteList == null ? EmptyList2.INSTANCE : noteList);
                    // removeAll is given a predicate built from noteId for each of the two lists.
                    ListUtils.removeAll(noteItems, new ErrorMessageBuilder(noteId, 122));
                    ListUtils.removeAll(remainingNotes, new ErrorMessageBuilder(noteId, 123));
                    // The preview note is cleared only when the feature flag is on for this
                    // session.
                    if (FeatureFlags.isEnabled(userSession)) {
                        mediaItem.setPreviewNote(null);
                    }
                    ((SessionCache) ParamsBuilder.getService(userSession, 65608)).entries.remove(mediaId);
                    // The new lists are set on the item, and the item is notified once, after
                    // every change.
                    mediaItem.setNoteItems(new ItemsWrapper(noteItems));
                    mediaItem.setNoteList(remainingNotes);
                    mediaItem.notifyUpdated(userSession);
                }
            } else {
                // With no note id at all, the media's note is removed from the session cache
                // outright.
                NoteSessionUtils.removeNote(userSession, mediaId);
            }
            // The applied-delete log is written only for a captured note of repost style. Other
            // notes end the method without logging.
            if (hasNote != 0) {
                Number noteStyle = noteTree.C4N(-624954588);
                int repostStyle = NoteStyle.REPOST.value;
                if (noteStyle != null && noteStyle.intValue() == repostStyle) {
                    noteLogger.log(userSession, IntConstants.DELETE_APPLIED, position, mediaId);
                    return;
                }
            }
        }
    }
}
