/*
 * Runs the two slide-search requests as suspending calls: one finds users and threads, the other
 * finds messages. Each method is a continuation state machine. It builds GraphQL parameters, saves
 * its arguments in the state object, runs the query and, on resume, restores those arguments
 * before reading the response. Responses become items (user or thread results, or SlideMessage
 * records) and go into a SearchResultPayload with a paging cursor. Both methods report start,
 * failure, success with a count, and cancellation to the optional search logger. A query error is
 * turned into a generic failure result.
 */
package com.dalnera.barcelona.messaging.search.data;

import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionAdder;
import X.CollectionHelper;
import X.ComposerStateAccess;
import X.ContactRecord;
import X.ContactResolver;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorInfo;
import X.ErrorReporter;
import X.ErrorResult;
import X.FilterFactory;
import X.FlagHelper;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.HighlightEdge;
import X.ImageResolver;
import X.ImageUrls;
import X.ImmutableItems;
import X.InboxFeatureGate;
import X.InboxType;
import X.ItemList;
import X.ItemLists;
import X.ListConverters;
import X.ListFactory;
import X.Lists;
import X.MessageState;
import X.NodeIterators;
import X.NullSentinel;
import X.NumberParser;
import X.PageInfoRecord;
import X.ParamsBuilder;
import X.ParticipantList;
import X.ParticipantRecord;
import X.Preconditions;
import X.QueryResult;
import X.QueryVarsMessage;
import X.QueryVarsUsers;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SearchLogger;
import X.SearchResultFactory;
import X.SearchResultPayload;
import X.SenderNode;
import X.SessionBinding;
import X.SlideMessage;
import X.SlideMessageEdge;
import X.SlideMessageItem;
import X.SlideMessageNode;
import X.SlideMessageResponse;
import X.SlideParticipants;
import X.SlideThreadEdge;
import X.SlideThreadInfo;
import X.SlideThreadModel;
import X.SlideThreadsPage;
import X.SlideUsersResponse;
import X.StringUtils;
import X.SuccessResult;
import X.SuspendFrame;
import X.SuspendState;
import X.TextRange;
import X.ThreadImageNode;
import X.ThreadKey;
import X.ThreadMeta;
import X.ThreadType;
import X.TitleFormatter;
import X.TreeData;
import X.UserNode;
import X.ViewerKeyType;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Holds no fields, so one shared instance can serve every caller and concurrent searches share no
 * state through it.
 */
public final class BcnSlideSearchApi {
    /**
     * Shared instance, made through the int constructor; callers use this rather than building
     * their own.
     */
    public static final BcnSlideSearchApi INSTANCE = new BcnSlideSearchApi(0);

    public BcnSlideSearchApi() {}

