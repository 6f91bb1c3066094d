/*
 * Fetches one page of quoted attachments for a post through a GraphQL query and turns the response
 * into a QuotedMediaPayload. fetchQuotedMedia forwards to fetchQuotedMediaPage, which suspends
 * once on the network call; a SubscribeContinuation tagged 47 keeps its step across that
 * suspension. A successful response is walked from the connection to its edges, and each edge's
 * node is mapped through QuotedAttachmentMapper and ThreadItemMapper into items. The page info
 * supplies the end cursor for the next call. Error responses become an ErrorResult that holds a
 * cause built from the error info.
 */
package com.dalnera.barcelona.quotemedia.data;

import X.ApiCallKt;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.ConfigUtils;
import X.ConnectionWrapper;
import X.ContentValuesUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EdgeWrapper;
import X.EmptyExtras;
import X.EmptyListHolder;
import X.ErrorDetail;
import X.ErrorInfo;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.ErrorSummary;
import X.FeedKey;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.ImmutableListFactory;
import X.NodeWrapper;
import X.PageInfoWrapper;
import X.ParamsBuilder;
import X.Preconditions;
import X.QueryResult;
import X.QuerySuccess;
import X.QuotedAttachmentMapper;
import X.QuotedMediaPayload;
import X.QuotedMediaSearchSource;
import X.RequestContext;
import X.ResultNodes;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SearchParams;
import X.SessionAccess;
import X.SubscribeContinuation;
import X.ThreadItemMapper;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class MediaSearchNetworkSource implements QuotedMediaSearchSource {

    /**
     * Passed to the network call, and used to build the SessionAccess that maps the results.
     */
    public UserSession userSession;
    /**
     * Must be set before a fetch; it is sent as the original_post_id variable.
     */
    public String originalPostId;

    @Override
    public final Object fetchQuotedMedia(FeedKey feedKey, SearchParams searchParams, String cursor, String query, String additionalArgs, Continuation $completion) {
        // Forwards to the page fetch; additionalArgs is not passed on.
        return fetchQuotedMediaPage(feedKey, searchParams, cursor, query, $completion);
    }

    @Override
    public final Object fetchQuotedMediaPage(FeedKey feedKey, SearchParams searchParams, String cursor, String query, Continuation $completion) {
        SubscribeContinuation collectThreadsContinuation;
        int resumedLabel;
        // The continuation is reused only when it carries tag 47 and has the high resume bit set.
        // Subtracting Integer.MIN_VALUE clears that bit and recovers the step; otherwise a new
        // continuation is created with the same tag.
        if ($completion instanceof SubscribeContinuation
                && (collectThreadsContinuation = (SubscribeContinuation) $completion).$t == 47
                && ((resumedLabel = collectThreadsContinuation.label) & 0x80000000) != 0) {
            collectThreadsContinuation.label = resumedLabel - Integer.MIN_VALUE;
        } else {
            collectThreadsContinuation = SubscribeContinuation.create(this, $completion, 47);
        }
        Object result = collectThreadsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = collectThreadsContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Resuming after the network call: step 1 is the only saved step, and a failed result
            // is rethrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.throwOnFailureAndNewParams(result);
            ParamsBuilder clientDocumentArgs = CoroutineUtils.newParams();
            String postId = this.originalPostId;
            // originalPostId must be non-null before this call, because it goes straight to the
            // argument check.
            Preconditions.checkArgumentNotNull(postId, 0);
            variables.putString("original_post_id", postId);
            // Each page asks for 10 items, starting after the given cursor.
            ResultUnwrapper.putPageSize(variables, 10);
            variables.putString("after", cursor);
            RequestContext context = CollectionHelper.newRequestContext();
            TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
            TreeMap clientDocumentArgsMap = CoroutineUtils.toTreeMap(clientDocumentArgs);
            EmptyExtras extras = EmptyExtras.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context, "MediaSearchQuery",
                    "xdt_api__v1__text_feed_quoted_attachment_connection", CoroutineUtils.newArrayList(), variablesMap,
                    clientDocumentArgsMap, extras);
            ConfigUtils.prepareRequest(request);
            UserSession session = this.userSession;
            // The label is set before the request runs, so a suspended call resumes into the
            // result handling below.
            collectThreadsContinuation.label = 1;
            result = ApiCallKt.execute(request, session, collectThreadsContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult result2 = (QueryResult) result;
        if (result2 instanceof QuerySuccess) {
            GraphQLNode xdtTextFeedQuotedAttachmentConnection = ResultNodes.dataOf(result2);
            String endCursor = null;
            GraphQLNode edges;
            // Each lookup first asks the node's model cache for the integer key. On a miss it
            // wraps the tree field and stores it, so later reads of the same response reuse the
            // same wrapper.
            if (xdtTextFeedQuotedAttachmentConnection != null) {
                GraphQLData innerData = xdtTextFeedQuotedAttachmentConnection.innerData;
                Class nodeClass = xdtTextFeedQuotedAttachmentConnection.getClass();
                Object cached = innerData.getCachedModel(-1951581328, nodeClass);
                Object model;
                if (cached != null) {
                    model = CoroutineUtils.unwrapCached(cached);
                } else {
                    GraphQLData data = innerData.getTreeField(-1951581328);
                    model = new ConnectionWrapper(data);
                    innerData.putCachedModel(nodeClass, model, -1951581328);
                }
                edges = (GraphQLNode) model;
            } else {
                edges = null;
            }
            SessionAccess sessionAccess = SessionAccess.from(this.userSession);
            List edgesList;
            if (edges != null) {
                GraphQLData innerData = edges.innerData;
                Class connectionClass = edges.getClass();
                Object cached = innerData.getCachedModel(96356950, connectionClass);
                Object model;
                if (cached != null) {
                    model = CoroutineUtils.unwrapCached(cached);
                } else {
                    // On a cache miss for the edges, every raw edge is wrapped in an EdgeWrapper
                    // before the list is cached.
                    AbstractCollection edgeData = innerData.getTreeList(96356950);
                    AbstractCollection edgeWrappers = ErrorResultFactory.sizedArrayList(edgeData);
                    Iterator iterator = edgeData.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                        edgeWrappers.add(new EdgeWrapper(data));
                    }
                    model = GraphListResolver.cacheList(innerData, connectionClass, edgeWrappers, 96356950);
                }
                AbstractCollection edgeCollection = ResultUnwrapper.asCollection(model);
                ArrayList destination = CoroutineUtils.newArrayList();
                Iterator iterator = edgeCollection.iterator();
                while (iterator.hasNext()) {
                    GraphQLNode edge = CollectionHelper.nextNode(iterator);
                    GraphQLData edgeData = edge.innerData;
                    Class edgeClass = edge.getClass();
                    Object cachedNode = edgeData.getCachedModel(3386882, edgeClass);
                    Object node;
                    if (cachedNode != null) {
                        node = CoroutineUtils.unwrapCached(cachedNode);
                    } else {
                        GraphQLData data = edgeData.getTreeField(3386882);
                        node = new NodeWrapper(data);
                        edgeData.putCachedModel(edgeClass, node, 3386882);
                    }
                    // Each node is mapped with the session access, and the mapper itself appends
                    // the result to destination, which is copied into an immutable list
                    // afterwards.
                    QuotedAttachmentMapper.addTo((GraphQLNode) node, sessionAccess, destination);
                }
                edgesList = ImmutableListFactory.copyOf(destination);
                GraphQLData connectionData = edges.innerData;
                Object cachedPageInfo = connectionData.getCachedModel(883555422, connectionClass);
                Object pageInfoModel;
                if (cachedPageInfo != null) {
                    pageInfoModel = CoroutineUtils.unwrapCached(cachedPageInfo);
                } else {
                    GraphQLData data = connectionData.getTreeField(883555422);
                    pageInfoModel = new PageInfoWrapper(data);
                    connectionData.putCachedModel(connectionClass, pageInfoModel, 883555422);
                }
                GraphQLNode pageInfo = (GraphQLNode) pageInfoModel;
                // endCursor stays null when the connection or its page info is missing, and a
                // missing connection also gives an empty item list.
                if (pageInfo != null) {
                    endCursor = ResultUnwrapper.getRequiredTree(pageInfo.innerData, -1554725990).getStringField(-77796550);
                }
            } else {
                edgesList = null;
            }
            Object items;
            if (edgesList != null) {
                ArrayList arrayList = ErrorResultFactory.sizedArrayList(edgesList);
                items = arrayList;
                // Each thread from the edges becomes one list item through ThreadItemMapper, in
                // the same order.
                for (ThreadIntf thread : (List<ThreadIntf>) edgesList) {
                    arrayList.add(ThreadItemMapper.map(thread));
                }
            } else {
                items = EmptyListHolder.EMPTY;
            }
            List itemList = (List) items;
            // Only the end cursor and the item list are filled in; the other payload fields are
            // null or false.
            result2 = ResultUnwrapper.success(new QuotedMediaPayload(null, null, endCursor, null, itemList, null, false));
        } else if (!(result2 instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // The rebuilt success is returned, and a result of an unknown type throws at either check.
        if (result2 instanceof QuerySuccess) {
            return result2;
        }
        if (!(result2 instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        ErrorInfo info = ResultUnwrapper.errorOf(result2);
        Throwable cause;
        // Detailed errors and summary errors use different cause parsers; any other type of error
        // info throws.
        if (info instanceof ErrorDetail) {
            cause = ConfigUtils.networkErrorCause(info);
        } else {
            if (!(info instanceof ErrorSummary)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            cause = ContentValuesUtils.parseErrorCause(info);
        }
        return new ErrorResult(cause);
    }
}
