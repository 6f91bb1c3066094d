/*
 * Network feed source that loads pages of the ghost post feed with a GraphQL query, with first set
 * to 5 and after set to a given cursor. fetchFeedPage is a resumable state machine: it builds and
 * sends the request, then on success walks the response connection. It turns each edge's thread
 * node into a feed item and then a thread entry, and reads the end cursor for the next page.
 * Failures become an ErrorResult holding a Throwable. fetchPage sends non-pagination loads with no
 * cursor through a separate block and everything else straight to fetchFeedPage.
 */
package com.dalnera.barcelona.ghost.feed.data;

import X.ApiCallKt;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.ConfigUtils;
import X.ConnectionNodeWrapper;
import X.ContentValuesUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EdgeNodeWrapper;
import X.EmptyList3;
import X.EmptyParams;
import X.ErrorFallbackInfo;
import X.ErrorInfo;
import X.ErrorResult;
import X.ErrorUtils;
import X.ErrorWrapper2;
import X.FeedItemConverter;
import X.FeedKey;
import X.FeedPage;
import X.FeedSource;
import X.FetchFeedPageBlock;
import X.GraphQLModel;
import X.GraphQLRequestBuilder;
import X.ImmutableListFactory;
import X.NullSentinel;
import X.PageConfig;
import X.PageInfoNodeWrapper;
import X.ParamsBuilder;
import X.ParamsFactory;
import X.RequestContext;
import X.Result;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SessionAccess;
import X.SubscribeContinuation;
import X.Success;
import X.ThreadItemMapper;
import X.ThreadNodeWrapper;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class GhostPostFeedNetworkSource implements FeedSource {
    public UserSession userSession;

    /**
     * Returns either the suspended marker or a Result; state 0 starts the request and state 1
     * resumes after the network call.
     */
    public static final Object fetchFeedPage(GhostPostFeedNetworkSource ghostPostFeedNetworkSource, String str, Continuation continuation) {
        SubscribeContinuation subscribeContinuation;
        int i;
        // A continuation already made for this method (id 37) with the high bit set is reused with
        // that bit cleared; any other continuation is wrapped in a new one.
        if (continuation instanceof SubscribeContinuation && (subscribeContinuation = (SubscribeContinuation) continuation).methodId == 37
                && ((i = subscribeContinuation.state) & Integer.MIN_VALUE) != 0) {
            subscribeContinuation.state = i - Integer.MIN_VALUE;
        } else {
            subscribeContinuation = SubscribeContinuation.create(ghostPostFeedNetworkSource, continuation, 37);
        }
        Object obj = subscribeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = subscribeContinuation.state;
        if (i2 != 0) {
            if (i2 != 1) {
                // Any state other than 0 and 1 is an illegal resume.
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder params = ParamsFactory.createChecked(obj);
            ParamsBuilder createParams = CoroutineUtils.createParams();
            ResultUnwrapper.setFirst(params, 5);
            params.put("after", str);
            RequestContext createRequestContext = CollectionHelper.createRequestContext();
            // Both parameter sets are turned into TreeMaps, so their keys are in sorted order.
            TreeMap treeMap = CoroutineUtils.toTreeMap(params);
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(createParams);
            EmptyParams emptyParams = EmptyParams.INSTANCE;
            PandoGraphQLRequest build = GraphQLRequestBuilder.build(createRequestContext, "GhostPostFeedQuery", "xdt_async_ghost_post_feed_connection",
                    CoroutineUtils.newList(), treeMap, treeMap2, emptyParams);
            ConfigUtils.prepareRequest(build);
            UserSession session = ghostPostFeedNetworkSource.userSession;
            // The state is set to 1 before the call, so a resume after suspension skips request
            // building and enters the state-1 branch.
            subscribeContinuation.state = 1;
            obj = ApiCallKt.execute(build, session, subscribeContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        // Only a Success is parsed; an ErrorResult passes through unchanged to the error
        // conversion below.
        if (result instanceof Success) {
            GraphQLModel graphQLModel = ContentValuesUtils.dataOrNull(result);
            String endCursor = null;
            GraphQLModel connection;
            if (graphQLModel != null) {
                GraphQLData innerData = graphQLModel.innerData;
                Class cls = graphQLModel.getClass();
                // Read the cached child field, or wrap and cache it on first access.
                Object cachedConnection = innerData.BTN(1573796906, cls);
                ConnectionNodeWrapper connectionNodeWrapper = null;
                if (cachedConnection != null) {
                    // The sentinel records a field already known to be absent, so it reads as null
                    // without being rebuilt.
                    if (cachedConnection == NullSentinel.INSTANCE) {
                        cachedConnection = null;
                    }
                } else {
                    GraphQLData tree = innerData.C4R(1573796906);
                    if (tree != null) {
                        connectionNodeWrapper = new ConnectionNodeWrapper(tree);
                    }
                    cachedConnection = connectionNodeWrapper;
                    // The wrapper, or null, is stored under the same field key that BTN reads, so
                    // later reads use the stored value.
                    innerData.EP8(cls, connectionNodeWrapper, 1573796906);
                }
                connection = (GraphQLModel) cachedConnection;
            } else {
                connection = null;
            }
            SessionAccess sessionAccess = SessionAccess.of(ghostPostFeedNetworkSource.userSession);
            List list;
            if (connection != null) {
                GraphQLData innerData = connection.innerData;
                Class cls = connection.getClass();
                // Edges use the same cache: a hit is unwrapped, and a miss wraps every raw edge in
                // an EdgeNodeWrapper and caches the list.
                Object cachedEdges = innerData.BTN(96356950, cls);
                Object edges;
                if (cachedEdges != null) {
                    edges = CoroutineUtils.cachedValue(cachedEdges);
                } else {
                    AbstractCollection collection = innerData.COm(96356950);
                    AbstractCollection wrappedEdges = CoroutineUtils.copyList(collection);
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData tree = CoroutineUtils.nextData(iterator);
                        wrappedEdges.add(new EdgeNodeWrapper(tree));
                    }
                    edges = CachedFieldReader.cacheList(innerData, cls, wrappedEdges, 96356950);
                }
                AbstractCollection edgeCollection = ResultUnwrapper.asCollection(edges);
                ArrayList newList = CoroutineUtils.newList();
                Iterator it = edgeCollection.iterator();
                while (it.hasNext()) {
                    GraphQLModel edge = CollectionHelper.nextModel(it);
                    GraphQLData edgeData = edge.innerData;
                    Class edgeClass = edge.getClass();
                    // Each edge's node is read with the same cache pattern; edges with no node are
                    // skipped, and the rest are converted and appended to newList.
                    Object cachedNode = edgeData.BTN(3386882, edgeClass);
                    ThreadNodeWrapper threadNodeWrapper = null;
                    if (cachedNode != null) {
                        if (cachedNode == NullSentinel.INSTANCE) {
                            cachedNode = null;
                        }
                    } else {
                        GraphQLData tree = edgeData.C4R(3386882);
                        if (tree != null) {
                            threadNodeWrapper = new ThreadNodeWrapper(tree);
                        }
                        cachedNode = threadNodeWrapper;
                        edgeData.EP8(edgeClass, threadNodeWrapper, 3386882);
                    }
                    GraphQLModel node = (GraphQLModel) cachedNode;
                    if (node != null) {
                        FeedItemConverter.addTo(node, sessionAccess, newList);
                    }
                }
                list = ImmutableListFactory.copyOf(newList);
                GraphQLData connectionData = connection.innerData;
                // Page info is read from the connection with the cache pattern; endCursor stays
                // null when page info is absent.
                Object cachedPageInfo = connectionData.BTN(883555422, cls);
                PageInfoNodeWrapper pageInfoNodeWrapper = null;
                if (cachedPageInfo != null) {
                    if (cachedPageInfo == NullSentinel.INSTANCE) {
                        cachedPageInfo = null;
                    }
                } else {
                    GraphQLData tree = connectionData.C4R(883555422);
                    if (tree != null) {
                        pageInfoNodeWrapper = new PageInfoNodeWrapper(tree);
                    }
                    cachedPageInfo = pageInfoNodeWrapper;
                    connectionData.EP8(cls, pageInfoNodeWrapper, 883555422);
                }
                GraphQLModel pageInfo = (GraphQLModel) cachedPageInfo;
                if (pageInfo != null) {
                    endCursor = ResultUnwrapper.requiredTree(pageInfo.innerData, -1554725990).C4O(-77796550);
                }
            } else {
                // With no connection, both the item list and endCursor stay null, which leads to
                // an empty thread list below.
                list = null;
            }
            Object threads;
            if (list != null) {
                ArrayList newList2 = CoroutineUtils.copyList(list);
                threads = newList2;
                // Each converted item is mapped one to one into a thread entry.
                for (ThreadIntf threadIntf : (List<ThreadIntf>) list) {
                    newList2.add(ThreadItemMapper.map(threadIntf));
                }
            } else {
                threads = EmptyList3.INSTANCE;
            }
            List threadList = (List) threads;
            // The page carries only the end cursor and the thread list; the other slots are null
            // and the flag is false.
            result = ResultUnwrapper.success(new FeedPage(null, null, endCursor, null, threadList, null, false));
        } else if (!(result instanceof ErrorResult)) {
            // A result that is neither Success nor ErrorResult throws.
            throw CoroutineUtils.illegalState();
        }
        if (result instanceof Success) {
            return result;
        }
        if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.illegalState();
        }
        // The error info is turned into a Throwable according to its kind; any kind other than the
        // two handled here throws.
        ErrorInfo errorInfo = ResultUnwrapper.errorInfo(result);
        Throwable throwable;
        if (errorInfo instanceof ErrorWrapper2) {
            throwable = ConfigUtils.wrapperToThrowable(errorInfo);
        } else {
            if (!(errorInfo instanceof ErrorFallbackInfo)) {
                throw CoroutineUtils.illegalState();
            }
            throwable = ErrorUtils.fallbackToThrowable(errorInfo);
        }
        return new ErrorResult(throwable);
    }

    @Override
    public final Object fetchPage(FeedKey feedKey, PageConfig pageConfig, String str, String str2, String str3, Continuation continuation) {
        // The extra str3 is dropped and the call goes to the four-string overload.
        return fetchPage(feedKey, pageConfig, str, str2, continuation);
    }

    @Override
    public final Object fetchPage(FeedKey feedKey, PageConfig pageConfig, String str, String str2, Continuation continuation) {
        // A non-PAGINATION key with a null cursor goes through FetchFeedPageBlock. A PAGINATION
        // key or any non-null cursor calls fetchFeedPage instead: for example, PAGINATION with
        // cursor "c1" requests the page after "c1".
        if (feedKey != FeedKey.PAGINATION && str == null) {
            return CoroutineUtils2.run(continuation, new FetchFeedPageBlock(feedKey, pageConfig, this, null));
        }
        return fetchFeedPage(this, str, continuation);
    }
}