    /**
     * Suspending search for users and threads. It returns COROUTINE_SUSPENDED while the query is
     * in flight; otherwise it returns either a success wrapping a SearchResultPayload or a failure
     * carrying ErrorInfo.unknown(). A CancellationException is reported to the logger and then
     * rethrown. query and searchTerm both go into the request, but only searchTerm is used for
     * logging.
     */
    public final Object searchUsers(UserSession session, String query, String searchTerm, String communityId,
            Continuation continuation) {
        // These locals start as the arguments but are overwritten from the state on resume, so the
        // code after the query must read them and not the parameters.
        UserSession resumedSession = session;
        String resumedSearchTerm = searchTerm;
        int isOwnState;
        // A continuation counts as this method's own state only if it is a SuspendState whose kind
        // is 26, the same kind passed to SuspendState.create below. Any other continuation is
        // treated as the caller's and gets wrapped.
        if (continuation instanceof SuspendState) {
            int kind = ((SuspendState) continuation).kind;
            isOwnState = 1;
            if (kind != 26) {
                isOwnState = 0;
            }
        } else {
            isOwnState = 0;
        }
        SuspendState state;
        if (isOwnState != 0) {
            state = (SuspendState) continuation;
            int pendingLabel = state.label;
            // A set top bit marks a re-entry that reuses this state. Subtracting Integer.MIN_VALUE
            // clears just that bit, so 0x80000001 becomes label 1. If the bit is clear, a new
            // state wrapping the caller's continuation is created instead.
            if ((pendingLabel & 0x80000000) != 0) {
                state.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                state = SuspendState.create(this, continuation, 26);
            }
        } else {
            state = SuspendState.create(this, continuation, 26);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        IllegalStateException error;
        cancelled: {
            // Label 0 is the first entry and label 1 is the resume after the query. Any other
            // label means the state is corrupt, so an IllegalStateException is thrown.
            if (label != 0) {
                if (label != 1) {
                    error = CoroutineUtils.createIllegalState();
                    throw error;
                }
                // Resumed after the query completed: restore the saved arguments.
                resumedSession = (UserSession) state.slot1;
                resumedSearchTerm = (String) state.slot0;
                try {
                    // On resume, state.result holds the outcome of the query call. A failure is
                    // rethrown here, and only a cancellation is caught and routed to the cancel
                    // logging below.
                    ResultUtils.throwOnFailure(result);
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    break cancelled;
                }
            } else {
                // On first entry, rethrows if the incoming result already carries a failure,
                // before any work starts.
                ResultUtils.throwOnFailure(result);
                try {
                    BcnFOASearchLogger logger = SearchLogger.get();
                    if (logger != null) {
                        logger.onQueryStart(searchTerm);
                    }
                    // extraParams is never filled here but is still converted to a map and passed,
                    // so the request builder always gets both maps.
                    ParamsBuilder params = CoroutineUtils.newParams();
                    ParamsBuilder extraParams = CoroutineUtils.newParams();
                    // The name is added to the builder and then set as a flag from the feature
                    // gate for this session. The request therefore carries the parameter whether
                    // the gate is on or off.
                    params.add("use_micg_user");
                    CollectionAdder.addQueryArgs(params, query, searchTerm);
                    params.put("community_id", communityId);
                    ResultUnwrapper.putFlag(params, "use_micg_user", InboxFeatureGate.INSTANCE.isEnabled(session));
                    // The arguments needed after resuming and the next label are stored before the
                    // call. The execute call may suspend and later re-enter this method with this
                    // same state, and it must find label 1 and the saved values.
                    state.slot0 = searchTerm;
                    state.slot1 = session;
                    state.label = 1;
                    RequestContext context = CollectionHelper.createContext();
                    TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                    TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
                    QueryVarsUsers vars = QueryVarsUsers.INSTANCE;
                    result = ClientProvider.execute(GraphQLRequestBuilder.build(context, "BcnSlideSearchQueryStateQuery",
                            "get_slide_search_results", CoroutineUtils.emptyList(), paramsMap, extraParamsMap, vars),
                            session, state);
                    // When the client suspends, the sentinel is passed straight up. Execution
                    // continues at the label 1 branch when the state is resumed.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    break cancelled;
                }
            }
            try {
                QueryResult queryResult = (QueryResult) result;
                // A query error is logged with its message under this class's tag and reported to
                // the search logger as text. The caller only gets ErrorInfo.unknown(), not the
                // original error.
                if (queryResult instanceof ErrorResult) {
                    ErrorReporter reporter = SessionBinding.get(resumedSession);
                    Object failure = ((ErrorResult) queryResult).value;
                    reporter.e("BcnSlideSearchApi", "Failed to search users.", ((ErrorInfo) failure).message());
                    BcnFOASearchLogger logger = SearchLogger.get();
                    if (logger != null) {
                        logger.onQueryFail(resumedSearchTerm, failure.toString());
                    }
                    return ComposerStateAccess.failure(ErrorInfo.unknown());
                }
                // Only ErrorResult and SuccessResult are expected. Any other QueryResult subtype
                // ends the call with an exception.
                if (!(queryResult instanceof SuccessResult)) {
                    throw CoroutineUtils.unexpectedResult();
                }
                SlideUsersResponse response = (SlideUsersResponse) ResultUnwrapper.unwrap(queryResult);
                AbstractCollection results = null;
                AbstractCollection edges;
                String cursor;
                // Reads the page edges and the cursor with null checks. A null response gives null
                // edges and a null cursor. A response without a page gives null for both as well.
                // Only a present page yields both values.
                readPage: {
                    SlideThreadsPage page;
                    if (response != null && (page = response.page()) != null) {
                        edges = page.edges();
                    } else {
                        edges = null;
                        if (response == null) {
                            cursor = null;
                            break readPage;
                        }
                    }
                    SlideThreadsPage cursorPage = response.page();
                    if (cursorPage != null) {
                        cursor = CardFieldReader.cursorOf(cursorPage);
                    } else {
                        cursor = null;
                    }
                }
                // Stays 0. It is the count reported to the logger when there were no edges to turn
                // into results.
                int emptyCount = 0;
                if (edges != null) {
                    AbstractCollection items = CoroutineUtils.emptyList();
                    // Each edge becomes at most one item. Edges that produce neither a user nor a
                    // thread item are dropped, so the result list can be shorter than the edge
                    // list.
                    for (SlideThreadEdge edge : (AbstractCollection<SlideThreadEdge>) edges) {
                        UserNode userNode = edge.userNode();
                        Object item;
                        built: {
                            // User path: taken only when the edge has a user node that
                            // ContactResolver turns into a contact with both an id and a username.
                            // If any of these is missing, control falls through to the thread path
                            // below rather than skipping the edge.
                            if (userNode != null) {
                                ContactRecord contact = ContactResolver.resolve(userNode, resumedSession);
                                if (contact != null) {
                                    String id = contact.getId();
                                    String username = contact.getUsername();
                                    if (id != null && username != null) {
                                        // The thread meta and key come from the edge itself, not
                                        // from the contact, so a user result keeps the edge's
                                        // thread linkage.
                                        ThreadMeta meta = FlagHelper.threadMetaOf(edge);
                                        ThreadKey key = FlagHelper.threadKeyOf(edge);
                                        GraphQLNode firstNode = edge.userNode();
                                        boolean firstFlag;
                                        // Each of the three booleans is read from the user node by
                                        // field id and defaults to false when the node is null.
                                        // The node is fetched again for each read, but it is the
                                        // same edge field every time.
                                        if (firstNode != null) {
                                            boolean value = firstNode.innerData.B0I(-1550357998);
                                            firstFlag = true;
                                            if (!value) {
                                                firstFlag = false;
                                            }
                                        } else {
                                            firstFlag = false;
                                        }
                                        GraphQLNode secondNode = edge.userNode();
                                        boolean secondFlag;
                                        if (secondNode != null) {
                                            boolean value = secondNode.innerData.B0I(-1705129950);
                                            secondFlag = true;
                                            if (!value) {
                                                secondFlag = false;
                                            }
                                        } else {
                                            secondFlag = false;
                                        }
                                        GraphQLNode thirdNode = edge.userNode();
                                        boolean thirdFlag;
                                        if (thirdNode != null) {
                                            boolean value = thirdNode.innerData.B0I(1664273297);
                                            thirdFlag = true;
                                            if (!value) {
                                                thirdFlag = false;
                                            }
                                        } else {
                                            thirdFlag = false;
                                        }
                                        // The nulls fill positions this user item does not use.
                                        // The three flags are passed in the order they were read.
                                        item = SearchResultFactory.buildUser(null, meta, key, null, contact, null, null,
                                                firstFlag, secondFlag, thirdFlag);
                                        break built;
                                    }
                                }
                            }
                            // Thread path: an edge without SlideThread data yields no item and the
                            // loop moves on to the next edge.
                            GraphQLData threadData = edge.innerData.ERg(-714474010, "SlideThread");
                            if (threadData == null) {
                                continue;
                            }
                            SlideThreadModel thread = new SlideThreadModel(threadData, 0);
                            // The boolean field on the thread picks the builder. When it is true,
                            // the item is built from the thread alone. When it is false, the
                            // edge's thread meta and key are passed in as well.
                            if (thread.innerData.B0I(113598250)) {
                                item = SearchResultFactory.buildThread(thread, resumedSession);
                            } else {
                                item = SearchResultFactory.buildThreadWithKey(FlagHelper.threadMetaOf(edge),
                                        FlagHelper.threadKeyOf(edge), thread, resumedSession);
                            }
                        }
                        // A builder may return null, and those results are kept out of the list.
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    // Results are only non-null when the page had edges. An empty edge list still
                    // gives an empty, non-null collection.
                    results = CollectionHelper.toImmutable(items);
                }
                BcnFOASearchLogger logger = SearchLogger.get();
                if (logger != null) {
                    // Logs the number of built items, not the number of edges. With no edges this
                    // is the 0 held in emptyCount.
                    logger.onQuerySuccess(resumedSearchTerm, results != null ? results.size() : emptyCount);
                }
                ItemList itemList;
                // Both a null result list and a failed conversion fall back to the shared empty
                // item list, so the payload never carries a null list.
                if (results == null || (itemList = ListFactory.toItemList(results)) == null) {
                    itemList = ItemLists.EMPTY;
                }
                // The user search puts its cursor in the first cursor position and always passes
                // true as the last argument. The message search fills the second position and
                // computes that flag from the response.
                return ResultUnwrapper.success(new SearchResultPayload(cursor, null, itemList, true));
            } catch (CancellationException cancellation) {
                error = cancellation;
            }
        }
        // Cancellation from either the request phase or the parsing phase ends up here. It is
        // logged when a logger exists, and the same exception is rethrown either way, so the
        // caller's coroutine still sees it.
        BcnFOASearchLogger logger = SearchLogger.get();
        if (logger != null) {
            logger.onSearchCancel("api cancelled during execution");
            throw error;
        }
        throw error;
    }

    /**
     * Suspending message search within a thread. query, searchTerm, threadId and limit shape the
     * request. The query's length is also used later to clamp highlight offsets. The return value
     * follows the same convention as searchUsers: the suspend sentinel, a success with a payload,
     * or a generic failure.
     */
    public final Object searchMessages(UserSession session, String query, String searchTerm, String threadId,
            Continuation continuation, int limit) {
        String resumedSearchTerm = searchTerm;
        UserSession resumedSession = session;
        String resumedQuery = query;
        int isOwnFrame;
        // Only a SuspendFrame of kind 10, the kind used when a new frame is constructed below, is
        // reused. Any other continuation gets wrapped in a new frame.
        if (continuation instanceof SuspendFrame) {
            int kind = ((SuspendFrame) continuation).kind;
            isOwnFrame = 1;
            if (kind != 10) {
                isOwnFrame = 0;
            }
        } else {
            isOwnFrame = 0;
        }
        SuspendFrame frame;
        reuseFrame: {
            if (isOwnFrame != 0) {
                frame = (SuspendFrame) continuation;
                int pendingLabel = frame.label;
                // A set top bit marks re-entry. It is cleared and the existing frame is reused.
                // Otherwise the labelled break is skipped and a new frame is built.
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break reuseFrame;
                }
            }
            frame = new SuspendFrame(this, continuation, 10, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        IllegalStateException error;
        cancelled: {
            if (label != 0) {
                if (label != 1) {
                    error = CoroutineUtils.createIllegalState();
                    throw error;
                }
                // Resumed after the query completed: restore the saved arguments.
                resumedSession = (UserSession) frame.slot2;
                resumedSearchTerm = (String) frame.slot1;
                resumedQuery = (String) frame.slot0;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    break cancelled;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    BcnFOASearchLogger logger = SearchLogger.get();
                    if (logger != null) {
                        logger.onQueryStart(searchTerm);
                    }
                    ParamsBuilder params = CoroutineUtils.newParams();
                    ParamsBuilder extraParams = CoroutineUtils.newParams();
                    CollectionAdder.addQueryArgs(params, query, searchTerm);
                    // The page size and the thread id are added after the query arguments. Unlike
                    // the user search, this request carries no feature flag.
                    ResultUnwrapper.putLimit(params, limit);
                    ComposerStateAccess.addThreadId(params, threadId);
                    // The query, search term and session must be saved along with label 1 before
                    // execute, because after a suspension the method restarts from the frame and
                    // has no other copy of them.
                    frame.slot0 = query;
                    frame.slot1 = searchTerm;
                    frame.slot2 = session;
                    frame.label = 1;
                    RequestContext context = CollectionHelper.createContext();
                    TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                    TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
                    QueryVarsMessage vars = QueryVarsMessage.INSTANCE;
                    result = ClientProvider.execute(GraphQLRequestBuilder.build(context, "BcnSlideSearchMessageQuery",
                            "slide_search_results", CoroutineUtils.emptyList(), paramsMap, extraParamsMap, vars),
                            session, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    break cancelled;
                }
            }
            try {
                QueryResult queryResult = (QueryResult) result;
                // Handled like the user search: the real error is only logged, and the caller gets
                // ErrorInfo.unknown() as the failure.
                if (queryResult instanceof ErrorResult) {
                    ErrorReporter reporter = SessionBinding.get(resumedSession);
                    Object failure = ((ErrorResult) queryResult).value;
                    reporter.e("BcnSlideSearchApi", "Failed to search messages.", ((ErrorInfo) failure).message());
                    BcnFOASearchLogger logger = SearchLogger.get();
                    if (logger != null) {
                        logger.onQueryFail(resumedSearchTerm, failure.toString());
                    }
                    return ComposerStateAccess.failure(ErrorInfo.unknown());
                }
                if (!(queryResult instanceof SuccessResult)) {
                    throw CoroutineUtils.unexpectedResult();
                }
                SlideMessageResponse response = (SlideMessageResponse) ResultUnwrapper.unwrap(queryResult);
                String nextCursor = null;
                GraphQLNode responseNode;
                ArrayList messages;
                // A missing response or response node gives a null message list. That is logged as
                // 0 results and returned as the empty item list.
                if (response != null && (responseNode = response.node()) != null) {
                    GraphQLData responseData = responseNode.innerData;
                    Class responseClass = responseNode.getClass();
                    // Cached field values use a sentinel to mark a known null.
                    Object edgesValue = responseData.BTN(96356950, responseClass);
                    if (edgesValue != null) {
                        if (edgesValue == NullSentinel.INSTANCE) {
                            edgesValue = null;
                        }
                    } else {
                        AbstractCollection edgeData = responseData.COm(96356950);
                        AbstractCollection wrappedEdges = CoroutineUtils.newSizedList(edgeData);
                        Iterator edgeDataIterator = edgeData.iterator();
                        while (edgeDataIterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(edgeDataIterator);
                            wrappedEdges.add(new SlideMessageEdge(data));
                        }
                        edgesValue = TreeData.cacheList(responseData, responseClass, wrappedEdges, 96356950);
                    }
                    AbstractCollection edges = ResultUnwrapper.asCollection(edgesValue);
                    // First pass: turns each edge into a SlideMessageItem or a null placeholder,
                    // so this list matches the edges one for one. The nulls are filtered in the
                    // second pass.
                    ArrayList messageItems = Lists.withCapacityOf(edges);
                    Iterator edgeIterator = edges.iterator();
                    while (edgeIterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(edgeIterator);
                        GraphQLData edgeInner = edge.innerData;
                        Class edgeClass = edge.getClass();
                        // Same caching pattern for the edge's node. A cache miss builds the
                        // wrapper, or null if there is no data, and stores the result back, null
                        // included.
                        Object nodeValue = edgeInner.BTN(3386882, edgeClass);
                        SlideMessageNode messageNode = null;
                        if (nodeValue != null) {
                            if (nodeValue == NullSentinel.INSTANCE) {
                                nodeValue = null;
                            }
                        } else {
                            GraphQLData data = edgeInner.C4R(3386882);
                            if (data != null) {
                                messageNode = new SlideMessageNode(data);
                            }
                            nodeValue = messageNode;
                            edgeInner.EP8(edgeClass, messageNode, 3386882);
                        }
                        GraphQLNode node = (GraphQLNode) nodeValue;
                        SlideMessageItem messageItem;
                        if (node != null) {
                            // The node only counts as a message if it has SlideMessage data.
                            // Otherwise a null is added to keep the position.
                            GraphQLData data = node.innerData.ERg(-858835326, "SlideMessage");
                            messageItem = data != null ? new SlideMessageItem(data) : null;
                        } else {
                            messageItem = null;
                        }
                        messageItems.add(messageItem);
                    }
                    // Second pass: a message becomes a SlideMessage only when the message itself,
                    // its thread and the thread's participants holder are all present. Any missing
                    // level drops the message silently.
                    messages = CoroutineUtils.emptyList();
                    Iterator itemIterator = messageItems.iterator();
                    while (itemIterator.hasNext()) {
                        GraphQLNode message = CollectionHelper.nextNode(itemIterator);
                        if (message != null) {
                            GraphQLData messageInner = message.innerData;
                            Class messageClass = message.getClass();
                            // The thread wrapper is read through the cache, built on a miss and
                            // written back, so each message's thread is wrapped once.
                            Object threadValue = messageInner.BTN(-874443254, messageClass);
                            SlideThreadInfo threadInfo = null;
                            if (threadValue != null) {
                                if (threadValue == NullSentinel.INSTANCE) {
                                    threadValue = null;
                                }
                            } else {
                                GraphQLData data = messageInner.C4R(-874443254);
                                if (data != null) {
                                    threadInfo = new SlideThreadInfo(data);
                                }
                                threadValue = threadInfo;
                                messageInner.EP8(messageClass, threadInfo, -874443254);
                            }
                            GraphQLNode thread = (GraphQLNode) threadValue;
                            if (thread != null) {
                                GraphQLData threadInner = thread.innerData;
                                Class threadClass = thread.getClass();
                                Object participantsValue = threadInner.BTN(-1979713632, threadClass);
                                SlideParticipants participantsNode = null;
                                if (participantsValue != null) {
                                    if (participantsValue == NullSentinel.INSTANCE) {
                                        participantsValue = null;
                                    }
                                } else {
                                    GraphQLData data = threadInner.C4R(-1979713632);
                                    if (data != null) {
                                        participantsNode = new SlideParticipants(data);
                                    }
                                    participantsValue = participantsNode;
                                    threadInner.EP8(threadClass, participantsNode, -1979713632);
                                }
                                GraphQLNode participantsHolder = (GraphQLNode) participantsValue;
                                if (participantsHolder != null) {
                                    // The participant list is built from a child record of the
                                    // holder. Its participants are mapped to ParticipantRecord
                                    // objects only to find the viewer.
                                    GraphQLData listData = participantsHolder.innerData.ERm_2(2056735292);
                                    ParticipantList participantList = new ParticipantList(listData);
                                    // The query length bounds the highlight offsets below. A
                                    // non-null query is needed here, because the length call runs
                                    // for every message that gets this far.
                                    int queryLength = resumedQuery.length();
                                    String viewerId = FlagHelper.viewerIdOf(resumedSession, ViewerKeyType.INSTANCE);
                                    AbstractCollection allParticipants = participantList.participants();
                                    ArrayList participantRecords = Lists.withCapacityOf(allParticipants);
                                    Iterator participantIterator = allParticipants.iterator();
                                    while (participantIterator.hasNext()) {
                                        GraphQLData data = NodeIterators.nextInnerData(participantIterator)
                                                .ERm_2(-614689347);
                                        participantRecords.add(new ParticipantRecord(data));
                                    }
                                    Iterator recordIterator = participantRecords.iterator();
                                    Object viewerCandidate;
                                    // Linear search for the first participant whose user id equals
                                    // the viewer id, with null when none matches. For example,
                                    // with ids [7, 3] and viewer 3 it returns the second record,
                                    // and with [7, 5] it returns null.
                                    do {
                                        if (!recordIterator.hasNext()) {
                                            viewerCandidate = null;
                                            break;
                                        }
                                        viewerCandidate = recordIterator.next();
                                    } while (!Preconditions.areEqual(
                                            CardFieldReader.userIdOf((GraphQLNode) viewerCandidate), viewerId));
                                    GraphQLNode viewer = (GraphQLNode) viewerCandidate;
                                    // A thread type the client does not recognise reads as the
                                    // UNSET value before it is mapped to an inbox type, so the
                                    // mapping always receives a value.
                                    InboxType inboxType = InboxType.of((ThreadType) thread.innerData
                                            .C4L(ThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1931046991));
                                    GraphQLData imageInner = thread.innerData;
                                    Object imageValue = imageInner.BTN(-277615898, threadClass);
                                    ThreadImageNode imageNode = null;
                                    if (imageValue != null) {
                                        if (imageValue == NullSentinel.INSTANCE) {
                                            imageValue = null;
                                        }
                                    } else {
                                        GraphQLData data = imageInner.C4R(-277615898);
                                        if (data != null) {
                                            imageNode = new ThreadImageNode(data);
                                        }
                                        imageValue = imageNode;
                                        imageInner.EP8(threadClass, imageNode, -277615898);
                                    }
                                    GraphQLNode image = (GraphQLNode) imageValue;
                                    String imageUri;
                                    SimpleImageUrl imageUrl;
                                    // Uses the thread's own image only when its child tree has a
                                    // non-blank URI. Null, empty or whitespace-only values leave
                                    // imageUrl null for the image resolver.
                                    if (image != null
                                            && (imageUri = ResultUnwrapper.childTree(image.innerData, 950629320)
                                                    .C4O(116076)) != null
                                            && !StringUtils.isBlank(imageUri)) {
                                        imageUrl = ImageUrls.create(imageUri);
                                    } else {
                                        imageUrl = null;
                                    }
                                    // The member ids are read from the thread as a list and passed
                                    // unchanged to both image resolvers.
                                    List memberIds = ListConverters.toList(thread.innerData.COl(692801115));
                                    AbstractCollection candidates = participantList.participants();
                                    AbstractCollection others = CoroutineUtils.emptyList();
                                    // Leave the viewer out unless they are the only participant.
                                    for (Object candidate : candidates) {
                                        GraphQLNode candidateNode = (GraphQLNode) candidate;
                                        if (participantList.participants().size() > 1) {
                                            GraphQLData data = candidateNode.innerData.ERm_2(-614689347);
                                            if (Preconditions.areEqual(
                                                    CardFieldReader.userIdOf(new ParticipantRecord(data)), viewerId)) {
                                                continue;
                                            }
                                        }
                                        others.add(candidate);
                                    }
                                    // The list returned here, not the full others list, feeds the
                                    // title names, picture URLs and participant ids that follow.
                                    List limitedOthers = FilterFactory.limit(others, 33);
                                    ArrayList otherParticipants = CoroutineUtils.emptyList();
                                    Iterator otherIterator = limitedOthers.iterator();
                                    while (otherIterator.hasNext()) {
                                        GraphQLData data = NodeIterators.nextInnerData(otherIterator)
                                                .ERm_2(-614689347);
                                        otherParticipants.add(new ParticipantRecord(data));
                                    }
                                    // The message id, text, thread id and timestamp are read from
                                    // the message, while the group flag, title and state come from
                                    // its thread.
                                    String messageId = message.innerData.COw(-1690722221);
                                    GraphQLData senderInner = message.innerData;
                                    // Sender wrapper, read through the same cache pattern. A
                                    // missing sender leaves senderName null.
                                    Object senderValue = senderInner.BTN(-905962955, messageClass);
                                    SenderNode senderNode = null;
                                    if (senderValue != null) {
                                        if (senderValue == NullSentinel.INSTANCE) {
                                            senderValue = null;
                                        }
                                    } else {
                                        GraphQLData data = senderInner.C4R(-905962955);
                                        if (data != null) {
                                            senderNode = new SenderNode(data);
                                        }
                                        senderValue = senderNode;
                                        senderInner.EP8(messageClass, senderNode, -905962955);
                                    }
                                    GraphQLNode sender = (GraphQLNode) senderValue;
                                    String senderName = sender != null ? CardFieldReader.displayTextOf(sender) : null;
                                    boolean isGroup = thread.innerData.B0I(113598250);
                                    String text = message.innerData.C4O(-1038098060);
                                    String messageThreadId = message.innerData.COw(1930607596);
                                    String threadTitle = thread.innerData.C4O(1930845088);
                                    // The title is formatted from the thread's own title together
                                    // with the display names of the other participants, in list
                                    // order.
                                    ArrayList names = Lists.withCapacityOf(otherParticipants);
                                    Iterator nameIterator = otherParticipants.iterator();
                                    while (nameIterator.hasNext()) {
                                        names.add(CardFieldReader.displayTextOf(CollectionHelper.nextNode(nameIterator)));
                                    }
                                    String title = TitleFormatter.format(threadTitle, names);
                                    // Picture URLs are gathered in participant order and may
                                    // include nulls. The primary image receives these together
                                    // with the thread image and the viewer's picture, and the
                                    // inbox type chooses among them.
                                    ArrayList pictureUrls = Lists.withCapacityOf(otherParticipants);
                                    Iterator pictureIterator = otherParticipants.iterator();
                                    while (pictureIterator.hasNext()) {
                                        pictureUrls.add(NodeIterators.nextInnerData(pictureIterator).C4O(1782139041));
                                    }
                                    SimpleImageUrl primaryImage = ImageResolver.primaryImage(inboxType, imageUrl,
                                            viewer != null ? viewer.innerData.C4O(1782139041) : null, pictureUrls,
                                            memberIds);
                                    // A second list is built the same way for the secondary image
                                    // resolver, with the same inputs as the primary one.
                                    ArrayList secondaryPictureUrls = Lists.withCapacityOf(otherParticipants);
                                    Iterator secondaryPictureIterator = otherParticipants.iterator();
                                    while (secondaryPictureIterator.hasNext()) {
                                        secondaryPictureUrls.add(
                                                NodeIterators.nextInnerData(secondaryPictureIterator).C4O(1782139041));
                                    }
                                    SimpleImageUrl secondaryImage = ImageResolver.secondaryImage(inboxType, imageUrl,
                                            viewer != null ? viewer.innerData.C4O(1782139041) : null,
                                            secondaryPictureUrls, memberIds);
                                    // The timestamp is read as a string and turned into a Long,
                                    // which may be null. The null is stored on the message as it
                                    // is.
                                    Long timestamp = NumberParser.toLongOrNull(message.innerData.COw(55126294));
                                    AbstractCollection participantIds = CoroutineUtils.emptyList();
                                    Iterator idIterator = otherParticipants.iterator();
                                    while (idIterator.hasNext()) {
                                        String participantId = CardFieldReader.userIdOf(
                                                CollectionHelper.nextNode(idIterator));
                                        // Participants without a user id are left out of the id
                                        // list, so it can be shorter than the participant list.
                                        if (participantId != null) {
                                            participantIds.add(participantId);
                                        }
                                    }
                                    ImmutableItems participantIdItems = ListFactory.toImmutable(participantIds);
                                    GraphQLData highlightsInner = message.innerData;
                                    // Highlight edges go through the same cache pattern as the
                                    // response edges. A cache miss wraps each raw record as a
                                    // HighlightEdge and stores the list.
                                    Object highlightsValue = highlightsInner.BTN(1443265168, messageClass);
                                    if (highlightsValue != null) {
                                        if (highlightsValue == NullSentinel.INSTANCE) {
                                            highlightsValue = null;
                                        }
                                    } else {
                                        AbstractCollection highlightData = highlightsInner.COm(1443265168);
                                        AbstractCollection wrappedHighlights = Lists.withCapacityOf(highlightData);
                                        Iterator highlightDataIterator = highlightData.iterator();
                                        while (highlightDataIterator.hasNext()) {
                                            GraphQLData data = CoroutineUtils.nextData(highlightDataIterator);
                                            wrappedHighlights.add(new HighlightEdge(data));
                                        }
                                        highlightsValue = TreeData.cacheList(highlightsInner, messageClass,
                                                wrappedHighlights, 1443265168);
                                    }
                                    AbstractCollection highlights = ResultUnwrapper.asCollection(highlightsValue);
                                    AbstractCollection ranges = Lists.withCapacityOf(highlights);
                                    Iterator highlightIterator = highlights.iterator();
                                    while (highlightIterator.hasNext()) {
                                        TreeData range = ResultUnwrapper.childTree(
                                                NodeIterators.nextInnerData(highlightIterator), 750263327);
                                        // Offsets are clamped to the query length.
                                        int offset = Math.min(queryLength, range.B0M(-1106363674));
                                        int length = range.B0M(-1019779949);
                                        TextRange textRange = new TextRange();
                                        textRange.offset = offset;
                                        textRange.length = length;
                                        // This volatile write follows the field stores, so under
                                        // the Java memory model those stores are ordered before
                                        // the range is added to the list.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        ranges.add(textRange);
                                    }
                                    ImmutableItems rangeItems = ListFactory.toImmutable(ranges);
                                    // An unrecognised state value reads as the UNSET enum value
                                    // rather than null.
                                    MessageState messageState = (MessageState) thread.innerData
                                            .COo(MessageState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268966290);
                                    SlideMessage slideMessage = new SlideMessage();
                                    slideMessage.messageId = messageId;
                                    slideMessage.senderName = senderName;
                                    slideMessage.isGroup = isGroup;
                                    slideMessage.text = text;
                                    slideMessage.threadId = messageThreadId;
                                    slideMessage.title = title;
                                    slideMessage.imageUrl = primaryImage;
                                    slideMessage.secondaryImageUrl = secondaryImage;
                                    slideMessage.participantIds = participantIdItems;
                                    slideMessage.timestamp = timestamp;
                                    slideMessage.highlights = rangeItems;
                                    slideMessage.state = messageState;
                                    // The same volatile write orders all the SlideMessage field
                                    // stores before the object is published into the result list.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    messages.add(slideMessage);
                                }
                            }
                        }
                    }
                } else {
                    messages = null;
                }
                BcnFOASearchLogger logger = SearchLogger.get();
                if (logger != null) {
                    // The count is the number of built SlideMessage objects, after messages
                    // missing a thread or participants were dropped.
                    logger.onQuerySuccess(resumedSearchTerm, messages != null ? messages.size() : 0);
                }
                ItemList itemList;
                if (messages == null || (itemList = ListFactory.toItemList(messages)) == null) {
                    itemList = ItemLists.EMPTY;
                }
                // hasMore is true only when the response node exists and its boolean field is
                // false. A true field or a missing node gives false. The cursor block is skipped
                // only when there is no response at all.
                boolean hasMore;
                readCursor: {
                    checkMore: {
                        if (response != null) {
                            GraphQLNode node = response.node();
                            if (node != null) {
                                boolean flag = node.innerData.B0I(140636634);
                                hasMore = true;
                                if (!flag) {
                                    break checkMore;
                                }
                            }
                        }
                        hasMore = false;
                        if (response == null) {
                            break readCursor;
                        }
                    }
                    GraphQLNode node = response.node();
                    if (node != null) {
                        GraphQLData nodeInner = node.innerData;
                        Class nodeClass = node.getClass();
                        // The page info is read through the cache pattern. Its end cursor becomes
                        // nextCursor, which stays null when the node or the page info is missing.
                        Object pageInfoValue = nodeInner.BTN(883555422, nodeClass);
                        PageInfoRecord pageInfoRecord = null;
                        if (pageInfoValue != null) {
                            if (pageInfoValue == NullSentinel.INSTANCE) {
                                pageInfoValue = null;
                            }
                        } else {
                            GraphQLData data = nodeInner.C4R(883555422);
                            if (data != null) {
                                pageInfoRecord = new PageInfoRecord(data);
                            }
                            pageInfoValue = pageInfoRecord;
                            nodeInner.EP8(nodeClass, pageInfoRecord, 883555422);
                        }
                        GraphQLNode pageInfo = (GraphQLNode) pageInfoValue;
                        if (pageInfo != null) {
                            nextCursor = CardFieldReader.endCursorOf(pageInfo);
                        }
                    }
                }
                // The message search fills the second cursor position and leaves the first null,
                // the opposite of the user search.
                return ResultUnwrapper.success(new SearchResultPayload(null, nextCursor, itemList, hasMore));
            } catch (CancellationException cancellation) {
                error = cancellation;
            }
        }
        // Cancellation from the request or the parsing phase is logged when a logger exists, and
        // the same exception is always rethrown.
        BcnFOASearchLogger logger = SearchLogger.get();
        if (logger != null) {
            logger.onSearchCancel("api cancelled during execution");
            throw error;
        }
        throw error;
    }

    /**
     * Used to create INSTANCE. The argument is not read.
     */
    public BcnSlideSearchApi(int ignored) {}
}
