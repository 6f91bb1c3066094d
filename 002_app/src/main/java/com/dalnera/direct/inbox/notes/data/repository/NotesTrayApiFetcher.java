/*
 * Fetches the notes inbox tray over GraphQL as a suspend function written as an explicit state
 * machine, choosing between a single full request and a paginated one by a session config flag.
 * Both paths build the same request input and flag variables, suspend in executeQuery, then on
 * resume wrap the response in lazy tray specs, record item counts and timing on a TrayTrace, and
 * return a success result. Errors from either query are recorded on the trace and turned into a
 * failure result carrying the throwable's message. The continuation object holds the trace and the
 * resume label across the suspension.
 */
package com.dalnera.direct.inbox.notes.data.repository;

import X.ClientInfo;
import X.ConfigAccessor;
import X.ConfigOptions;
import X.ConfigParams;
import X.ContinuationImpl6;
import X.CoroutineUtils;
import X.CursorHelpers;
import X.EntryHelpers;
import X.ErrorFactory;
import X.ErrorInfo;
import X.ErrorResult;
import X.FailureInfo;
import X.FailureResults;
import X.FeatureGate;
import X.GraphQLRequestBuilder;
import X.InboxEventType;
import X.InboxTrayInput;
import X.InboxTrayQueryMeta;
import X.IndexOverflowHandler;
import X.NotesFlags;
import X.PageInfo;
import X.PaginatedTrayQueryMeta;
import X.PaginatedTraySpec;
import X.ParamsBuilder;
import X.PerfLoggers;
import X.QueryHelpers;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.SessionConfig;
import X.SimpleTraySpec;
import X.StringTable;
import X.SuccessPayload;
import X.SuccessResult2;
import X.SuccessResults;
import X.ThunkByIndex;
import X.ThunkByOwner;
import X.TraceIdGenerator;
import X.TrayConnection;
import X.TrayConnectionItems;
import X.TrayItemNode;
import X.TrayItemsReader;
import X.TrayLoader;
import X.TrayPageConnection;
import X.TrayPageWrapper;
import X.TrayPreferenceStore;
import X.TrayTrace;
import X.TrayWrapper;
import X._02bn;
import X._02ed;
import X._03er;
import X._0BZ6;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.api.NotesApi;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators for tray fetching; fetchTray reads the session and notesApi from here.
 */
public final class NotesTrayApiFetcher {
    public _03er context;
    public UserSession userSession;
    public NotesApi notesApi;
    public TrayLoader trayLoader;

