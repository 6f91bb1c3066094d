/*
 * Turns a GraphQL thread response into a ThreadRequestState and hands it to the emitter held in
 * scheduler. Both branches run the same pipeline: read the thread node, collect messages from its
 * participant edges, copy page info into ThreadMetadata, log a fetch start, parse the sync cursor,
 * build the snapshot and report trace data to the fetcher's optional ThreadFetchLogger. The
 * untyped fields mean different things depending on kind, so each branch casts them differently.
 * The participant branch reports its failures through complete(null), while kind 0 reports them
 * through fail.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles a thread fetch response: kind 0 loads a thread snapshot, any other
 * kind loads a thread by its participants.
 */
public final class ThreadLoadCallback implements ResultCallback19 {
    /**
     * Selects the branch in onResponse: 0 runs the snapshot path, and every other value runs the
     * participant path.
     */
    public final int kind;
    /**
     * Cast to ContentFetcher in the participant path and to InboxSnapshotEmitter for kind 0; in
     * both paths it receives the result.
     */
    public final Object scheduler;
    public final Object fetcher;
    /**
     * In the participant path this is a List passed to the missing-thread log call; for kind 0 it
     * is the ThreadKey used for trace logging.
     */
    public final Object listener;
    /**
     * The participant path passes it to logFetchStart; kind 0 puts it into the null-response error
     * text as the thread id.
     */
    public final String fetchTag;
    /**
     * The participant path tags its failure logs with it; kind 0 passes it to logFetchStart.
     */
    public final String operationTag;
    /**
     * In the participant path this is the ThreadKey for trace logging; for kind 0 it is a Number
     * that becomes the snapshot's minimum timestamp.
     */
    public final Object threadKey;

    public ThreadLoadCallback(Object listener, Object fetcher, Object threadKey, Object scheduler, String fetchTag, String operationTag, int kind) {
        super();
        this.kind = kind;
        this.scheduler = scheduler;
        this.fetcher = fetcher;
        this.listener = listener;
        this.fetchTag = fetchTag;
        this.operationTag = operationTag;
        this.threadKey = threadKey;
    }

