/*
 * Builds quote-message previews for a live chat by combining per-message data and thread details
 * fetched over GraphQL, and keeps both in memory caches. fetchQuotePreview is the entry point: it
 * looks up each requested message id in messageCache and fetches only the missing ones through
 * fetchQuoteMessages. It converts each fetched message into a QuotePreviewEntry and caches it. It
 * then reads the thread's title and time range from threadCache, or loads them through
 * fetchThreadSummary, which calls fetchThreadInfo. Each fetch method is a suspendable state
 * machine that stores its progress in a continuation frame, so it can return the suspended marker
 * and later resume at the recorded state.
 */
package com.dalnera.barcelona.messaging.livechat.quotemessage.data;

import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.Logger;
import X.ErrorResult;
import X.NullSentinel;
import X.CardFieldReader;
import X.FieldChecker;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ImmutableList2;
import X.AppIdProvider;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.EmptyList2;
import X.ImmutableListFactory;
import X.Preconditions;
import X.IdFormatter;
import X.FetchPreviewsContinuation;
import X.RepositoryContinuation;
import X.QuoteMessagesMapper;
import X.ThreadPreviewMapper;
import X.ReplyMessageNode;
import X.ReactionListNode;
import X.ThreadRefNode2;
import X.ThreadDetailsNode;
import X.MessageDetailsNode;
import X.QuoteMessageNode;
import X.ThreadInfoNode;
import X.ThreadPreviewNode;
import X.SlideMessageNode;
import X.ReactionEntry;
import X.ThreadPreviewData;
import X.QuoteSenderInfo;
import X.QuotePreviewResult;
import X.QuotePreviewEntry;
import X.UnexpectedResultException;

import android.util.LruCache;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Holds two LRU caches shared by every call on the same instance: message previews keyed by
 * message id, and thread details keyed by thread id. Entries are only added here; nothing in this
 * class removes them.
 */
public final class TextAppMessagingLiveChatMessagePreviewRepository {
    /**
     * Maps a message id to its built QuotePreviewEntry; a hit lets fetchQuotePreview skip the
     * network for that id.
     */
    public LruCache messageCache;
    /**
     * Maps a thread id to its ThreadPreviewData; filled only when fetchThreadSummary returns a
     * non-null value.
     */
    public LruCache threadCache;
    /**
     * Used only to obtain the GraphQL executor for each query.
     */
    public UserSession userSession;