    /**
     * Static suspend function: eventType is annotated on the trace, cursor picks first or next
     * page in paginated mode and is sent as "after", and itemIdsOnClient goes into the request
     * input on both paths. It returns COROUTINE_SUSPENDED while the query is pending, otherwise a
     * success or failure result.
     */
    public static final Object fetchTray(NotesTrayApiFetcher fetcher, InboxEventType eventType, String cursor, List itemIdsOnClient, _02bn continuation) {
        ContinuationImpl6 state;
        int pendingLabel;
        // A continuation that is already this function's state object (type tag 31) with the sign
        // bit of its label set is reused after clearing that bit; anything else is wrapped in a
        // fresh state object built from the fetcher and the caller's continuation. Example: label
        // 0x80000001 becomes 1, which resumes the paginated branch.
        if (continuation instanceof ContinuationImpl6 && (state = (ContinuationImpl6) continuation).typeTag == 31 && ((pendingLabel = state.label) & 0x80000000) != 0) {
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = ContinuationImpl6.create(fetcher, continuation, 31);
        }
        // On resume this holds the query result delivered to the continuation.
        Object result = state.result;
        // outcome starts as the suspension marker so executeQuery's return can be compared against
        // it, and is later reused for the processed result.
        Object outcome = _02ed.COROUTINE_SUSPENDED;
        int resumeLabel = state.label;
        String errorMessage = null;
        // Counts tray items for the num_items annotation; stays 0 when the response has no
        // connection.
        int itemCount = 0;
        // handleFailure is left by break from both error paths and ends in the shared failure
        // result; breaking out of legacyResponse reaches full-request processing, while falling
        // through it reaches paginated processing.
        handleFailure: {
            TrayTrace trace;
            Throwable error;
            legacyResponse: {
                // Label 0 is a fresh call, 1 resumes the paginated query and 2 resumes the full
                // request; any other label cannot occur and throws.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw CoroutineUtils.unreachableState();
                        }
                        // The trace saved before suspending is restored so the same marker
                        // instance can be annotated and ended.
                        trace = (TrayTrace) state.savedTrace;
                        // Called on every entry before the result is used, here for the resumed
                        // full request.
                        ResultUnwrapper.throwIfFailure(result);
                        break legacyResponse;
                    }
                    trace = (TrayTrace) state.savedTrace;
                    ResultUnwrapper.throwIfFailure(result);
                } else {
                    ResultUnwrapper.throwIfFailure(result);
                    // The instance key ties markerStart, every annotation and markerEnd of this
                    // fetch together, since all of them pass the same key.
                    int traceKey = TraceIdGenerator.next().hashCode();
                    UserSession session = fetcher.userSession;
                    _0BZ6.A0b(session, 0);
                    trace = new TrayTrace();
                    trace.session = session;
                    trace.instanceKey = traceKey;
                    trace.perfLogger = PerfLoggers.get();
                    trace.preferenceStore = (TrayPreferenceStore) CoroutineUtils.getOrCreate(session, TrayPreferenceStore.class, EntryHelpers.factoryFor(988));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    _0BZ6.A0b(eventType, 0);
                    // The marker started here is ended with the same id and key in either success
                    // path.
                    trace.perfLogger.markerStart(275914553, trace.instanceKey);
                    TrayTrace.annotate(trace, StringTable.get(162), eventType.eventName);
                    String sessionIdText = ClientInfo.sessionId.toString();
                    TrayTrace.annotate(trace, StringTable.get(808), sessionIdText);
                    // Elapsed time since client start is recorded only when a start time has been
                    // set.
                    if (ClientInfo.startedAt > 0L) {
                        TrayTrace.annotateInt(trace, StringTable.get(1160), ClientInfo.elapsedSinceStart());
                    }
                    // When this session config flag is off the single full request is sent; when
                    // on, the paginated request below is used.
                    if (!CoroutineUtils.isConfigEnabled(SessionConfig.forSession(session, false), 36324681610972053L)) {
                        // Full tray request without pagination
                        TrayTrace.annotate(trace, StringTable.get(123), StringTable.get(275));
                        NotesApi api = fetcher.notesApi;
                        boolean friendMapPog = NotesFlags.friendMapPog(session, true);
                        boolean eventsPog = NotesFlags.eventsPog(session);
                        // Trace and label 2 are stored before the query so that, after suspension,
                        // resumption jumps to the full-request branch with the trace intact.
                        state.savedTrace = trace;
                        state.label = 2;
                        GraphQlCallInput input = new InboxTrayInput(162);
                        input.put("inbox_tray_item_ids_on_client", itemIdsOnClient);
                        Boolean includeFriendMap = friendMapPog;
                        input.A09("include_friend_map_pog", includeFriendMap);
                        // One false Boolean is reused for every flag that starts disabled.
                        Boolean disabled = false;
                        input.A09("include_quicksnap_pog", disabled);
                        Boolean includeEvents;
                        // The same eventsPog value feeds include_events_pog in the input and
                        // should_fetch_events_map in the variables.
                        Boolean fetchEventsMap = includeEvents = eventsPog;
                        input.A09("include_events_pog", includeEvents);
                        ParamsBuilder params = CoroutineUtils.newParamsBuilder();
                        ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
                        // Every flag is first put as false, then the request input is added and
                        // the flags are overwritten with their real values below; the two removed
                        // keys are absent from the final variables.
                        String leadingFlagKey = StringTable.get(1125);
                        params.putBoolean(leadingFlagKey, disabled);
                        params.remove("should_fetch_friend_map_user");
                        params.putBoolean("is_location_likes_v2_enabled", disabled);
                        params.putBoolean("is_events_on_map_enabled", disabled);
                        params.putBoolean("is_saved_media_on_map_enabled", disabled);
                        String configFlagKey = StringTable.get(1124);
                        params.putBoolean(configFlagKey, disabled);
                        params.putBoolean("should_fetch_school_note_dict", disabled);
                        params.putBoolean("should_fetch_hymo_dict", disabled);
                        params.putBoolean("should_fetch_events_map", disabled);
                        params.putInput(input, "request");
                        // The first string-table key ends up carrying the friend map flag.
                        params.putBoolean(leadingFlagKey, includeFriendMap);
                        params.remove("is_location_likes_v2_enabled");
                        UserSession apiSession = api.userSession;
                        // The remaining flags are replaced with values read from session config
                        // through the API's own session.
                        QueryHelpers.putBoolean(params, "is_events_on_map_enabled", NotesFlags.eventsOnMap(apiSession));
                        ConfigParams.putConfigFlag(params, SessionConfig.forSession(apiSession, false), "is_saved_media_on_map_enabled", 36325806892405311L);
                        ConfigAccessor config = SessionConfig.forSession(apiSession, false);
                        QueryHelpers.putBoolean(params, configFlagKey, EntryHelpers.getBooleanWithOptions(ConfigOptions.STANDARD, config, 36328130469715742L));
                        ConfigParams.putConfigFlag(params, SessionConfig.forSession(apiSession, false), "should_fetch_school_note_dict", 36315348651808007L);
                        ConfigParams.putConfigFlag(params, SessionConfig.forSession(apiSession, false), "should_fetch_hymo_dict", 36330179169118385L);
                        params.putBoolean("should_fetch_events_map", fetchEventsMap);
                        RequestContext requestContext = QueryHelpers.newRequestContext();
                        TreeMap variables = CoroutineUtils.toTreeMap(params);
                        TreeMap extraVariables = CoroutineUtils.toTreeMap(extraParams);
                        InboxTrayQueryMeta queryMeta = InboxTrayQueryMeta.INSTANCE;
                        // Full request named InboxTrayRequest, carrying neither page size nor
                        // cursor.
                        PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "InboxTrayRequest", "xdt_get_inbox_tray_items",
                                CoroutineUtils.emptyOptions(), variables, extraVariables, queryMeta);
                        result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(api.requestScope, request, state);
                        // A suspended query returns the marker up to the caller; the result later
                        // arrives through the continuation with label 2.
                        if (result == outcome) {
                            return outcome;
                        }
                        // A result returned without suspending goes straight to full-request
                        // processing.
                        break legacyResponse;
                    }
                    int pageSize;
                    boolean isNextPage;
                    // Example: with a cursor the page size comes from one config value and
                    // is_next_page is true; with no cursor and FeatureGate off, page_size is 1000
                    // and is_next_page is false.
                    if (cursor != null) {
                        pageSize = (int) CoroutineUtils.getConfigLong(SessionConfig.forSession(session, false), 36606156587800971L);
                        isNextPage = true;
                    } else {
                        if (FeatureGate.isEnabled(session)) {
                            pageSize = (int) CoroutineUtils.getConfigLong(SessionConfig.forSession(session, false), 36606156588128653L);
                        } else {
                            pageSize = 1000;
                        }
                        isNextPage = false;
                    }
                    TrayTrace.annotate(trace, StringTable.get(123), "paginated");
                    TrayTrace.annotateInt(trace, "page_size", pageSize);
                    // is_next_page goes on the perf marker directly because it is a boolean.
                    trace.perfLogger.markerAnnotate(275914553, trace.instanceKey, "is_next_page", isNextPage);
                    NotesApi api = fetcher.notesApi;
                    boolean friendMapPog = NotesFlags.friendMapPog(session, true);
                    boolean eventsPog = NotesFlags.eventsPog(session);
                    state.savedTrace = trace;
                    // Label 1 makes resumption continue into paginated processing.
                    state.label = 1;
                    GraphQlCallInput input = new InboxTrayInput(162);
                    input.put("inbox_tray_item_ids_on_client", itemIdsOnClient);
                    Boolean includeFriendMap = friendMapPog;
                    input.A09("include_friend_map_pog", includeFriendMap);
                    Boolean disabled = false;
                    input.A09("include_quicksnap_pog", disabled);
                    Boolean includeEvents;
                    Boolean fetchEventsMap = includeEvents = eventsPog;
                    input.A09("include_events_pog", includeEvents);
                    ParamsBuilder params = CoroutineUtils.newParamsBuilder();
                    ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
                    String leadingFlagKey = StringTable.get(1125);
                    params.putBoolean(leadingFlagKey, disabled);
                    params.remove("should_fetch_friend_map_user");
                    params.putBoolean("is_location_likes_v2_enabled", disabled);
                    params.putBoolean("is_events_on_map_enabled", disabled);
                    params.putBoolean("is_saved_media_on_map_enabled", disabled);
                    String configFlagKey = StringTable.get(1124);
                    params.putBoolean(configFlagKey, disabled);
                    params.putBoolean("should_fetch_school_note_dict", disabled);
                    params.putBoolean("should_fetch_hymo_dict", disabled);
                    params.putBoolean("should_fetch_events_map", disabled);
                    params.putInput(input, "request");
                    // page_size is one of two variables this path adds to the shared set, the
                    // other being the cursor.
                    params.putInt("page_size", pageSize);
                    params.putBoolean(leadingFlagKey, includeFriendMap);
                    params.remove("is_location_likes_v2_enabled");
                    UserSession apiSession = api.userSession;
                    QueryHelpers.putBoolean(params, "is_events_on_map_enabled", NotesFlags.eventsOnMap(apiSession));
                    ConfigParams.putConfigFlag(params, SessionConfig.forSession(apiSession, false), "is_saved_media_on_map_enabled", 36325806892405311L);
                    ConfigAccessor config = SessionConfig.forSession(apiSession, false);
                    QueryHelpers.putBoolean(params, configFlagKey, EntryHelpers.getBooleanWithOptions(ConfigOptions.STANDARD, config, 36328130469715742L));
                    ConfigParams.putConfigFlag(params, SessionConfig.forSession(apiSession, false), "should_fetch_school_note_dict", 36315348651808007L);
                    ConfigParams.putConfigFlag(params, SessionConfig.forSession(apiSession, false), "should_fetch_hymo_dict", 36330179169118385L);
                    params.putBoolean("should_fetch_events_map", fetchEventsMap);
                    // The cursor goes in as "after", and the returned RequestContext builds the
                    // paginated request in place of a fresh one.
                    RequestContext requestContext = CursorHelpers.putCursor(params, "after", cursor);
                    TreeMap variables = CoroutineUtils.toTreeMap(params);
                    TreeMap extraVariables = CoroutineUtils.toTreeMap(extraParams);
                    PaginatedTrayQueryMeta queryMeta = PaginatedTrayQueryMeta.INSTANCE;
                    // Paginated request named InboxTrayPaginatedRequest with its own query meta.
                    PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "InboxTrayPaginatedRequest",
                            "xig_get_inbox_tray_items_paginated", CoroutineUtils.emptyOptions(), variables, extraVariables, queryMeta);
                    result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(api.requestScope, request, state);
                    if (result == outcome) {
                        return outcome;
                    }
                }
                // From here outcome holds the query result, no longer the suspension marker.
                outcome = (Result3) result;
                if (outcome instanceof SuccessResult2) {
                    TrayWrapper response = (TrayWrapper) ((SuccessResult2) outcome).value;
                    trace.setMetadata(response.metadata);
                    // The spec's fields are lazy: page data and tray items read from the response,
                    // while itemsById, visibleItems and sortedItems derive from the spec itself,
                    // so nothing is computed until first asked for.
                    PaginatedTraySpec spec = new PaginatedTraySpec();
                    spec.pageData = EntryHelpers.lazy(new ThunkByIndex(response, 4));
                    spec.trayItems = EntryHelpers.lazy(new ThunkByIndex(response, 3));
                    spec.itemsById = EntryHelpers.lazy(new ThunkByOwner(spec, 1));
                    spec.visibleItems = EntryHelpers.lazy(new ThunkByIndex(spec, 6));
                    spec.sortedItems = EntryHelpers.lazy(new ThunkByIndex(spec, 5));
                    // A volatile write; under the Java memory model the stores into spec above
                    // cannot be reordered past it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TrayPageWrapper payload = (TrayPageWrapper) response.payload;
                    if (payload != null) {
                        TrayConnectionItems connection = payload.getConnection();
                        if (connection != null) {
                            // Counts only nodes whose value is non-null, and an empty list skips
                            // the loop. Example: three nodes, one with a null value, give
                            // itemCount 2.
                            GraphQLData data = connection.innerData.ERm_2(1197877957);
                            ImmutableList items = new TrayItemsReader(data).getItems();
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    // If the counter wraps past Integer.MAX_VALUE it turns
                                    // negative and an overflow error is thrown.
                                    if (((TrayItemNode) iterator.next()).getValue() != null && ++itemCount < 0) {
                                        IndexOverflowHandler.throwOverflow();
                                        throw ErrorFactory.createAndThrow();
                                    }
                                }
                            }
                        }
                    }
                    // hasNextPage stays null when the spec has no page info, and is then left off
                    // the trace.
                    PageInfo pageInfo = spec.getPageInfo();
                    Boolean hasNextPage;
                    if (pageInfo != null) {
                        hasNextPage = pageInfo.hasNextPage;
                    } else {
                        hasNextPage = null;
                    }
                    TrayTrace.annotateInt(trace, "num_items", itemCount);
                    if (hasNextPage != null) {
                        boolean booleanValue = hasNextPage;
                        String annotationKey = StringTable.get(479);
                        trace.perfLogger.markerAnnotate(275914553, trace.instanceKey, annotationKey, booleanValue);
                    }
                    // The marker ends before the success result is built.
                    trace.perfLogger.markerEnd(275914553, trace.instanceKey, (short) 2);
                    SuccessPayload successPayload = new SuccessPayload();
                    successPayload.value = spec;
                    // The spec is wrapped in a SuccessPayload and returned as the success result.
                    outcome = SuccessResults.of(successPayload);
                } else if (!(outcome instanceof ErrorResult)) {
                    throw CoroutineUtils.illegalState();
                }
                if (!(outcome instanceof SuccessResult2)) {
                    if (!(outcome instanceof ErrorResult)) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Error path: the failed response's metadata goes on the trace when present,
                    // the failure text is recorded as the trace error, and the throwable's
                    // message, if any, becomes the failure message.
                    ErrorInfo failure = QueryHelpers.getFailure(outcome);
                    TrayWrapper failedResponse = (TrayWrapper) failure.getResponse();
                    if (failedResponse != null) {
                        trace.setMetadata(failedResponse.metadata);
                    }
                    trace.setError(failure.toString());
                    error = failure.getThrowable();
                    if (error != null) {
                        errorMessage = error.getMessage();
                    }
                    // Leaves for the shared failure result at the end.
                    break handleFailure;
                }
                return outcome;
            }
            // Full-request processing, reached from the label 2 resume or from a query that
            // returned without suspending.
            Result3 legacyOutcome = (Result3) result;
            if (legacyOutcome instanceof SuccessResult2) {
                TrayWrapper response = (TrayWrapper) ((SuccessResult2) legacyOutcome).value;
                trace.setMetadata(response.metadata);
                // The simpler spec has only lazy tray items, page data and extra data read from
                // the response.
                SimpleTraySpec spec = new SimpleTraySpec();
                spec.trayItems = EntryHelpers.lazy(new ThunkByIndex(response, 1));
                spec.pageData = EntryHelpers.lazy(new ThunkByOwner(response, 0));
                spec.extraData = EntryHelpers.lazy(new ThunkByIndex(response, 2));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TrayPageConnection payload = (TrayPageConnection) response.payload;
                if (payload != null) {
                    TrayConnection connection = payload.getConnection();
                    if (connection != null) {
                        // Here the count is the size of the connection's item list, with no null
                        // check on item values, unlike the paginated path.
                        itemCount = connection.getItems().size();
                    }
                }
                TrayTrace.annotateInt(trace, "num_items", itemCount);
                trace.perfLogger.markerEnd(275914553, trace.instanceKey, (short) 2);
                SuccessPayload successPayload = new SuccessPayload();
                successPayload.value = spec;
                legacyOutcome = SuccessResults.of(successPayload);
            } else if (!(legacyOutcome instanceof ErrorResult)) {
                throw CoroutineUtils.illegalState();
            }
            // A success result goes back to the caller; an error falls to the same recording as
            // the paginated path.
            if (legacyOutcome instanceof SuccessResult2) {
                return legacyOutcome;
            }
            if (!(legacyOutcome instanceof ErrorResult)) {
                throw CoroutineUtils.illegalState();
            }
            ErrorInfo failure = QueryHelpers.getFailure(legacyOutcome);
            TrayWrapper failedResponse = (TrayWrapper) failure.getResponse();
            if (failedResponse != null) {
                trace.setMetadata(failedResponse.metadata);
            }
            trace.setError(failure.toString());
            error = failure.getThrowable();
            if (error != null) {
                errorMessage = error.getMessage();
            }
        }
        // Both error paths end here; message is null when the failure had no throwable or the
        // throwable had no message.
        FailureInfo failureInfo = new FailureInfo();
        failureInfo.message = errorMessage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return FailureResults.of(failureInfo);
    }
}