    @Override
    public final void onResponse(BindingResult response) {
        switch (this.kind) {
            default: {
                Preconditions.checkIndex(response, 0);
                ContentFetcher emitter = (ContentFetcher)this.scheduler;
                // A response for an emitter that is no longer active is dropped before tracking
                // starts or the payload is read.
                if (!emitter.isActive()) {
                    break;
                }
                IGDGraphQLNetworkFetcher fetcher = (IGDGraphQLNetworkFetcher)this.fetcher;
                ThreadFetchLogger traceLogger = fetcher.threadFetchLogger;
                // The trace logger may be absent, so every trace call in this branch sits behind a
                // null check.
                if (traceLogger != null) {
                    traceLogger.startTracking((ThreadKey)this.threadKey);
                }
                // Any exception in this block, including a failed cast of the payload, goes to the
                // catch below. The catch logs it, records it in the trace and completes with null.
                try {
                    ParticipantsQueryResponse gqlResponse = (ParticipantsQueryResponse)response.getPayload();
                    // A missing payload is logged as a failure but delivered as complete(null),
                    // not as an error.
                    if (gqlResponse == null) {
                        Logger9.warn("IGDGraphQLNetworkFetcher", "loadThreadByParticipants: null response");
                        IGDGraphQLNetworkFetcher.logFailure(fetcher, "Thread snapshot by participants", "null_response", this.operationTag, null);
                        if (traceLogger != null) {
                            traceLogger.stopTracking((ThreadKey)this.threadKey, null, false);
                        }
                        emitter.complete(null);
                        break;
                    }
                    // The thread field is read through the model cache; a cached sentinel stands for a known null.
                    GraphQLData innerData = gqlResponse.innerData;
                    Class responseClass = gqlResponse.getClass();
                    Object cached = innerData.getCachedModel(536025068, responseClass);
                    ThreadNode createdNode = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        // On a cache miss the thread tree is wrapped in a ThreadNode. The result,
                        // which is null when the tree is absent, is stored under the same field
                        // key and response class.
                        GraphQLData threadData = innerData.getTree(536025068);
                        if (threadData != null) {
                            createdNode = new ThreadNode(threadData);
                        }
                        cached = createdNode;
                        innerData.putCachedModel(responseClass, createdNode, 536025068);
                    }
                    ThreadNode node = (ThreadNode)cached;
                    // Both a cached known-null and an absent thread tree reach this point; both
                    // are logged as "no_thread" and completed with null.
                    if (node == null) {
                        MediaHelpers2.logWithPrefix((List)this.listener, "loadThreadByParticipants: server returned no thread for participants=", "IGDGraphQLNetworkFetcher");
                        IGDGraphQLNetworkFetcher.logFailure(fetcher, "Thread snapshot by participants", "no_thread", this.operationTag, null);
                        if (traceLogger != null) {
                            traceLogger.stopTracking((ThreadKey)this.threadKey, null, false);
                        }
                        emitter.complete(null);
                        break;
                    }
                    IgViewerModel message = AnalyticsEventFactory.fromThreadNode(node);
                    List messageNodes;
                    ParticipantConnection connection = node.getParticipants();
                    // With no participant connection the message list is the shared empty list;
                    // otherwise collectMessage fills collected from each edge in turn.
                    if (connection != null) {
                        AbstractCollection edges = ConnectionHelper.toHelper(connection).edges();
                        ArrayList collected = CollectionUtils4.newArrayList();
                        messageNodes = collected;
                        for (ParticipantEdge e : (AbstractCollection<ParticipantEdge>)edges) {
                            AnalyticsEventFactory.collectMessage(e.innerData, message, fetcher, collected);
                        }
                    } else {
                        messageNodes = EmptyList2.EMPTY;
                    }
                    ParticipantConnection participantConn = node.getParticipants();
                    ThreadMetadata metadata;
                    PageInfoModel graphQLPageInfo;
                    // hasNextPage and endCursor fill the first and fifth slots of ThreadMetadata.
                    // All ten slots stay null when the connection or its page info is absent.
                    if (participantConn != null && (graphQLPageInfo = ConnectionHelper.toHelper(participantConn).pageInfo()) != null) {
                        GraphQLTreeModel pageInfo = ReplyDataWrapper.wrap(graphQLPageInfo);
                        Boolean hasNextPage = TreeFieldReader.getBoolean(pageInfo.innerData, -1575811850);
                        String endCursor = InteropHelpers.getInnerStringAlt(pageInfo);
                        metadata = new ThreadMetadata(hasNextPage, null, null, null, endCursor, null, null, null, null, null);
                    } else {
                        metadata = new ThreadMetadata(null, null, null, null, null, null, null, null, null, null);
                    }
                    ThreadFolder resolvedFolder = FolderResolver.resolve(message);
                    // Only threads whose folder resolves to PENDING continue; any other folder is
                    // logged with the thread id and completed with null.
                    if (FolderTypeResolver.resolveType(resolvedFolder) != ThreadTypeConverter.PENDING) {
                        ThreadTypeConverter folderType = FolderTypeResolver.resolveType(resolvedFolder);
                        Logger9.warn("IGDGraphQLNetworkFetcher", CommonUtils.appendTwo(" not MDCore-owned; dropping for threadId=", message.getThreadId(), ObjectHelpers.newStringBuilder().append("loadThreadByParticipants: folder=").append(folderType)));
                        emitter.complete(null);
                        break;
                    }
                    String undatedReason = ThreadFetchHelper.undatedReason(message.getPreviewText());
                    // A reason from undatedReason is attached to the trace as a tag only when a
                    // logger exists.
                    if (undatedReason != null && traceLogger != null) {
                        traceLogger.setTag((ThreadKey)this.threadKey, "undated_thread_reason", undatedReason);
                    }
                    // The fetch-start log receives a one-element list pairing the thread id with
                    // its preview text, along with the count 1.
                    List participantPairs = Collections.singletonList(CollectionUtils4.newPair(message.getThreadId(), message.getPreviewText()));
                    IGDGraphQLNetworkFetcher.logFetchStart(fetcher, ThreadFetchHelper.toFetchList(participantPairs), "thread_by_participants_fetch", this.fetchTag, 1);
                    // The preview text doubles as the sync cursor. If it parses as a number that
                    // value is used; a null parse result gives 0.
                    Number syncCursor = NumberParser.parseNumber(message.getPreviewText());
                    long cursorValue = syncCursor != null ? syncCursor.longValue() : 0L;
                    // The sender name is parsed the same way to give the minimum timestamp, which
                    // falls back to -1 when parsing yields null.
                    Number minTimestamp = NumberParser.parseNumber(message.getSenderName());
                    long minTimestampVal = minTimestamp != null ? minTimestamp.longValue() : -1L;
                    ThreadSource source = ThreadSource.DEFAULT;
                    int threadPageSize = fetcher.limits.count;
                    // The snapshot always uses the folder name "INBOX", an empty second list and
                    // the fetcher's configured page size.
                    ThreadRequestState snapshot = new ThreadRequestState(metadata, source, resolvedFolder, message.getThreadId(), "INBOX", messageNodes, EmptyList2.EMPTY, threadPageSize, cursorValue, minTimestampVal);
                    // The trace records whether more pages exist, the message ids and the offline
                    // threading ids, and then finishes tracking for this thread key.
                    if (traceLogger != null) {
                        traceLogger.addPaginationInfo((ThreadKey)this.threadKey, metadata.hasMore, null);
                        ArrayList listOfIds = ListFactory2.copyOf(messageNodes);
                        for (ThreadMessage packet : (List<ThreadMessage>)messageNodes) {
                            listOfIds.add(packet.messageId);
                        }
                        traceLogger.setList((ThreadKey)this.threadKey, "message_ids", listOfIds);
                        ArrayList threadedIds = CollectionUtils4.newArrayList();
                        // Messages without an offline threading id are skipped, so this list can
                        // be shorter than messageNodes.
                        for (ThreadMessage packet2 : (List<ThreadMessage>)messageNodes) {
                            String offlineThreadingId = packet2.offlineThreadingId;
                            if (offlineThreadingId == null) continue;
                            threadedIds.add(offlineThreadingId);
                        }
                        traceLogger.setList((ThreadKey)this.threadKey, "offline_threading_ids", threadedIds);
                        traceLogger.finishTracking((ThreadKey)this.threadKey);
                    }
                    message.getThreadId();
                    messageNodes.size();
                    // In this branch only this path delivers a non-null snapshot.
                    emitter.complete(snapshot);
                }
                catch (Exception parseError) {
                    Logger9.error("IGDGraphQLNetworkFetcher", "loadThreadByParticipants: failed to parse response", parseError);
                    // The exception itself is passed to the failure log and to recordError, unlike
                    // the null-response and no-thread cases, which pass null.
                    IGDGraphQLNetworkFetcher.logFailure(fetcher, "Thread snapshot by participants", "parse_exception", this.operationTag, parseError);
                    if (traceLogger != null) {
                        traceLogger.recordError((ThreadKey)this.threadKey, parseError);
                        traceLogger.stopTracking((ThreadKey)this.threadKey, null, false);
                    }
                    emitter.complete(null);
                }
                break;
            }
            case 0: {
                Preconditions.requireNonNull(response);
                InboxSnapshotEmitter emitter = (InboxSnapshotEmitter)this.scheduler;
                // As in the other branch, an inactive emitter means the response is ignored
                // entirely.
                if (!emitter.isActive()) {
                    break;
                }
                IGDGraphQLNetworkFetcher fetcher = (IGDGraphQLNetworkFetcher)this.fetcher;
                ThreadFetchLogger traceLogger = fetcher.threadFetchLogger;
                if (traceLogger != null) {
                    // Kind 0 tracks under the key stored in listener, not under threadKey.
                    traceLogger.startTracking((ThreadKey)this.listener);
                }
                try {
                    ThreadQueryResponse gqlResponse = (ThreadQueryResponse)response.getPayload();
                    // A missing payload fails the emitter with code -1, using fetchTag as the
                    // thread id in the message, and returns from onResponse at once.
                    if (gqlResponse == null) {
                        String errorMsg = StringUtils.concat("loadThread: null response for threadId=", this.fetchTag);
                        emitter.fail(new ThreadLoadError(errorMsg, -1));
                        return;
                    }
                    // Unlike the participant path, the thread node is read directly, with no cache
                    // step and no null check, and no folder filter follows.
                    ThreadQueryNode node = gqlResponse.getThread();
                    IgViewerModel message = AnalyticsEventFactory.fromThreadNode(node);
                    List messageNodes;
                    ParticipantConnectionAlt connection = node.getParticipants();
                    if (connection != null) {
                        AbstractCollection edges = ConnectionHelper.toHelper(connection).edges();
                        ArrayList collected = CollectionUtils4.newArrayList();
                        messageNodes = collected;
                        for (ParticipantEdge e : (AbstractCollection<ParticipantEdge>)edges) {
                            AnalyticsEventFactory.collectMessage(e.innerData, message, fetcher, collected);
                        }
                    } else {
                        messageNodes = EmptyList2.EMPTY;
                    }
                    ParticipantConnectionAlt participantConn = node.getParticipants();
                    ThreadMetadata metadata;
                    PageInfoModel graphQLPageInfo;
                    if (participantConn != null && (graphQLPageInfo = ConnectionHelper.toHelper(participantConn).pageInfo()) != null) {
                        GraphQLTreeModel pageInfo = ReplyDataWrapper.wrap(graphQLPageInfo);
                        Boolean hasNextPage = TreeFieldReader.getBoolean(pageInfo.innerData, -1575811850);
                        String endCursor = InteropHelpers.getInnerStringAlt(pageInfo);
                        metadata = new ThreadMetadata(hasNextPage, null, null, null, endCursor, null, null, null, null, null);
                    } else {
                        metadata = new ThreadMetadata(null, null, null, null, null, null, null, null, null, null);
                    }
                    ThreadFolder resolvedFolder = FolderResolver.resolve(message);
                    String undatedReason = ThreadFetchHelper.undatedReason(message.getPreviewText());
                    if (undatedReason != null && traceLogger != null) {
                        traceLogger.setTag((ThreadKey)this.listener, "undated_thread_reason", undatedReason);
                    }
                    List participantPairs = Collections.singletonList(CollectionUtils4.newPair(message.getThreadId(), message.getPreviewText()));
                    // The log tag here is operationTag, the field the participant path uses for
                    // failure logs.
                    IGDGraphQLNetworkFetcher.logFetchStart(fetcher, ThreadFetchHelper.toFetchList(participantPairs), "thread_snapshot_fetch", this.operationTag, 1);
                    Number syncCursor = NumberParser.parseNumber(message.getPreviewText());
                    long cursorValue = syncCursor != null ? syncCursor.longValue() : 0L;
                    // The minimum timestamp comes from the constructor rather than the sender
                    // name; when it is null the value is -1.
                    Number minTimestamp = (Number)this.threadKey;
                    long minTimestampVal = minTimestamp != null ? minTimestamp.longValue() : -1L;
                    ThreadSource source = ThreadSource.DEFAULT;
                    int threadPageSize = fetcher.limits.count;
                    ThreadRequestState snapshot = new ThreadRequestState(metadata, source, resolvedFolder, message.getThreadId(), "INBOX", messageNodes, EmptyList2.EMPTY, threadPageSize, cursorValue, minTimestampVal);
                    if (traceLogger != null) {
                        traceLogger.addPaginationInfo((ThreadKey)this.listener, metadata.hasMore, null);
                        ArrayList listOfIds = ListFactory2.copyOf(messageNodes);
                        for (ThreadMessage packet : (List<ThreadMessage>)messageNodes) {
                            listOfIds.add(packet.messageId);
                        }
                        traceLogger.setList((ThreadKey)this.listener, "message_ids", listOfIds);
                        ArrayList threadedIds = CollectionUtils4.newArrayList();
                        for (ThreadMessage packet2 : (List<ThreadMessage>)messageNodes) {
                            String offlineThreadingId = packet2.offlineThreadingId;
                            if (offlineThreadingId == null) continue;
                            threadedIds.add(offlineThreadingId);
                        }
                        traceLogger.setList((ThreadKey)this.listener, "offline_threading_ids", threadedIds);
                        traceLogger.finishTracking((ThreadKey)this.listener);
                    }
                    messageNodes.size();
                    emitter.complete(snapshot);
                }
                catch (Exception parseError) {
                    // Every failure in this block, parse errors included, goes to fail with the
                    // original exception, without failure logging or a trace error.
                    emitter.fail(parseError);
                }
                break;
            }
        }
    }
}
