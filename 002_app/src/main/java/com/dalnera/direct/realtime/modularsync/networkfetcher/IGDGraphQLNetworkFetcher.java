/*
 * Fetches inbox pages, single threads, threads by participant list, media pages and a sync fence
 * sequence id over GraphQL, and turns the responses into snapshot objects for a sync engine. Most
 * fetches follow one path: requestFactory or GraphQLRequestBuilder builds a request,
 * requestExecutor runs it on executor with two callbacks that share a Deferred, and the method
 * awaits that Deferred through a continuation state machine. The public fields are the shared
 * state: the tracers, the sync engine target whose group id and name tag requests and traces,
 * lazily read configuration, and the reachedEnd flag. reachedEnd decides both how
 * buildInboxSnapshotFromResponse derives a cursor and which request slot fetchNextInboxPage sends
 * that cursor in. Invite, message and thread-list entry points run through the session's
 * IGDMergedDataProvider when one exists, keyed by account type and sub filter.
 */
package com.dalnera.direct.realtime.modularsync.networkfetcher;

import X.AccountFilters;
import X.AccountType;
import X.AccountTypeDefaults;
import X.ActivityReport;
import X.ActivityReportBuilder;
import X.AdDeferred;
import X.AdLookup;
import X.ApiRequestFactory;
import X.AsyncRetryConfig;
import X.BatchFetchBlock;
import X.BodyReader;
import X.CardFieldReader;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.Continuation;
import X.ContinuationImpl32;
import X.ContinuationImplF;
import X.CoroutineFailure;
import X.CoroutineResults;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CoroutineUtils3;
import X.DefaultAccountType;
import X.DefaultThreadFilter;
import X.Deferred;
import X.DeferredCancelCallback;
import X.EmptyList2;
import X.EmptyMap;
import X.EnumMatcher;
import X.ErrorResult;
import X.FailureLogger;
import X.FetchErrorDetails;
import X.FetchTracer;
import X.FenceInvalid;
import X.FenceNotReady;
import X.FenceUnknown;
import X.FlagHelper;
import X.FlowContinuation;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLParser;
import X.GraphQLParserConfig;
import X.GraphQLParserFactory;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.IdFormatter;
import X.InboxCompletion;
import X.InboxConnection;
import X.InboxEdge;
import X.InboxFetchCallback;
import X.InboxFilterChecker;
import X.InboxNode;
import X.InboxPageInfo;
import X.InboxPageResult;
import X.InboxQueryArgs;
import X.InboxResponse;
import X.InboxSnapshot;
import X.InboxSource;
import X.IntConstants;
import X.IrisLoggerProvider;
import X.JsonIterables;
import X.LazyValue;
import X.ListMapper;
import X.LoadThreadAction;
import X.Logger;
import X.LoggerHolder;
import X.MessageContent;
import X.MessageContentMapper;
import X.MobileConfigProvider;
import X.NodeMapper;
import X.Pair;
import X.ParserCallback;
import X.PerformanceTracer;
import X.Preconditions;
import X.RequestExecutor2;
import X.RequestFactory;
import X.ResponseData;
import X.Result;
import X.ResultBox;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.RetryClassifier;
import X.SchemaProvider;
import X.SendInviteAction;
import X.SendMessageAction;
import X.SerializableThread;
import X.ServerException;
import X.SnapshotDetails;
import X.StringFormatter;
import X.StringPool;
import X.StringTable;
import X.SuccessResult2;
import X.SyncFenceResult;
import X.SyncFlags;
import X.SyncListener;
import X.SyncMonitorVariables;
import X.ThreadByParticipantsVariables;
import X.ThreadConnection;
import X.ThreadDetail;
import X.ThreadEdge;
import X.ThreadEntry;
import X.ThreadFetchCallback;
import X.ThreadItemMapper;
import X.ThreadKey;
import X.ThreadListCallback;
import X.ThreadMapper;
import X.ThreadNode;
import X.ThreadPageCallback;
import X.ThreadPageInfo;
import X.ThreadQueryType;
import X.ThreadRef;
import X.ThreadReporter;
import X.ThreadRow;
import X.ThreadSerializer;
import X.ThreadSnapshotMapper;
import X.ThreadSnapshotState;
import X.ThreadSource;
import X.TraceBuilder;
import X.TraceFlow;
import X.TraceFlowImpl;
import X.TraceFlowParams;
import X.TraceHandle;
import X.TraceRecorderFactory;
import X.TraceRecorderOptions;
import X.TraceRegistry;
import X.TracerAdapter;
import X.UploadCallback;
import X.UploadCompletion;