    /**
     * Runs the single-thread query for threadId and returns the resulting ThreadInfoNode, the
     * suspended marker while the query is pending, or null when the request fails or the field is
     * absent.
     */
    public static final Object fetchThreadInfo(TextAppMessagingLiveChatMessagePreviewRepository repository, String threadId, Continuation continuation) {
        RepositoryContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).typeTag == 19 && ((label = frame.label) & 0x80000000) != 0) {
            // The sign bit marks a frame handed back for resumption; subtracting Integer.MIN_VALUE
            // clears it, so a label of 0x80000001 becomes state 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, continuation, 19);
        }
        Object result = frame.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // State 0 is the first entry, which builds and sends the query. State 1 is the resume
        // after the query completes, and any other state is rejected.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            // On resume the stored result is the query response; a failure result is rethrown here
            // before the response is used.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            GraphQlExecutor executor = CoroutineUtils2.getGraphQlExecutor(repository.userSession);
            ParamsBuilder params = new ParamsBuilder();
            ParamsBuilder clientParams = CoroutineUtils2.createParamsBuilder(threadId);
            // The thread id is sent as the "thread_fbid" query parameter, and it is also used to
            // build the client-side parameter set on the previous line.
            RequestContext context = CardFieldReader.putStringParam(params, "thread_fbid", threadId);
            TreeMap paramMap = params.params.toTreeMap();
            TreeMap clientParamMap = clientParams.params.toTreeMap();
            ThreadPreviewMapper mapper = ThreadPreviewMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "TextAppMessagingLiveChatQuotePreviewQuery",
                    "get_slide_thread", new ArrayList<>(), paramMap, clientParamMap, mapper);
            // The label is set before the call so that, if the executor suspends, resumption
            // continues at state 1 with the response in frame.result.
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, frame);
            // A suspended call is propagated to the caller unchanged; the rest of the method runs
            // only once the response is available.
            if (result == outcome) {
                return outcome;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            GraphQLNode root = CoroutineUtils2.getResultData(response);
            if (root != null) {
                GraphQLData innerData = root.innerData;
                Class nodeClass = root.getClass();
                // The node keeps a per-field cache. A null value means the field has not been read
                // yet, so it is read as a required subtree, wrapped, and stored for later reads.
                outcome = innerData.getCachedField(-609539423, nodeClass);
                if (outcome == null) {
                    GraphQLData data = innerData.getRequiredTree(-609539423);
                    ThreadInfoNode threadInfo = new ThreadInfoNode(data);
                    innerData.putCachedField(nodeClass, threadInfo, -609539423);
                    return threadInfo;
                }
                // NullSentinel is how the field cache records that a field was read and found
                // absent; that case falls through and returns null.
                if (outcome != NullSentinel.INSTANCE) {
                    return outcome;
                }
            }
            return null;
        }
        // Any response that is neither a success nor an error result is treated as impossible and
        // throws.
        if (!(response instanceof ErrorResult)) {
            throw new UnexpectedResultException(0);
        }
        Logger.error("LiveChatMessagePreviewRepo", "Failed to fetch thread info for quote preview", ((ErrorResult) response).error);
        return null;
    }

    /**
     * Fetches the message nodes for the given ids in one multi-fetch query. It returns a list of
     * SlideMessageNode, an empty list on error, no data or empty input, or the suspended marker
     * while the query is pending.
     */
    public static final Object fetchQuoteMessages(TextAppMessagingLiveChatMessagePreviewRepository repository, List messageIds, Continuation continuation) {
        RepositoryContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).typeTag == 18 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, continuation, 18);
        }
        Object result = frame.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // An empty id list returns immediately without sending a request, so callers may pass
            // an empty list safely.
            if (messageIds.isEmpty()) {
                return EmptyList2.INSTANCE;
            }
            GraphQlExecutor executor = CoroutineUtils2.getGraphQlExecutor(repository.userSession);
            ParamsBuilder params = new ParamsBuilder();
            ParamsBuilder clientParams = new ParamsBuilder();
            // Reactions are requested along with the messages because fetchQuotePreview reads them
            // from each returned message.
            params.enable("fetch_reactions");
            params.putList("message_ids", messageIds);
            RequestContext context = AppIdProvider.forApp("threads-android");
            TreeMap paramMap = params.params.toTreeMap();
            TreeMap clientParamMap = clientParams.params.toTreeMap();
            QuoteMessagesMapper mapper = QuoteMessagesMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "TextAppMessagingLiveChatQuoteMessagesQuery",
                    "multifetch__SlideMessage", new ArrayList<>(), paramMap, clientParamMap, mapper);
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        Result3 response = (Result3) result;
        if (!(response instanceof SuccessResult2)) {
            if (!(response instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            Logger.error("LiveChatMessagePreviewRepo", "Failed to fetch quote messages", ((ErrorResult) response).error);
        } else {
            GraphQLNode root = CoroutineUtils2.getResultData(response);
            if (root != null) {
                GraphQLData innerData = root.innerData;
                Class nodeClass = root.getClass();
                // The list of wrapped quote nodes is cached on the root, so repeated reads of this
                // field reuse the same wrapped objects instead of re-wrapping the raw trees.
                Object cachedList = innerData.getCachedField(-851718025, nodeClass);
                Object quoteNodes;
                if (cachedList != null) {
                    quoteNodes = CoroutineUtils.unwrapCached(cachedList);
                } else {
                    AbstractCollection nodes = innerData.getRequiredTreeList(-851718025);
                    AbstractCollection wrapped = CoroutineUtils.newListSizedLike(nodes);
                    for (GraphQLData data : (AbstractCollection<GraphQLData>) nodes) {
                        wrapped.add(new QuoteMessageNode(data));
                    }
                    quoteNodes = GraphListResolver.cacheList(innerData, nodeClass, wrapped, -851718025);
                }
                Preconditions.checkNotNull(quoteNodes);
                AbstractCollection messageNodes = (AbstractCollection) quoteNodes;
                ArrayList messages = new ArrayList<>();
                outcome = messages;
                // Each quote node carries an optional message subtree. Nodes without it are
                // skipped, so the output can be shorter than the id list, and its order follows
                // the response.
                for (GraphQLNode quoteNode : (AbstractCollection<GraphQLNode>) messageNodes) {
                    GraphQLData quoteData = quoteNode.innerData;
                    Class quoteClass = quoteNode.getClass();
                    Object cachedMessage = quoteData.getCachedField(3386882, quoteClass);
                    SlideMessageNode messageNode = null;
                    if (cachedMessage != null) {
                        // An already-read absent message is skipped without touching the field
                        // cache again.
                        if (cachedMessage == NullSentinel.INSTANCE) {
                            continue;
                        }
                    } else {
                        GraphQLData data = quoteData.getOptionalTree(3386882);
                        if (data != null) {
                            messageNode = new SlideMessageNode(data);
                        }
                        cachedMessage = messageNode;
                        quoteData.putCachedField(quoteClass, messageNode, 3386882);
                        // The absence is stored in the cache before skipping, so a later read
                        // takes the sentinel branch above.
                        if (messageNode == null) {
                            continue;
                        }
                    }
                    messages.add(cachedMessage);
                }
                return outcome;
            }
        }
        // Reached on a logged error or when the success response carries no data; both yield an
        // empty list rather than null.
        return EmptyList2.INSTANCE;
    }

    /**
     * Returns a QuotePreviewResult for the given message ids in thread threadId, or null when none
     * of the ids yields a preview. It may suspend up to twice: first to fetch uncached messages
     * (state 1), then to fetch uncached thread details (state 2).
     */
    public final Object fetchQuotePreview(String threadId, List messageIds, Continuation continuation) {
        List ids = messageIds;
        String currentThreadId = threadId;
        Object threadKey = currentThreadId;
        FetchPreviewsContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof FetchPreviewsContinuation && (frame = (FetchPreviewsContinuation) continuation).typeTag == 3 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // A new frame for this method's own state; the local variables it saves across
            // suspensions are threadId, messageIds and previews.
            frame = new FetchPreviewsContinuation(this, continuation, 3, 42, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Stays empty when the thread details or their title are missing, so the result title is
        // never null.
        String threadTitle = "";
        Long startTimeMs;
        Iterable previews;
        Long endTimeMs;
        buildResult: {
            ThreadPreviewData threadData;
            threadReady: {
                threadFetched: {
                    messagesCached: {
                        // State 0 starts fresh. State 1 resumes after fetchQuoteMessages with its
                        // list in result. State 2 resumes after fetchThreadSummary with the thread
                        // data in result.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw CoroutineUtils.illegalCoroutineState();
                                }
                                // Resuming at state 2 restores the collected previews and thread
                                // key; the message-building steps are skipped because they already
                                // ran before the suspension.
                                previews = (Iterable) frame.previews;
                                threadKey = frame.threadId;
                                ResultUtils.throwOnFailure(result);
                                startTimeMs = null;
                                break threadFetched;
                            }
                            // Resuming at state 1 restores the original id list and thread id,
                            // which were saved in the frame before the message fetch.
                            ids = (List) frame.messageIds;
                            currentThreadId = (String) frame.threadId;
                            threadKey = currentThreadId;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            // Only fetch messages that are not cached yet
                            ArrayList missingIds = new ArrayList<>();
                            // Example: ids [a, b, c] with only a cached gives missingIds [b, c],
                            // so only b and c are requested.
                            for (Object messageId : messageIds) {
                                if (messageCache.get(messageId) == null) {
                                    missingIds.add(messageId);
                                }
                            }
                            // When every id is cached, the code skips both the fetch and the
                            // building loop and goes straight to collecting previews.
                            if (missingIds.isEmpty()) {
                                break messagesCached;
                            }
                            // The original arguments are saved in the frame because local
                            // variables do not survive a suspension.
                            frame.threadId = threadId;
                            frame.messageIds = messageIds;
                            frame.label = 1;
                            result = fetchQuoteMessages(this, missingIds, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // Converts each fetched message into a QuotePreviewEntry and stores it in
                        // messageCache; messages without an id are dropped and never cached.
                        for (SlideMessageNode message : (List<SlideMessageNode>) result) {
                            String messageId = FieldChecker.getMessageId(message);
                            if (messageId != null) {
                                GraphQLData innerData = message.innerData;
                                Class messageClass = message.getClass();
                                Object cachedReply = innerData.getCachedField(-1263048375, messageClass);
                                ThreadPreviewNode replyNode = null;
                                // The same cached-field pattern as elsewhere: a sentinel becomes
                                // null, and a first read of the optional subtree is stored whether
                                // or not it is present.
                                if (cachedReply != null) {
                                    if (cachedReply == NullSentinel.INSTANCE) {
                                        cachedReply = null;
                                    }
                                } else {
                                    GraphQLData data = innerData.getOptionalTree(-1263048375);
                                    if (data != null) {
                                        replyNode = new ThreadPreviewNode(data);
                                    }
                                    cachedReply = replyNode;
                                    innerData.putCachedField(messageClass, replyNode, -1263048375);
                                }
                                ThreadPreviewNode reply = (ThreadPreviewNode) cachedReply;
                                String senderDetail;
                                QuoteSenderInfo quotedMessage;
                                // A quoted reply is built only when the message has that optional
                                // subtree; otherwise quotedMessage stays null in the entry.
                                if (reply != null) {
                                    ThreadDetailsNode replySender = reply.getSender();
                                    String replySenderName;
                                    // A missing sender or missing name both fall back to an empty
                                    // string.
                                    if (replySender == null || (replySenderName = CardFieldReader.readSenderName(replySender)) == null) {
                                        replySenderName = "";
                                    }
                                    senderDetail = null;
                                    GraphQLData replyData = reply.innerData;
                                    Class replyClass = reply.getClass();
                                    Object cachedContent = replyData.getCachedField(951530617, replyClass);
                                    ThreadRefNode2 contentNode = null;
                                    if (cachedContent != null) {
                                        if (cachedContent == NullSentinel.INSTANCE) {
                                            cachedContent = null;
                                        }
                                    } else {
                                        GraphQLData data = replyData.getOptionalTree(951530617);
                                        if (data != null) {
                                            contentNode = new ThreadRefNode2(data);
                                        }
                                        cachedContent = contentNode;
                                        replyData.putCachedField(replyClass, contentNode, 951530617);
                                    }
                                    GraphQLNode content = (GraphQLNode) cachedContent;
                                    GraphListResolver textFragment;
                                    String replyText;
                                    // The reply text is taken only from a content fragment typed
                                    // "SlideMessageText"; any other content type, or a missing
                                    // string, gives an empty text.
                                    if (content == null || (textFragment = content.innerData.getTypedTree(309805955, "SlideMessageText")) == null
                                            || (replyText = textFragment.getString(-1038098060)) == null) {
                                        replyText = "";
                                    }
                                    GraphQLNode replySenderNode = reply.getSender();
                                    // A missing reply sender counts as not verified.
                                    boolean replySenderVerified = replySenderNode != null ? replySenderNode.innerData.getBoolean(1565553213) : false;
                                    quotedMessage = new QuoteSenderInfo();
                                    quotedMessage.senderName = replySenderName;
                                    quotedMessage.text = replyText;
                                    quotedMessage.senderVerified = replySenderVerified;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    senderDetail = null;
                                    quotedMessage = null;
                                }
                                // Reactions are read as an optional list and cached as an
                                // immutable copy of the wrapped nodes. An absent list is cached as
                                // null and leads to no reaction entries.
                                GraphQLData reactionsData = message.innerData;
                                Object cachedReactions = reactionsData.getCachedField(1617880090, messageClass);
                                if (cachedReactions != null) {
                                    if (cachedReactions == NullSentinel.INSTANCE) {
                                        cachedReactions = null;
                                    }
                                } else {
                                    AbstractCollection reactionTrees = reactionsData.getOptionalTreeList(1617880090);
                                    if (reactionTrees != null) {
                                        AbstractCollection wrapped = CoroutineUtils.newListSizedLike(reactionTrees);
                                        for (GraphQLData data : (AbstractCollection<GraphQLData>) reactionTrees) {
                                            wrapped.add(new ReactionListNode(data));
                                        }
                                        cachedReactions = ImmutableList.copyOf(wrapped);
                                    } else {
                                        cachedReactions = null;
                                    }
                                    reactionsData.putCachedField(messageClass, cachedReactions, 1617880090);
                                }
                                AbstractCollection reactionNodes = (AbstractCollection) cachedReactions;
                                Iterable reactionEntries;
                                if (reactionNodes != null) {
                                    ArrayList entries = new ArrayList<>();
                                    reactionEntries = entries;
                                    for (GraphQLNode reactionNode : (AbstractCollection<GraphQLNode>) reactionNodes) {
                                        String reaction = reactionNode.innerData.getOptionalString(-867509719);
                                        // Reactions with no reaction string are dropped; each kept
                                        // entry pairs the string with its integer count.
                                        if (reaction != null) {
                                            int count = reactionNode.innerData.getInt(94851343);
                                            ReactionEntry entry = new ReactionEntry();
                                            entry.reaction = reaction;
                                            entry.count = count;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            entries.add(entry);
                                        }
                                    }
                                } else {
                                    reactionEntries = EmptyList2.INSTANCE;
                                }
                                ImmutableList2 reactions = ImmutableListFactory.copyOf(reactionEntries);
                                LruCache cache = messageCache;
                                MessageDetailsNode sender = message.getSender();
                                String senderName;
                                // Same empty-string fallback as for the reply sender, applied here
                                // to the message's own sender.
                                if (sender == null || (senderName = CardFieldReader.readSenderName(sender)) == null) {
                                    senderName = "";
                                }
                                GraphQLData contentData = message.innerData;
                                Object cachedMessageContent = contentData.getCachedField(951530617, messageClass);
                                ReplyMessageNode messageContentNode = null;
                                if (cachedMessageContent != null) {
                                    if (cachedMessageContent == NullSentinel.INSTANCE) {
                                        cachedMessageContent = null;
                                    }
                                } else {
                                    GraphQLData data = contentData.getOptionalTree(951530617);
                                    if (data != null) {
                                        messageContentNode = new ReplyMessageNode(data);
                                    }
                                    cachedMessageContent = messageContentNode;
                                    contentData.putCachedField(messageClass, messageContentNode, 951530617);
                                }
                                GraphQLNode messageContent = (GraphQLNode) cachedMessageContent;
                                GraphListResolver messageTextFragment;
                                String text;
                                // The message text uses the same "SlideMessageText" rule as the
                                // reply text and falls back to an empty string.
                                if (messageContent == null || (messageTextFragment = messageContent.innerData.getTypedTree(309805955, "SlideMessageText")) == null
                                        || (text = messageTextFragment.getString(-1038098060)) == null) {
                                    text = "";
                                }
                                GraphQLNode senderForDetail = message.getSender();
                                if (senderForDetail != null) {
                                    // senderDetail starts as null in both reply branches and is
                                    // set only here; it can still be null if the sender lacks that
                                    // optional string.
                                    senderDetail = senderForDetail.innerData.getOptionalString(1782139041);
                                }
                                GraphQLNode senderForVerified = message.getSender();
                                boolean senderVerified = senderForVerified != null ? senderForVerified.innerData.getBoolean(1565553213) : false;
                                GraphQLNode senderForRestricted = message.getSender();
                                // A missing sender makes both flags false rather than failing.
                                boolean senderRestricted = senderForRestricted != null ? senderForRestricted.innerData.getBoolean(-664572875) : false;
                                Preconditions.checkReactionsNotNull(reactions);
                                QuotePreviewEntry preview = new QuotePreviewEntry();
                                preview.senderName = senderName;
                                preview.text = text;
                                preview.senderDetail = senderDetail;
                                preview.senderVerified = senderVerified;
                                preview.senderRestricted = senderRestricted;
                                preview.quotedMessage = quotedMessage;
                                preview.reactions = reactions;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Caching here is what lets the collection step below, and later
                                // calls, find this message without another fetch.
                                cache.put(messageId, preview);
                            }
                        }
                    }
                    startTimeMs = null;
                    ArrayList cachedPreviews = new ArrayList<>();
                    previews = cachedPreviews;
                    // Previews are collected in the order of the requested ids, and ids still
                    // missing from the cache are skipped. For example, ids [a, b] where b failed
                    // to load produce a list with only a's preview.
                    for (Object messageId : ids) {
                        Object cachedPreview = messageCache.get(messageId);
                        if (cachedPreview != null) {
                            cachedPreviews.add(cachedPreview);
                        }
                    }
                    // With no preview available at all, the method returns null and does not look
                    // up the thread.
                    if (cachedPreviews.isEmpty()) {
                        return null;
                    }
                    // A thread cache hit skips the second fetch and goes straight to reading title
                    // and times.
                    threadData = (ThreadPreviewData) threadCache.get(threadKey);
                    if (threadData != null) {
                        break threadReady;
                    }
                    // messageIds is cleared because state 2 does not need it; previews and the
                    // thread key are what the resumed code reads back.
                    frame.threadId = threadKey;
                    frame.messageIds = null;
                    frame.previews = previews;
                    frame.label = 2;
                    result = fetchThreadSummary(currentThreadId, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                threadData = (ThreadPreviewData) result;
                // Missing thread details still yield a result, with an empty title and null start
                // and end times.
                if (threadData == null) {
                    endTimeMs = null;
                    break buildResult;
                }
                // Only non-null thread data is cached, so a failed lookup is retried on the next
                // call.
                threadCache.put(threadKey, threadData);
            }
            // A null title keeps the empty-string default.
            String title = threadData.threadTitle;
            if (title != null) {
                threadTitle = title;
            }
            startTimeMs = threadData.startTimeMs;
            endTimeMs = threadData.endTimeMs;
        }
        // The result is always built from the collected previews, which at this point contain at
        // least one entry.
        ImmutableList2 messages = ImmutableListFactory.copyOf(previews);
        Preconditions.checkMessagesNotNull(messages);
        QuotePreviewResult previewResult = new QuotePreviewResult();
        previewResult.threadTitle = threadTitle;
        previewResult.startTimeMs = startTimeMs;
        previewResult.endTimeMs = endTimeMs;
        previewResult.messages = messages;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return previewResult;
    }

    /**
     * Loads thread info through fetchThreadInfo and converts it into ThreadPreviewData with the
     * title and start and end times in milliseconds. It returns null when no info is available, or
     * the suspended marker while the fetch is pending.
     */
    public final Object fetchThreadSummary(String threadId, Continuation continuation) {
        RepositoryContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).typeTag == 20 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 20);
        }
        Object result = frame.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            frame.label = 1;
            // The label is set before the call so that a suspended fetch resumes at state 1 with
            // the thread info in frame.result.
            result = fetchThreadInfo(this, threadId, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        GraphQLNode threadInfo = (GraphQLNode) result;
        Long endTime = null;
        // Remains null when thread info is missing, which is what the final return gives back in
        // that case.
        outcome = null;
        if (threadInfo != null) {
            // Timestamps arrive as decimal seconds
            String startValue = threadInfo.innerData.getOptionalString(-1101673595);
            Number startSeconds;
            Long startTime;
            // A value that is not a base-10 long leaves startTime null instead of failing; for
            // example "90" becomes 90000 ms.
            if (startValue != null && (startSeconds = IdFormatter.parseLongOrNull(startValue, 10)) != null) {
                long longValue = startSeconds.longValue();
                long toMillis = TimeUnit.SECONDS.toMillis(longValue);
                startTime = new Long(toMillis);
            } else {
                startTime = null;
            }
            // The end time follows the same rule on its own, so one timestamp can be present while
            // the other is null.
            String endValue = threadInfo.innerData.getOptionalString(-1230343508);
            if (endValue != null) {
                Number endSeconds = IdFormatter.parseLongOrNull(endValue, 10);
                if (endSeconds != null) {
                    long longValue = endSeconds.longValue();
                    long toMillis = TimeUnit.SECONDS.toMillis(longValue);
                    endTime = new Long(toMillis);
                    outcome = endTime;
                }
            }
            // The title is read directly from the info node and stored as returned;
            // fetchQuotePreview replaces a null title with an empty string.
            String title = GraphListResolver.readString(threadInfo.innerData, 1930845088);
            ThreadPreviewData threadData = new ThreadPreviewData();
            threadData.threadTitle = title;
            threadData.startTimeMs = startTime;
            threadData.endTimeMs = endTime;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return threadData;
        }
        // Reached only when thread info is null, so this returns null.
        return outcome;
    }
}