import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.perf.fetch.DirectSnapshotMarkerPoint;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.meta.foa.instagram.performancelogging.inboxnavigation.IGFOAMessagingInboxThreadListNavigationLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.retry.async.MDCoreAsyncRetryKt;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class IGDGraphQLNetworkFetcher implements MDCoreNetworkFetcher {
    /**
     * Holds three source names. mapSnapshotSource turns "initial_snapshot" into
     * "pending_inbox_initial_snapshot", which is one of them, so a mapped source can be a member
     * of this set.
     */
    public static final Set SPECIAL_SOURCES =
            ApiRequestFactory.setOf("filter_update", "see_all_requests", "pending_inbox_initial_snapshot");
    /**
     * Runs the GraphQL requests. execute takes two callbacks that share one Deferred, the request
     * and the executor. getAccountStatus goes through RequestExecutor2.executeAsync instead.
     */
    public GraphQlExecutor requestExecutor;
    public UserSession userSession;
    /**
     * Tracer for inbox snapshots and inbox paging. When it is null, fetchInboxSnapshot and
     * fetchNextInboxPage skip every trace, flow and marker step and pass a null handle to their
     * callbacks.
     */
    public PerformanceTracer performanceTracer;
    /**
     * Tracer for fetchThread, loadThread and addThreadMembers. When it is null, those methods open
     * no trace and record no cancel markers.
     */
    public FetchTracer fetchTracer;
    public RequestFactory requestFactory;
    /**
     * Supplies syncGroupId for snapshots, traces and the fence query, and syncGroupName for the
     * "sync_group" annotation on thread traces.
     */
    public MDCoreSyncEngineTarget syncEngineTarget;
    /**
     * Viewer id sent in every inbox query and as a parameter of the fence query.
     */
    public String viewerId;
    public Executor executor;
    public LazyValue tombstoneConfig;
    /**
     * Read three times by isNonRetryableServerError to obtain the three retry options passed to
     * RetryClassifier.
     */
    public LazyValue retryConfig;
    /**
     * Read as a string of parser options when uploadAttachment parses a serialized inbox payload.
     */
    public LazyValue parserConfig;
    /**
     * Integer passed as the second count to buildInboxQuery and to the trace for the first
     * snapshot. Paging uses a fixed 10 in that slot instead.
     */
    public LazyValue inboxConfig;
    /**
     * Integer page size for the first inbox snapshot request and its trace.
     */
    public LazyValue firstPageConfig;
    /**
     * Integer page size for fetchNextInboxPage requests and their traces.
     */
    public LazyValue pagingConfig;
    /**
     * Number of messages requested per thread by fetchThread and addThreadMembers, and reported in
     * thread traces.
     */
    public LazyValue messageCountConfig;
    /**
     * Supplies the AsyncRetryConfig that loadThread hands to withRetry.
     */
    public LazyValue asyncRetryLazy;
    /**
     * Shared paging switch. While it is false, unfiltered snapshots derive their cursor from
     * thread activity times and paging sends that cursor in the first cursor slot. While it is
     * true, both use the server page cursor in the second slot.
     */
    public boolean reachedEnd;

    /**
     * Converts a parsed inbox response into an InboxSnapshot, or returns null when the needed
     * connection or its page info is absent. When filtered is set it reads the thread connection
     * and thread page info; otherwise it reads the inbox connection and inbox page info. Each edge
     * becomes a (ThreadRef, mapped node or null) pair, and each pair becomes a
     * ThreadSnapshotState. The rows are then checked for usable activity times before the cursor
     * and hasMore are worked out.
     */
    public static final InboxSnapshot buildInboxSnapshotFromResponse(TraceHandle traceHandle, InboxResponse response,
            IGDGraphQLNetworkFetcher fetcher, String source, String fetchId, boolean filtered) {
        ResponseData data = response.getResponseData();
        // Both versions fall back to 0 when the field is missing or is not a number. The primary
        // version is also stamped onto every thread state built below.
        Number firstNumber = IdFormatter.asNumber(data.innerData.getFieldValue(326899076));
        long primaryVersion;
        if (firstNumber != null) {
            primaryVersion = firstNumber.longValue();
        } else {
            primaryVersion = 0L;
        }
        Number secondNumber = IdFormatter.asNumber(data.innerData.getFieldValue(758823946));
        long secondaryVersion = secondNumber != null ? secondNumber.longValue() : 0L;
        String cursor = null;
        List threads;
        GraphQLNode pageInfo;
        // The labeled blocks route control to exactly one page info reader. A filtered response
        // with a thread connection jumps to the thread page info, and an unfiltered one with an
        // inbox connection jumps to the inbox page info. A missing connection leaves threads empty
        // and reaches the same reader, which then logs and returns null because the connection is
        // absent.
        pageInfoResolved: {
            readInboxPageInfo: {
                readThreadPageInfo: {
                    ArrayList pairs;
                    if (filtered) {
                        ThreadConnection threadConnection = data.getThreadConnection();
                        if (threadConnection != null) {
                            AbstractCollection edges = threadConnection.getThreadEdges();
                            pairs = CoroutineUtils.newSizedList(edges);
                            threads = pairs;
                            for (ThreadEdge edge : (AbstractCollection<ThreadEdge>) edges) {
                                ThreadRef ref = JsonIterables.refFromThreadEdge(edge);
                                ThreadNode node = edge.getThreadNode();
                                // A null node still adds a pair, so the thread is kept in order
                                // with no items and no detail.
                                GraphQLBooleanReader.addPair(ref, node != null ? ThreadMapper.fromThreadNode(node) : null, pairs);
                            }
                            break readThreadPageInfo;
                        }
                    } else {
                        InboxConnection inboxConnection = data.getInboxConnection();
                        if (inboxConnection != null) {
                            AbstractCollection edges = inboxConnection.getInboxEdges();
                            pairs = CoroutineUtils.newSizedList(edges);
                            threads = pairs;
                            for (InboxEdge edge : (AbstractCollection<InboxEdge>) edges) {
                                ThreadRef ref = JsonIterables.refFromInboxEdge(edge);
                                InboxNode node = edge.getInboxNode();
                                GraphQLBooleanReader.addPair(ref, node != null ? ThreadMapper.fromInboxNode(node) : null, pairs);
                            }
                            break readInboxPageInfo;
                        }
                    }
                    // Reached only when the chosen connection is null. The filtered case falls
                    // through to the thread page info read and the unfiltered case breaks to the
                    // inbox one; both then return null.
                    threads = EmptyList2.INSTANCE;
                    if (!filtered) {
                        break readInboxPageInfo;
                    }
                }
                ThreadConnection threadConnection = data.getThreadConnection();
                if (threadConnection != null) {
                    ThreadPageInfo threadPageInfo = threadConnection.getThreadPageInfo();
                    if (threadPageInfo != null) {
                        pageInfo = NodeMapper.fromThreadPageInfo(threadPageInfo);
                        break pageInfoResolved;
                    }
                }
                Logger.warn("IGDGraphQLNetworkFetcher",
                        StringFormatter.concat("buildInboxSnapshotFromResponse: no page info for inbox connection, source=", source));
                return null;
            }
            InboxConnection inboxConnection = data.getInboxConnection();
            if (inboxConnection == null) {
                Logger.warn("IGDGraphQLNetworkFetcher",
                        StringFormatter.concat("buildInboxSnapshotFromResponse: no page info for inbox connection, source=", source));
                return null;
            }
            InboxPageInfo inboxPageInfo = inboxConnection.getInboxPageInfo();
            if (inboxPageInfo == null) {
                Logger.warn("IGDGraphQLNetworkFetcher",
                        StringFormatter.concat("buildInboxSnapshotFromResponse: no page info for inbox connection, source=", source));
                return null;
            }
            pageInfo = NodeMapper.fromInboxPageInfo(inboxPageInfo);
        }
        // Server flag for a further page. Below it is combined with whether a cursor could be
        // found.
        boolean hasNextPage = pageInfo.innerData.getBooleanField(-1575811850);
        // Builds one state per pair, in edge order, so states, threads and the rows built later
        // all have the same length.
        ArrayList states = CoroutineUtils.newSizedList(threads);
        Iterator iterator = threads.iterator();
        while (iterator.hasNext()) {
            Pair pair = CollectionHelper.nextPair(iterator);
            ThreadRef ref = (ThreadRef) pair.first;
            ThreadMapper thread = (ThreadMapper) pair.second;
            List items;
            if (thread != null) {
                AbstractCollection itemNodes = thread.getItems();
                ArrayList mappedItems = CoroutineUtils.newList();
                items = mappedItems;
                Iterator itemIterator = itemNodes.iterator();
                while (itemIterator.hasNext()) {
                    // The loop only checks hasNext, so mapNext must advance itemIterator itself.
                    // It receives the thread ref and the fetcher for context and appends to
                    // mappedItems.
                    ThreadItemMapper.mapNext(ref, fetcher, mappedItems, itemIterator);
                }
            } else {
                items = EmptyList2.INSTANCE;
            }
            String threadCursor = null;
            ThreadDetail detail;
            GraphQLNode detailNode;
            if (thread != null && (detail = thread.getDetail()) != null) {
                detailNode = NodeMapper.fromThreadDetail(detail);
            } else {
                detailNode = null;
            }
            String threadId = ref.getThreadId();
            int syncGroupId = fetcher.syncEngineTarget.syncGroupId;
            long lastActivity = FlagHelper.parseLong(ref.getLastActivityTime());
            MessageContent content = MessageContentMapper.fromThread(ref);
            Boolean threadHasMore;
            // Without detail, the per-thread hasMore is null rather than false and the thread
            // cursor stays null.
            if (detailNode != null) {
                threadHasMore = GraphQLBooleanReader.readBoolean(detailNode.innerData, -1575811850);
                threadCursor = CardFieldReader.getCursor(detailNode);
            } else {
                threadHasMore = null;
            }
            // Only the first field (hasMore) and the fifth field (thread cursor) of the details
            // are set here; the rest stay null.
            SnapshotDetails details = new SnapshotDetails(threadHasMore, null, null, null, threadCursor, null, null, null, null, null);
            ThreadKey key = ThreadKey.DEFAULT;
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            // Every state built here gets the default thread key and the folder "INBOX".
            // fetchThreadMessages may later copy the states under a folder-specific key.
            states.add(new ThreadSnapshotState(details, key, content, threadId, "INBOX", items, emptyList, syncGroupId, lastActivity, primaryVersion));
        }
        // The activity check uses performanceTracer, not fetchTracer, and receives one row per
        // thread. It reports and annotates threads lacking a usable last activity time before the
        // cursor is chosen.
        PerformanceTracer tracer = fetcher.performanceTracer;
        ArrayList rows = CoroutineUtils.newSizedList(threads);
        Iterator rowIterator = threads.iterator();
        while (rowIterator.hasNext()) {
            ListMapper.addNextRow(rows, rowIterator);
        }
        fetcher.checkThreadActivity(traceHandle, tracer, source, fetchId, rows);
        // The activity-time cursor applies only when the request is unfiltered and reachedEnd is
        // false. A filtered snapshot, or any snapshot after reachedEnd is set, takes the server
        // cursor from page info.
        if (!filtered && !fetcher.reachedEnd) {
            // Without a filter the next page starts at the collected thread activity times.
            AbstractCollection timestamps = CoroutineUtils.newList();
            Iterator stateIterator = states.iterator();
            while (stateIterator.hasNext()) {
                long activity = ((ThreadSnapshotState) stateIterator.next()).lastActivityAt;
                Long boxedActivity = activity;
                // Zero or negative times are skipped, so a thread without a usable time cannot
                // pull the cursor down to 0.
                if (activity > 0L) {
                    timestamps.add(boxedActivity);
                }
            }
            // For example, activities 1700, 0 and 1500 leave [1700, 1500], and the cursor becomes
            // "1500". If no thread has a positive time, the cursor stays null.
            Number oldest = (Number) CollectionUtils3.minOrNull(timestamps);
            if (oldest != null) {
                cursor = ResultUnwrapper.stringOf(oldest);
            }
        } else {
            cursor = CardFieldReader.getCursor(pageInfo);
        }
        boolean hasMore;
        // A true hasMore requires both the server flag and a non-null cursor. hasNextPage true
        // with a null cursor still gives false, so a snapshot that claims more pages always
        // carries a position.
        if (hasNextPage) {
            hasMore = true;
            if (cursor == null) {
                hasMore = false;
            }
        } else {
            hasMore = false;
        }
        int syncGroupId = fetcher.syncEngineTarget.syncGroupId;
        Boolean boxedHasMore = hasMore;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        // The folder list is left empty. fetchThreadMessages replaces it with one folder entry
        // whenever a filter or a non-default account type is in use.
        return new InboxSnapshot(boxedHasMore, cursor, states, emptyList, syncGroupId, primaryVersion, secondaryVersion);
    }

    /**
     * Serializes a thread source into a ThreadEntry under the given key, keeping the item id, item
     * type and parsed last activity time alongside the bytes.
     */
    public static final ThreadEntry buildThreadEntry(ThreadSource source, ThreadSerializer serializer, String key) {
        SerializableThread thread = ThreadSnapshotMapper.from(source);
        byte[] bytes = serializer.serialize(thread);
        // A null serialization yields no entry at all, rather than an entry without bytes.
        if (bytes == null) {
            return null;
        }
        String itemId = source.getItemId();
        long lastActivity = FlagHelper.parseLong(source.getLastActivityTime());
        String itemType = source.getItemType();
        return new ThreadEntry(thread, itemId, key, itemType, bytes, lastActivity);
    }

    /**
     * Fetches one page of a thread, starting from an optional Long cursor, and returns the
     * ThreadSnapshotState that ThreadPageCallback places in the Deferred. It works as a two-state
     * continuation: label 0 builds and sends the request, and label 1 resumes after the await.
     */
    public static final Object fetchThread(TraceHandle traceHandle, IGDGraphQLNetworkFetcher fetcher, Long cursor,
            String threadId, String fetchId, Continuation continuation) {
        try {
            int matches;
            // A frame is reused only when it belongs to this method (tag 23) and its label has the
            // high bit set, which marks a resume. Any other continuation is wrapped in a fresh
            // frame. The tag keeps frames of other methods that share ContinuationImpl32, such as
            // fetchUsersBatch with tag 24, from being mistaken for this one.
            if (continuation instanceof ContinuationImpl32) {
                int tag = ((ContinuationImpl32) continuation).$t;
                matches = 1;
                if (tag != 23) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ContinuationImpl32 frame;
            frameReady: {
                if (matches != 0) {
                    frame = (ContinuationImpl32) continuation;
                    int pendingLabel = frame.label;
                    // Clearing the high bit restores the real label, so the switch below sees 1 on
                    // resume.
                    if ((pendingLabel & 0x80000000) != 0) {
                        frame.label = pendingLabel - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new ContinuationImpl32(fetcher, continuation, 23);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Throwable error;
            AdDeferred deferred;
            failed: {
                // Label 1 is the resume after deferred.await suspended, with the Deferred restored
                // from spilledState. Any label other than 0 or 1 is an invalid resume and throws.
                if (label != 0) {
                    if (label != 1) {
                        error = CoroutineUtils.illegalResumeState();
                        throw error;
                    }
                    deferred = (AdDeferred) frame.spilledState;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    RequestFactory factory = fetcher.requestFactory;
                    int messageCount = ApiRequestFactory.intValue(fetcher.messageCountConfig);
                    // The Long cursor is sent as its decimal string, or as null when no cursor is
                    // given. The third query argument is left null here, while fetchMediaUpload
                    // fills it.
                    PandoGraphQLRequest request = factory.buildThreadQuery(threadId,
                            cursor != null ? ResultUnwrapper.stringOf(cursor) : null, null, messageCount);
                    // The Deferred is completed through the callbacks handed to execute, and
                    // DeferredCancelCallback wraps the same Deferred.
                    Deferred pending = new Deferred(null);
                    deferred = pending;
                    TracerAdapter tracer = fetcher.fetchTracer;
                    if (tracer != null) {
                        tracer.markRequestStart(traceHandle);
                    }
                    GraphQlExecutor graphQlExecutor = fetcher.requestExecutor;
                    ThreadPageCallback callback = new ThreadPageCallback(traceHandle, fetcher, cursor, threadId, fetchId, pending);
                    graphQlExecutor.execute(new DeferredCancelCallback(deferred, 10), callback, request, fetcher.executor);
                    try {
                        // The Deferred is spilled and the label set to 1 before awaiting, so a
                        // resume enters the label 1 branch with the Deferred available for
                        // cancellation.
                        frame.spilledState = deferred;
                        frame.label = 1;
                        result = deferred.await(frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                ThreadSnapshotState state;
                try {
                    state = (ThreadSnapshotState) result;
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // After a successful result the Deferred is cancelled if still active, so nothing
                // stays pending.
                if (deferred.isActive()) {
                    deferred.cancel(null);
                }
                return state;
            }
            // On any failure inside the block, the Deferred is cancelled in the same way before
            // the original error is rethrown.
            if (deferred.isActive()) {
                deferred.cancel(null);
                throw error;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the caught Throwable unchanged, so callers see the original
            // exception type without a checked declaration.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts the first inbox snapshot request for an account type and optional filter, and returns
     * whatever deferred.await returns, which may be COROUTINE_SUSPENDED. Unlike the other fetches
     * it keeps no frame of its own and passes the caller's continuation straight to await. Along
     * the way it opens a performance trace and a trace flow, wraps request building in
     * REQUEST_CREATION markers, and opens the NETWORK_FETCH marker, leaving the end of the trace
     * to the callbacks that receive the handle.
     */
    public static final Object fetchInboxSnapshot(IGDGraphQLNetworkFetcher fetcher, AccountType accountType, String filter,
            String source, String trigger, Continuation continuation) {
        List tags = AccountFilters.tagsOf(accountType);
        String upperFilter;
        // Locale.ROOT makes the upper-casing independent of the device locale, so "unread" becomes
        // "UNREAD" on every device.
        if (filter != null) {
            upperFilter = filter.toUpperCase(Locale.ROOT);
        } else {
            upperFilter = null;
        }
        // resolveInboxFilter yields whether the query is filtered, plus an optional sort. Both go
        // into the request, and filtered also goes to InboxCompletion, where it picks the
        // connection to read.
        Pair filterPair = resolveInboxFilter(upperFilter, tags);
        boolean filtered = CoroutineUtils.isTrue(filterPair.first);
        String sort = (String) filterPair.second;
        String folderName = accountType.getName();
        // A fresh fetch id ties this trace, the flow lookup and the completion together.
        String fetchId = CoroutineUtils.newFetchId();
        PerformanceTracer tracer = fetcher.performanceTracer;
        TraceHandle traceHandle;
        if (tracer != null) {
            traceHandle = tracer.startInboxFetchTrace(fetcher.userSession, IntConstants.FETCH_CATEGORY,
                    CollectionHelper.boxInt(ApiRequestFactory.intValue(fetcher.firstPageConfig)),
                    CollectionHelper.boxInt(ApiRequestFactory.intValue(fetcher.inboxConfig)),
                    CollectionHelper.boxInt(fetcher.syncEngineTarget.syncGroupId), null, null, null, null, folderName,
                    "snapshot", source, fetchId, "graphql", trigger, null, 1002, 0);
        } else {
            traceHandle = null;
        }
        PerformanceTracer flowTracer = fetcher.performanceTracer;
        TraceFlow flow = null;
        if (flowTracer != null) {
            // recorderFactory is a static field of TraceRegistry, so this assignment replaces it
            // for every flow created afterwards, not just this one.
            TraceRegistry.recorderFactory = new TraceRecorderFactory(0);
            // Flows are looked up by the hash of the fetch id. An existing flow is reused without
            // calling start again; otherwise a new flow is created and started.
            int hashCode = fetchId.hashCode();
            flow = CoroutineResults.findFlow(hashCode);
            if (flow == null) {
                TraceBuilder builder = TraceBuilder.INSTANCE;
                TraceRecorderOptions options = new TraceRecorderOptions(71);
                flow = TraceRegistry.createFlow(new TraceFlowParams(0), builder, options, hashCode);
                flow.start();
            }
            flow.setSource(source, null);
            TraceFlowImpl flowImpl = (TraceFlowImpl) flow;
            // attempt_count is always 1 for this path; nothing here retries the request.
            flowImpl.markerAnnotate(flowImpl.markerInstance, "attempt_count", 1);
            flow.setSyncGroup(fetcher.syncEngineTarget.syncGroupId);
            flow.setRequestTag(null);
            TraceFlowImpl.markPoint(flowImpl, null, "create_fetch_inbox_task");
            IGFOAMessagingInboxThreadListNavigationLogger logger = IrisLoggerProvider.getLogger();
            if (logger != null) {
                logger.onLogIrisInboxSnapshotStart(source);
            }
        }
        if (tracer != null) {
            CoroutineResults.markStart(traceHandle, DirectSnapshotMarkerPoint.REQUEST_CREATION, tracer);
        }
        PandoGraphQLRequest request = fetcher.requestFactory.buildInboxQuery(fetcher.viewerId, null, upperFilter, null, sort,
                tags, ApiRequestFactory.intValue(fetcher.firstPageConfig), ApiRequestFactory.intValue(fetcher.inboxConfig),
                filtered);
        if (tracer != null) {
            CoroutineResults.markEnd(traceHandle, DirectSnapshotMarkerPoint.REQUEST_CREATION, tracer);
        }
        // The Deferred is completed by InboxCompletion or InboxFetchCallback, which share it.
        AdDeferred deferred = new Deferred(null);
        if (flow != null) {
            TraceFlowImpl flowImpl = (TraceFlowImpl) flow;
            TraceFlowImpl.markPoint(flowImpl, null, "inbox_fetch_request");
            TraceFlowImpl.markPoint(flowImpl, null, "network_fetch");
            IGFOAMessagingInboxThreadListNavigationLogger logger = IrisLoggerProvider.getLogger();
            if (logger != null) {
                logger.onLogIrisInboxSnapshotNetworkRequestStart();
            }
        }
        if (tracer != null) {
            CoroutineResults.markStart(traceHandle, DirectSnapshotMarkerPoint.NETWORK_FETCH, tracer);
        }
        GraphQlExecutor graphQlExecutor = fetcher.requestExecutor;
        TraceFlow completionFlow;
        // completionFlow is the same flow, or null without a tracer. This call passes the flow and
        // 1, whereas fetchNextInboxPage passes the account type and 0 in those positions.
        InboxCompletion completion = new InboxCompletion(fetcher, deferred, completionFlow = flow, traceHandle, fetchId, 1, filtered);
        graphQlExecutor.execute(new InboxFetchCallback(1, traceHandle, completionFlow, fetcher, deferred), completion, request,
                fetcher.executor);
        return deferred.await(continuation);
    }

    /**
     * Requests the next inbox page after a cursor and returns the completed result. When the
     * result is null, it returns either null or an empty page, depending on a configuration flag.
     * It uses the FlowContinuation frame tagged 3 and the same two labels as the other fetches.
     */
    public static final Object fetchNextInboxPage(IGDGraphQLNetworkFetcher fetcher, AccountType accountType, String filter,
            String cursor, Continuation continuation) {
        String pageCursor = cursor;
        FlowContinuation frame;
        int pendingLabel;
        // The frame is reused only when it carries tag 3 and the resume bit; otherwise a new frame
        // wraps the caller's continuation.
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).$t == 3
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = FlowContinuation.create(fetcher, continuation, 3);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            String folderName = accountType.getName();
            List tags = AccountFilters.tagsOf(accountType);
            String upperFilter;
            if (filter != null) {
                upperFilter = filter.toUpperCase(Locale.ROOT);
            } else {
                upperFilter = null;
            }
            Pair filterPair = resolveInboxFilter(upperFilter, tags);
            boolean filtered = CoroutineUtils.isTrue(filterPair.first);
            String sort = (String) filterPair.second;
            String fetchId = CoroutineUtils.newFetchId();
            PerformanceTracer tracer = fetcher.performanceTracer;
            TraceHandle traceHandle;
            if (tracer != null) {
                traceHandle = tracer.startInboxFetchTrace(fetcher.userSession, IntConstants.FETCH_CATEGORY,
                        CollectionHelper.boxInt(ApiRequestFactory.intValue(fetcher.pagingConfig)), CollectionHelper.boxInt(10),
                        CollectionHelper.boxInt(fetcher.syncEngineTarget.syncGroupId), null, null, null, null, folderName,
                        "paging_new", "page_scroll", fetchId, "graphql", null, null, 1002, 0);
                CoroutineResults.markStart(traceHandle, DirectSnapshotMarkerPoint.REQUEST_CREATION, tracer);
            } else {
                traceHandle = null;
            }
            RequestFactory factory = fetcher.requestFactory;
            String viewer = fetcher.viewerId;
            int pageSize = ApiRequestFactory.intValue(fetcher.pagingConfig);
            String filteredCursor;
            // Decides which request slot receives the cursor. Unfiltered with reachedEnd false:
            // pageCursor = cursor and filteredCursor = null, matching the activity-time cursor
            // that snapshots produce. Unfiltered with reachedEnd true: pageCursor = null and
            // filteredCursor = cursor. Filtered: pageCursor = null and filteredCursor = cursor,
            // regardless of reachedEnd.
            cursorsResolved: {
                keepPageCursor: {
                    if (!filtered) {
                        boolean endReached = fetcher.reachedEnd;
                        filteredCursor = null;
                        if (!endReached) {
                            break keepPageCursor;
                        }
                    }
                    filteredCursor = pageCursor;
                    if (filtered) {
                        pageCursor = null;
                        break cursorsResolved;
                    }
                }
                if (fetcher.reachedEnd) {
                    pageCursor = null;
                }
            }
            PandoGraphQLRequest request = factory.buildInboxQuery(viewer, pageCursor, upperFilter, filteredCursor, sort, tags,
                    pageSize, 10, filtered);
            if (tracer != null) {
                CoroutineResults.markEnd(traceHandle, DirectSnapshotMarkerPoint.REQUEST_CREATION, tracer);
            }
            Deferred deferred = new Deferred(null);
            if (tracer != null) {
                CoroutineResults.markStart(traceHandle, DirectSnapshotMarkerPoint.NETWORK_FETCH, tracer);
            }
            GraphQlExecutor graphQlExecutor = fetcher.requestExecutor;
            // This completion gets the account type and 0 where the first snapshot passes the flow
            // and 1, and ThreadFetchCallback takes the place of InboxFetchCallback.
            InboxCompletion completion = new InboxCompletion(fetcher, deferred, accountType, traceHandle, fetchId, 0, filtered);
            graphQlExecutor.execute(new ThreadFetchCallback(traceHandle, fetcher, deferred, 1), completion, request,
                    fetcher.executor);
            frame.label = 1;
            result = deferred.await(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null page becomes null when that configuration flag is on. Otherwise it becomes an
        // empty InboxPageResult with hasMore false and a null cursor, so the caller stops paging.
        if (result == null) {
            if (CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 2324161822120244396L)) {
                return null;
            }
            EmptyMap empty = EmptyMap.INSTANCE;
            InboxPageResult page = new InboxPageResult();
            page.metadataMap = empty;
            page.messageMap = empty;
            page.hasMore = false;
            page.cursor = null;
            page.threadMap = empty;
            page.participantMap = empty;
            // This volatile write follows all the field stores, ordering them before the page
            // object is returned and published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return page;
        }
        return result;
    }

    /**
     * Loads a thread, optionally from a Long cursor, through withRetry, and returns the retried
     * value or null after a failure. It uses a thread trace when fetchTracer is set, records
     * failures on that trace, and on coroutine cancellation annotates and ends the marker before
     * rethrowing. Its frame is the ContinuationImplF tagged 25.
     */
    public static final Object loadThread(IGDGraphQLNetworkFetcher fetcher, Long cursor, String threadId, String source,
            Continuation continuation) {
        String failedThreadId = threadId;
        int matches;
        if (continuation instanceof ContinuationImplF) {
            int tag = ((ContinuationImplF) continuation).$t;
            matches = 1;
            if (tag != 25) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ContinuationImplF frame;
        frameReady: {
            if (matches != 0) {
                frame = (ContinuationImplF) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new ContinuationImplF(fetcher, continuation, 25);
        }
        // This frame keeps the resume value in spilledState rather than result. On resume that
        // value is a ResultBox whose value field holds the retry outcome.
        Object result = frame.spilledState;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        TraceHandle traceHandle;
        Object retryResult;
        completed: {
            IllegalStateException error;
            if (label != 0) {
                if (label != 1) {
                    error = CoroutineUtils.illegalResumeState();
                    throw error;
                }
                // On resume, the trace handle and thread id come back from the frame, so the
                // failure log and trace below still have them.
                traceHandle = (TraceHandle) frame.spilledContext;
                failedThreadId = (String) frame.spilledArg;
                try {
                    ResultUtils.throwOnFailure(result);
                    retryResult = ((ResultBox) result).value;
                    outcome = retryResult;
                    break completed;
                } catch (CancellationException e) {
                    error = e;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                String fetchId = CoroutineUtils.newFetchId();
                FetchTracer tracer = fetcher.fetchTracer;
                if (tracer != null) {
                    UserSession session = fetcher.userSession;
                    // The query type is the first ThreadQueryType whose name or key equals source.
                    // If none matches, or source is null, it falls back to WITH_ANCHOR when a
                    // cursor is given and to DEFAULT when it is not. For example, source null with
                    // cursor 42 gives WITH_ANCHOR.
                    ThreadQueryType fallback = cursor != null ? ThreadQueryType.WITH_ANCHOR : ThreadQueryType.DEFAULT;
                    ThreadQueryType queryType;
                    typeFound: {
                        if (source != null) {
                            ThreadQueryType[] types = ThreadQueryType.values();
                            int length = types.length;
                            for (int index = 0; index < length; index++) {
                                queryType = types[index];
                                if (EnumMatcher.nameEquals(queryType, source) || source.equals(queryType.key)) {
                                    break typeFound;
                                }
                            }
                        }
                        queryType = fallback;
                    }
                    String cursorString = cursor != null ? ResultUnwrapper.stringOf(cursor) : null;
                    traceHandle = tracer.startThreadFetchTrace(session, queryType,
                            CollectionHelper.boxInt(ApiRequestFactory.intValue(fetcher.messageCountConfig)), cursor, threadId,
                            "thread_id", source, fetchId, "graphql", null, null, cursorString, false);
                } else {
                    traceHandle = null;
                }
                if (tracer != null) {
                    tracer.annotate(traceHandle, "sync_group", fetcher.syncEngineTarget.syncGroupName);
                }
                try {
                    // withRetry repeats LoadThreadAction under the configured policy. The thread
                    // id and trace handle are spilled first, because a suspension here resumes at
                    // label 1.
                    AsyncRetryConfig retryPolicy = (AsyncRetryConfig) fetcher.asyncRetryLazy.getValue();
                    LoadThreadAction action = new LoadThreadAction(traceHandle, cursor, fetcher, fetchId, threadId, null, 3);
                    frame.spilledArg = threadId;
                    frame.spilledContext = traceHandle;
                    frame.label = 1;
                    retryResult = MDCoreAsyncRetryKt.withRetry(retryPolicy, frame, action);
                    // When withRetry finishes without suspending, its value goes straight to the
                    // completion handling below; otherwise COROUTINE_SUSPENDED is returned to the
                    // caller.
                    if (retryResult != outcome) {
                        outcome = retryResult;
                        break completed;
                    }
                    return outcome;
                } catch (CancellationException e) {
                    error = e;
                }
            }
            // Only CancellationException reaches here. Without a tracer or a handle it is simply
            // rethrown; otherwise the marker gets cancel_reason "coroutine_cancelled" and is ended
            // before the rethrow.
            TracerAdapter adapter = fetcher.fetchTracer;
            if (adapter == null || traceHandle == null) {
                throw error;
            }
            QuickPerformanceLogger logger = adapter.performanceLogger;
            int markerId = traceHandle.markerId;
            int instanceKey = traceHandle.instanceKey;
            logger.markerAnnotate(markerId, instanceKey, "cancel_reason", "coroutine_cancelled");
            logger.markerEnd(markerId, instanceKey, (short) 4);
            throw error;
        }
        // A failed retry outcome is logged with the thread id, recorded on the trace, and ends the
        // trace as failed. The last flag of endFailed is whether the error is a server error that
        // is not retryable.
        Throwable failure = ResultBox.exceptionOrNull(retryResult);
        if (failure != null) {
            FailureLogger.log("loadThread: failed for threadId=", failedThreadId, "IGDGraphQLNetworkFetcher", failure);
            TracerAdapter adapter = fetcher.fetchTracer;
            if (adapter != null) {
                adapter.recordError(traceHandle, failure);
            }
            if (adapter != null) {
                adapter.endFailed(traceHandle, null, isNonRetryableServerError(fetcher, failure));
            }
        }
        // A CoroutineFailure outcome yields null instead of an exception, so callers only learn of
        // the failure through the null.
        if (retryResult instanceof CoroutineFailure) {
            return null;
        }
        return outcome;
    }

    /**
     * Maps a snapshot trigger to a request source. The two delta sources and "realtime_snapshot"
     * map to "resnapshot_delta", and "initial_snapshot" maps to "pending_inbox_initial_snapshot".
     * A source equal to table entry 1782 maps to "manual_refresh", and everything else, including
     * null, maps to pool entry 994. The constant-first equals calls are what let a null source
     * fall through without throwing.
     */
    public static final String mapSnapshotSource(String source) {
        if (!"delta_error_snapshot".equals(source) && !"delta_enforced_snapshot".equals(source)
                && !"realtime_snapshot".equals(source)) {
            if ("initial_snapshot".equals(source)) {
                return "pending_inbox_initial_snapshot";
            }
            if (StringTable.lookup(1782).equals(source)) {
                return "manual_refresh";
            }
            return StringPool.resolve(994);
        }
        return "resnapshot_delta";
    }

    /**
     * Returns (filtered, sort). A non-null filter other than pool entry 370 gives (true, null).
     * Otherwise, a first tag of "UNREAD" gives (false, "UNREAD"), no tags gives (false, null), and
     * any other tags give (true, null). For example, filter null with tags ["UNREAD"] gives
     * (false, "UNREAD"), and filter "FLAGGED" with no tags gives (true, null). tags must be
     * non-null, because isEmpty is called on it.
     */
    public static final Pair resolveInboxFilter(String filter, List tags) {
        int hasCustomFilter = 0;
        Boolean unfiltered = false;
        if (filter != null && !filter.equals(StringPool.resolve(370))) {
            hasCustomFilter = 1;
        } else if (Preconditions.areEqual(CollectionUtils3.firstOrNull(tags), "UNREAD")) {
            return CoroutineUtils.pairOf(unfiltered, "UNREAD");
        }
        if (tags.isEmpty() && hasCustomFilter == 0) {
            return CoroutineUtils.pairOf(unfiltered, null);
        }
        return CoroutineUtils.pairOf(true, null);
    }

    /**
     * Ends a trace flow as failed, first annotating the error fields when details are present. A
     * null flow makes this a no-op in both branches. The temporary flag chooses between
     * "temporary_failure" and "permanent_failure".
     */
    public static final void endFlowWithFailure(FetchErrorDetails details, TraceFlow flow, boolean temporary) {
        if (details != null) {
            if (flow == null) {
                return;
            }
            flow.annotateError(details.errorCode, details.errorSubcode, details.errorMessage, details.errorType,
                    details.errorSummary, details.errorDescription, details.severity);
        } else if (flow == null) {
            return;
        }
        flow.onEndFlowFail(temporary ? "temporary_failure" : "permanent_failure");
    }

    public static final void reportThreadsWithoutActivity(IGDGraphQLNetworkFetcher fetcher, ActivityReport report,
            String source, String fetchId, int threadCount) {
        // Reports nothing unless the activity analysis found affected threads. The ThreadReporter
        // receives the report, the fetch id, the source and the total row count for context.
        if (!report.affectedThreads.isEmpty()) {
            LoggerHolder holder = LoggerHolder.INSTANCE;
            String message = StringFormatter.concat3("[", source, "] Stored a thread with no usable last activity");
            holder.report(IntConstants.REPORT_CATEGORY, message, null,
                    new ThreadReporter(report, fetcher, fetchId, source, threadCount, 1), 20134884, true);
        }
    }

    /**
     * True only for a ServerException that RetryClassifier does not consider retryable, given the
     * three options from retryConfig and a fixed false. Any other Throwable type gives false.
     */
    public static final boolean isNonRetryableServerError(IGDGraphQLNetworkFetcher fetcher, Throwable error) {
        return error instanceof ServerException && !RetryClassifier.isRetryable(error,
                CoroutineUtils.unboxBoolean(CoroutineResults.retryOptions(fetcher.retryConfig).firstRetryOption),
                CoroutineUtils.unboxBoolean(CoroutineResults.retryOptions(fetcher.retryConfig).secondRetryOption),
                CoroutineUtils.unboxBoolean(CoroutineResults.retryOptions(fetcher.retryConfig).thirdRetryOption), false);
    }

    /**
     * Pairs each row's thread id with its raw last activity time and lets ActivityReportBuilder
     * sort the threads into missing, invalid and stale groups. When any thread is affected, it
     * reports them. When both a tracer and a handle are present, it also annotates the three group
     * sizes and the affected list. A null handle, as from uploadAttachment, skips the annotations
     * but still reports.
     */
    public final void checkThreadActivity(TraceHandle traceHandle, TracerAdapter tracer, String source, String fetchId,
            List rows) {
        ArrayList pairs = CoroutineUtils.newSizedList(rows);
        for (ThreadRow row : (List<ThreadRow>) rows) {
            GraphQLBooleanReader.addPair(row.getThreadId(), row.getLastActivityTime(), pairs);
        }
        ActivityReport report = ActivityReportBuilder.analyze(pairs);
        List affected = report.affectedThreads;
        if (!affected.isEmpty()) {
            reportThreadsWithoutActivity(this, report, source, fetchId, rows.size());
            if (tracer != null && traceHandle != null) {
                int missingCount = report.missingThreads.size();
                tracer.annotateCount(traceHandle, StringPool.resolve(995), missingCount);
                int invalidCount = report.invalidThreads.size();
                tracer.annotateCount(traceHandle, StringPool.resolve(997), invalidCount);
                int staleCount = report.staleThreads.size();
                tracer.annotateCount(traceHandle, StringPool.resolve(998), staleCount);
                tracer.annotateList(traceHandle, StringPool.resolve(996), affected);
            }
        }
    }

    /**
     * Queries the sync monitor fence for the viewer and the sync group, and classifies the answer.
     * Its frame is the FlowContinuation tagged 4, suspending at most once in executeAsync.
     */
    @Override
    public final Object getAccountStatus(Continuation continuation) {
        FlowContinuation frame;
        int pendingLabel;
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).$t == 4
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = FlowContinuation.create(this, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            GraphQlExecutor graphQlExecutor = requestExecutor;
            AdLookup params = CoroutineUtils.newParamsBuilder();
            AdLookup extraParams = CoroutineUtils.newParamsBuilder();
            String id = viewerId;
            // The viewer id goes under table key 156 and the sync group id under "sync_group"; the
            // second parameter map stays empty.
            params.putString(StringTable.lookup(156), id);
            params.putNumber("sync_group", syncEngineTarget.syncGroupId);
            SchemaProvider schema = ResultUnwrapper.schemaProvider();
            TreeMap paramMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraMap = CoroutineUtils.toTreeMap(extraParams);
            SyncMonitorVariables variables = SyncMonitorVariables.INSTANCE;
            // Request purpose 3 is set, and setEnsureCacheWrite(false) means the fence answer is
            // not required to be written to the cache.
            GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.buildRequest(schema, "IGDSyncMonitorFenceQuery",
                    "mdcore_sync_monitor_fence_sequence_id", CoroutineUtils.newList(), paramMap, extraMap, variables))
                    .setRequestPurpose(3)
                    .setEnsureCacheWrite(false);
            frame.label = 1;
            result = RequestExecutor2.executeAsync(graphQlExecutor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result response = (Result) result;
        // A success with data and no sequence field gives FenceNotReady. A negative sequence gives
        // FenceInvalid, and otherwise the id is wrapped in a SyncFenceResult; for example, -1
        // gives FenceInvalid and 0 gives a fence with sequence 0. A success without data, or an
        // ErrorResult, gives FenceUnknown, and any other Result subtype throws.
        if (response instanceof SuccessResult2) {
            GraphQLNode node = CoroutineUtils2.getData(response);
            if (node != null) {
                if (!node.innerData.hasFieldValue(-517161301)) {
                    return FenceNotReady.INSTANCE;
                }
                if (node.innerData.getLongField(-517161301) < 0L) {
                    return FenceInvalid.INSTANCE;
                }
                long sequenceId = node.innerData.getLongField(-517161301);
                SyncFenceResult fence = new SyncFenceResult();
                fence.sequenceId = sequenceId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return fence;
            }
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.newNoWhenBranchException();
        }
        return FenceUnknown.INSTANCE;
    }

    @Override
    public final int getMaxRetries() {
        return 20;
    }

    @Override
    public final int getTimeoutSeconds() {
        return 20;
    }

    @Override
    public final Object loadOlderMessages(String threadId, String cursor, String source, Continuation continuation, int count,
            boolean refresh, boolean subscribe) {
        throw BodyReader.notImplemented();
    }

    /**
     * Runs a SendInviteAction for the account type and filters. With a merged data provider for
     * the session, it goes through runShared under the key (accountType, subFilter); otherwise the
     * action runs directly on the caller's continuation.
     */
    @Override
    public final Object sendInviteRequest(AccountType accountType, String filter, String subFilter, String source,
            Continuation continuation) {
        SendInviteAction action = new SendInviteAction(accountType, this, null, filter, subFilter, source, null, 1);
        IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(userSession);
        if (provider == null) {
            return action.invoke(continuation);
        }
        return provider.runShared(CoroutineUtils.pairOf(accountType, subFilter), continuation, action);
    }

    /**
     * Loads an inbox snapshot for the session's current folder, as the provider reports it, or for
     * the default account type without a sub filter. Unless that folder is the default filter with
     * an empty sub filter, it re-wraps the snapshot so the cursor and hasMore sit in a single
     * folder entry. Its frame is the ContinuationImplF tagged 23, which spills the account type
     * and sub filter across the suspension.
     */
    @Override
    public final Object fetchThreadMessages(Integer limit, String source, Continuation continuation) {
        ContinuationImplF frame;
        int pendingLabel;
        if (continuation instanceof ContinuationImplF && (frame = (ContinuationImplF) continuation).$t == 23
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImplF(this, continuation, 23);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        AccountType accountType;
        String subFilter;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            subFilter = (String) frame.spilledContext;
            accountType = (AccountType) frame.spilledState;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UserSession session = userSession;
            IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(session);
            Pair current;
            if (provider != null) {
                current = provider.getCurrentFilter();
            } else {
                current = CoroutineUtils.pairOf(DefaultAccountType.DEFAULT, null);
            }
            accountType = (AccountType) current.first;
            subFilter = (String) current.second;
            String folderName = accountType.getName();
            // When the session-scoped SyncFlags are enabled, the folder is remembered as
            // "name|subFilter". A null sub filter becomes an empty string, so a folder named
            // "general" gives "general|".
            SyncFlags flags = (SyncFlags) CoroutineUtils.getScoped(session, SyncFlags.class, CollectionHelper.stringAt(962));
            if (flags.enabled) {
                flags.lastFolderKey = StringFormatter.concat3(folderName, "|", subFilter == null ? "" : subFilter);
            }
            LoadThreadAction action = new LoadThreadAction(limit, accountType, this, source, subFilter, null, 2);
            frame.spilledState = accountType;
            frame.spilledContext = subFilter;
            frame.label = 1;
            // The provider is looked up again here. Without one, the action runs on this frame;
            // with one, it runs shared under the same (accountType, subFilter) key used by
            // sendMessage and sendInviteRequest.
            IGDMergedDataProvider sharedProvider = IGDMergedDataProvider.getInstance(userSession);
            if (sharedProvider == null) {
                result = action.invoke(frame);
            } else {
                result = sharedProvider.runShared(CoroutineUtils.pairOf(accountType, subFilter), frame, action);
            }
            if (result == suspended) {
                return suspended;
            }
        }
        InboxSnapshot snapshot = (InboxSnapshot) result;
        if (snapshot == null) {
            return null;
        }
        // The default filter with a null or empty sub filter returns the snapshot unchanged,
        // keeping its top-level cursor and hasMore.
        if (accountType.equals(DefaultThreadFilter.INSTANCE) && (subFilter == null || subFilter.length() == 0)) {
            return snapshot;
        }
        List threads;
        // When the sub filter is enabled for the session, each state is copied under the folder
        // key for the account type name; otherwise the states are kept as they are.
        if (InboxFilterChecker.isFilterEnabled(userSession, subFilter)) {
            List original = snapshot.threads;
            ArrayList rekeyed = CoroutineUtils.newSizedList(original);
            threads = rekeyed;
            for (ThreadSnapshotState state : (List<ThreadSnapshotState>) original) {
                rekeyed.add(ThreadSnapshotState.copy(ThreadKey.forFolder(accountType.getName()), state, 0, 959));
            }
        } else {
            threads = snapshot.threads;
        }
        // The rebuilt snapshot moves the cursor and hasMore into one InboxQueryArgs for this
        // account type, the "INBOX" folder and the sub filter, and leaves its own top-level values
        // null. The sync group and both versions are carried over.
        InboxSource inboxSource = new InboxSource(accountType, "INBOX", subFilter);
        String cursor = snapshot.cursor;
        Boolean hasMore = snapshot.hasMore;
        InboxQueryArgs args = new InboxQueryArgs();
        args.source = inboxSource;
        args.cursor = cursor;
        args.hasMore = hasMore;
        List folders = CoroutineResults.singletonList(args);
        int syncGroupId = snapshot.syncGroupId;
        long primaryVersion = snapshot.primaryVersion;
        long secondaryVersion = snapshot.secondaryVersion;
        return new InboxSnapshot(null, null, threads, folders, syncGroupId, primaryVersion, secondaryVersion);
    }

    @Override
    public final Object fetchUserById(String userId, Continuation continuation) {
        // userId is not passed on; this returns the current folder's snapshot with no limit and
        // the source "unknown".
        return fetchThreadMessages(null, "unknown", continuation);
    }

    /**
     * Fetches users in batches and merges the per-batch maps into one map. An empty id list
     * returns EmptyMap at once, without starting a scope. Its frame is the ContinuationImpl32
     * tagged 24, which spills the id list across the suspension.
     */
    @Override
    public final Object fetchUsersBatch(List ids, Continuation continuation) {
        ContinuationImpl32 frame;
        int pendingLabel;
        if (continuation instanceof ContinuationImpl32 && (frame = (ContinuationImpl32) continuation).$t == 24
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl32(this, continuation, 24);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ids = (List) frame.spilledArg;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ids.size();
            if (ids.isEmpty()) {
                return EmptyMap.INSTANCE;
            }
            BatchFetchBlock block = new BatchFetchBlock(this, null, ids, 22);
            frame.spilledArg = ids;
            frame.label = 1;
            // runScope runs BatchFetchBlock and produces an iterable of maps, one per batch.
            result = CoroutineUtils3.runScope(frame, block);
            if (result == suspended) {
                return suspended;
            }
        }
        Iterable batches = (Iterable) result;
        AbstractMap merged = CoroutineUtils.newHashMap();
        // putAll lets a later batch overwrite an earlier batch's entry for the same key.
        for (Map batch : (Iterable<Map>) batches) {
            merged.putAll(batch);
        }
        merged.size();
        ids.size();
        return merged;
    }

    /**
     * Same routing as sendInviteRequest, but with a SendMessageAction that also receives the
     * cursor and source.
     */
    @Override
    public final Object sendMessage(AccountType accountType, String cursor, String subFilter, String source,
            Continuation continuation) {
        SendMessageAction action = new SendMessageAction(accountType, this, subFilter, cursor, source, null, 3);
        IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(userSession);
        if (provider == null) {
            return action.invoke(continuation);
        }
        return provider.runShared(CoroutineUtils.pairOf(accountType, subFilter), continuation, action);
    }

    @Override
    public final Object updateContactStatus(String contactId, String label, Continuation continuation, boolean permanent) {
        throw BodyReader.notImplemented();
    }

    /**
     * Fetches a page of a thread using an older cursor and returns the completed result. A null
     * result is replaced by an AccountTypeDefaults with empty items and empty details. The frame
     * is the FlowContinuation tagged 5.
     */
    @Override
    public final Object fetchMediaUpload(String threadId, String olderCursor, String source, Continuation continuation,
            boolean refresh, boolean subscribe) {
        FlowContinuation frame;
        int pendingLabel;
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).$t == 5
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = FlowContinuation.create(this, continuation, 5);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Unlike fetchThread, the cursor goes in the third slot, the second stays null and the
            // message count is a fixed 20.
            PandoGraphQLRequest request = requestFactory.buildThreadQuery(threadId, null, olderCursor, 20);
            AdDeferred deferred = new Deferred(null);
            GraphQlExecutor graphQlExecutor = requestExecutor;
            UploadCompletion completion = new UploadCompletion(threadId, deferred, 1);
            graphQlExecutor.execute(new UploadCallback(threadId, deferred, 0), completion, request, executor);
            frame.label = 1;
            result = deferred.await(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result == null) {
            EmptyMap empty = EmptyMap.INSTANCE;
            SnapshotDetails details = new SnapshotDetails(null, null, null, null, null, null, null, null, null, null);
            AccountTypeDefaults defaults = new AccountTypeDefaults();
            result = defaults;
            defaults.items = empty;
            defaults.details = details;
            // This volatile write follows the field stores, ordering them before the defaults
            // object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return result;
    }

    @Override
    public final Object updateThreadSettings(Integer limit, String threadId, String source, Continuation continuation,
            boolean preventActivity) {
        // limit and preventActivity are not passed on; this loads the thread from its start with
        // no cursor.
        return loadThread(this, null, threadId, source, continuation);
    }

    /**
     * Fetches the thread whose participants are the given ids and returns what ThreadListCallback
     * completes. Coroutine cancellation cancels the Deferred, records a cancel marker when traced,
     * and rethrows. Its frame is the ContinuationImplF tagged 24, which spills the trace handle
     * and the Deferred.
     */
    @Override
    public final Object addThreadMembers(Integer limit, String source, List participantIds, Continuation continuation) {
        int matches;
        if (continuation instanceof ContinuationImplF) {
            int tag = ((ContinuationImplF) continuation).$t;
            matches = 1;
            if (tag != 24) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ContinuationImplF frame;
        frameReady: {
            if (matches != 0) {
                frame = (ContinuationImplF) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new ContinuationImplF(this, continuation, 24);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        TraceHandle traceHandle = null;
        IllegalStateException error;
        AdDeferred deferred;
        cancelled: {
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                String fetchId = CoroutineUtils.newFetchId();
                FetchTracer tracer = fetchTracer;
                if (tracer != null) {
                    UserSession session = userSession;
                    // Without a ThreadQueryType matching source by name or key, the trace type is
                    // BY_PARTICIPANTS. The trace carries "participants" as its lookup kind and no
                    // cursor or thread id.
                    ThreadQueryType fallback = ThreadQueryType.BY_PARTICIPANTS;
                    ThreadQueryType queryType;
                    typeFound: {
                        if (source != null) {
                            ThreadQueryType[] types = ThreadQueryType.values();
                            int length = types.length;
                            for (int index = 0; index < length; index++) {
                                queryType = types[index];
                                if (EnumMatcher.nameEquals(queryType, source) || source.equals(queryType.key)) {
                                    break typeFound;
                                }
                            }
                        }
                        queryType = fallback;
                    }
                    traceHandle = tracer.startThreadFetchTrace(session, queryType,
                            CollectionHelper.boxInt(ApiRequestFactory.intValue(messageCountConfig)), null, null,
                            "participants", source, fetchId, "graphql", null, null, null, true);
                }
                if (tracer != null) {
                    tracer.annotate(traceHandle, "sync_group", syncEngineTarget.syncGroupName);
                }
                AdLookup params = CoroutineUtils.newParamsBuilder();
                AdLookup extraParams = CoroutineUtils.newParamsBuilder();
                // number_of_messages is declared before it is given the configured count; the
                // participant ids are sent as a list.
                params.declareKey("number_of_messages");
                params.putList("participant_igids", participantIds);
                params.putNumber("number_of_messages", CollectionHelper.boxInt(ApiRequestFactory.intValue(messageCountConfig)));
                SchemaProvider schema = ResultUnwrapper.schemaProvider();
                TreeMap paramMap = CoroutineUtils.toTreeMap(params);
                TreeMap extraMap = CoroutineUtils.toTreeMap(extraParams);
                ThreadByParticipantsVariables variables = ThreadByParticipantsVariables.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.buildRequest(schema, "IGDThreadByParticipantIgidsQuery",
                        "get_IGMessagingViewerThread_by_participant_igids", CoroutineUtils.newList(), paramMap, extraMap,
                        variables);
                Deferred pending = new Deferred(null);
                deferred = pending;
                if (tracer != null) {
                    tracer.markRequestStart(traceHandle);
                }
                GraphQlExecutor graphQlExecutor = requestExecutor;
                ThreadListCallback callback = new ThreadListCallback(traceHandle, this, participantIds, deferred, fetchId, 0);
                // ThreadListCallback and ThreadFetchCallback share the same Deferred, so either
                // callback can complete the await below.
                graphQlExecutor.execute(new ThreadFetchCallback(traceHandle, this, pending, 2), callback, request, executor);
                Object response;
                try {
                    // The handle and the Deferred are spilled before awaiting, so the cancel path
                    // can still reach them after a resume.
                    frame.spilledContext = traceHandle;
                    frame.spilledState = deferred;
                    frame.label = 1;
                    response = deferred.await(frame);
                } catch (CancellationException e) {
                    error = e;
                    break cancelled;
                }
                if (response == suspended) {
                    return suspended;
                }
                return response;
            }
            if (label != 1) {
                error = CoroutineUtils.illegalResumeState();
                throw error;
            }
            // On resume, the awaited result is returned as it is once throwOnFailure passes it.
            deferred = (AdDeferred) frame.spilledState;
            traceHandle = (TraceHandle) frame.spilledContext;
            try {
                ResultUtils.throwOnFailure(result);
                return result;
            } catch (CancellationException e) {
                error = e;
            }
        }
        // Unlike loadThread, cancellation here also cancels the pending Deferred before the marker
        // is ended and the error rethrown.
        deferred.cancel(null);
        TracerAdapter adapter = fetchTracer;
        if (adapter == null || traceHandle == null) {
            throw error;
        }
        QuickPerformanceLogger logger = adapter.performanceLogger;
        int markerId = traceHandle.markerId;
        int instanceKey = traceHandle.instanceKey;
        logger.markerAnnotate(markerId, instanceKey, "cancel_reason", "coroutine_cancelled");
        logger.markerEnd(markerId, instanceKey, (short) 4);
        throw error;
    }

    @Override
    public final Object sendMessageForCurrentFolder(String source, String cursor, Continuation continuation) {
        IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(userSession);
        Pair current;
        if (provider != null) {
            current = provider.getCurrentFilter();
        } else {
            current = CoroutineUtils.pairOf(DefaultAccountType.DEFAULT, null);
        }
        return sendMessage((AccountType) current.first, cursor, (String) current.second, source, continuation);
    }

    @Override
    public final Object scheduleReminder(Integer limit, String threadId, String source, Continuation continuation, long cursor) {
        // limit is not passed on; the primitive cursor is boxed so loadThread traces it as a
        // WITH_ANCHOR query unless source names another type.
        return loadThread(this, CollectionHelper.boxLong(cursor), threadId, source, continuation);
    }

    @Override
    public final void onConnectionStateChanged(InboxSnapshot inboxSnapshot, Integer num) {}

    /**
     * Parses a UTF-8 GraphQL inbox payload and builds a snapshot from it, with no trace handle, no
     * fetch id, the source "inline_inbox_snapshot" and the unfiltered path. Because the path is
     * unfiltered, the snapshot cursor still depends on reachedEnd. A null parse or any Exception
     * gives null after logging.
     */
    @Override
    public final Object uploadAttachment(byte[] payload) {
        try {
            String body = BodyReader.decodeUtf8(payload);
            String queryName = StringPool.resolve(168);
            // Uses a fixed schema name and id, with parser options read from parserConfig.
            GraphQLParserConfig config = new GraphQLParserConfig("ig4a-instagram-schema", -745714172);
            String options = CollectionHelper.lazyString(parserConfig);
            InboxResponse response = (InboxResponse) GraphQLParser.parse(config, GraphQLParserFactory.INSTANCE, body,
                    queryName, options, new ParserCallback(2));
            if (response == null) {
                Logger.warn("IGDGraphQLNetworkFetcher",
                        "processSerializedGraphQLInboxSnapshotPayload: parser returned null");
                return null;
            }
            return buildInboxSnapshotFromResponse(null, response, this, "inline_inbox_snapshot", null, false);
        } catch (Exception e) {
            Logger.error("IGDGraphQLNetworkFetcher",
                    "processSerializedGraphQLInboxSnapshotPayload: failed to parse payload", e);
            return null;
        }
    }

    @Override
    public final void registerListener(SyncListener syncListener) {}

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
