/*
 * Fetches one page of the trends feed over GraphQL and converts it into a trends page, publishing
 * the feed header to the FeedStore when the first page loads. fetchFeed drops the refresh reason
 * and calls fetchFeedPage, a resumable state machine. On first entry it builds the
 * "TrendsFeedQuery" request with a page size of 3 and the optional after cursor, saves that cursor
 * in its state object, and suspends on ApiCallKt.execute. On resumption the saved cursor decides
 * whether the header is set; then each edge's section node is mapped into a list and the end
 * cursor is read. Errors are rebuilt as a new ErrorResult that carries a Throwable derived from
 * the error info.
 */
package com.dalnera.barcelona.search.trends.data;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.ContentValuesUtils;
import X.ConfigUtils;
import X.ErrorResult;
import X.NullSentinel;
import X.TrendsContinuationPlaceholder;
import X.ErrorCause;
import X.ErrorInfo;
import X.HeaderNode;
import X.SectionNode;
import X.ItemNode;
import X.CursorNode;
import X.HeaderWrapper;
import X.Continuation;
import X.CoroutineSingletons;
import X.SessionAccess;
import X.FeedConfig;
import X.SectionMapper;
import X.ErrorDetail;
import X.ResultUtils;
import X.FeedKey;
import X.RequestContext;
import X.FeedStore;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ImmutableList2;
import X.ApiCallKt;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.ImmutableListFactory;
import X.NullChecks;
import X.TrendsVariables;
import X.PageHeader;
import X.TrendsPageFactory;
import X.TrendsFeedSource;
import X.StateFlowProvider;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * session is used to send the request and to build the SessionAccess passed to section mapping.
 * feedStore receives the header on first-page loads.
 */
public final class TrendsFeedNetworkSource implements TrendsFeedSource {
    public UserSession session;
    public FeedStore feedStore;
    public StateFlowProvider pageState;

    @Override
    public final Object fetchFeed(FeedKey feedKey, FeedConfig config, String after, String filterId, String refreshReason, Continuation continuation) {
        return fetchFeedPage(feedKey, config, after, filterId, continuation);
    }

    @Override
    public final Object fetchFeedPage(FeedKey feedKey, FeedConfig config, String after, String filterId, Continuation continuation) {
        // Holds the cursor for this call. On resumption it is taken from state.after instead,
        // where it was saved before the request was sent.
        Object savedAfter = after;
        TrendsContinuationPlaceholder state;
        int label;
        // The caller's continuation is reused only when it is this method's own state object (its
        // $t equals 20) and the sign bit of its label is set; clearing that bit restores the
        // label. Any other continuation is wrapped in a fresh state object.
        if (continuation instanceof TrendsContinuationPlaceholder && (state = (TrendsContinuationPlaceholder) continuation).$t == 20 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = TrendsContinuationPlaceholder.create(this, continuation, 20);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 0 builds and sends the request, and label 1 resumes with the response in result,
        // rethrowing a stored failure. Any other label is an illegal state.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            savedAfter = state.after;
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.checkResultAndNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // Three items are requested per page. after is added only when it is non-null, so the
            // first page sends no cursor.
            ResultUnwrapper.putPageSize(variables, 3);
            if (after != null) {
                variables.put("after", after);
            }
            RequestContext context = CollectionHelper.defaultRequestContext();
            TreeMap variableMap = CoroutineUtils.toTreeMap(variables);
            TreeMap extraMap = CoroutineUtils.toTreeMap(extraParams);
            TrendsVariables extras = TrendsVariables.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "TrendsFeedQuery", "xth_trends_feed", CoroutineUtils.newArrayList(), variableMap, extraMap,
                    extras);
            UserSession userSession = session;
            // The cursor is stored in state before suspending, because the first-page header check
            // after resumption depends on it.
            state.after = after;
            state.label = 1;
            result = ApiCallKt.execute(request, userSession, state);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            GraphQLNode root = CoroutineUtils2.successData(response);
            GraphQLNode trendsFeed;
            // If the root or its feed field is absent, trendsFeed stays null, which later gives a
            // null item list and a null cursor.
            if (root != null) {
                // Fields are read from the model cache and filled in on first access
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // This uses the same cached read as elsewhere: NullSentinel marks a cached
                // absence, and on a miss the raw data is wrapped in a HeaderWrapper and stored
                // through EP8.
                Object cachedFeed = rootData.BTN(221098740, rootClass);
                HeaderWrapper feedNode = null;
                if (cachedFeed != null) {
                    if (cachedFeed == NullSentinel.INSTANCE) {
                        cachedFeed = null;
                    }
                } else {
                    GraphQLData data = rootData.C4R(221098740);
                    if (data != null) {
                        feedNode = new HeaderWrapper(data);
                    }
                    cachedFeed = feedNode;
                    rootData.EP8(rootClass, feedNode, 221098740);
                }
                trendsFeed = (GraphQLNode) cachedFeed;
            } else {
                trendsFeed = null;
            }
            // The header is only published for the first page
            if (savedAfter == null) {
                // When the feed or its header is missing, setHeader is still called, with null.
                FeedStore store = feedStore;
                PageHeader header;
                if (trendsFeed != null) {
                    GraphQLData feedData = trendsFeed.innerData;
                    Class feedClass = trendsFeed.getClass();
                    Object cachedHeader = feedData.BTN(-1668322798, feedClass);
                    HeaderNode headerNode = null;
                    if (cachedHeader != null) {
                        if (cachedHeader == NullSentinel.INSTANCE) {
                            cachedHeader = null;
                        }
                    } else {
                        GraphQLData data = feedData.C4R(-1668322798);
                        if (data != null) {
                            headerNode = new HeaderNode(data);
                        }
                        cachedHeader = headerNode;
                        feedData.EP8(feedClass, headerNode, -1668322798);
                    }
                    GraphQLNode headerData = (GraphQLNode) cachedHeader;
                    if (headerData != null) {
                        String title = headerData.innerData.COw(-617604428);
                        String subtitle = headerData.innerData.COw(-297548346);
                        NullChecks.checkNotNull(title);
                        NullChecks.checkNotNullParam(subtitle, 1);
                        header = new PageHeader();
                        header.title = title;
                        header.subtitle = subtitle;
                        // This volatile write comes after the title and subtitle of the header are
                        // set.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        header = null;
                    }
                } else {
                    header = null;
                }
                store.setHeader(header);
            }
            SessionAccess access = SessionAccess.of(session);
            String endCursor;
            ImmutableList2 items;
            // The labelled block has two outcomes. With page info present, it yields the end
            // cursor and the mapped list. Without it, the cursor is null, and the list is null
            // only when the feed itself is missing; otherwise the mapped list is used, possibly
            // empty.
            l1: {
                ArrayList list;
                if (trendsFeed != null) {
                    GraphQLData feedData = trendsFeed.innerData;
                    Class feedClass = trendsFeed.getClass();
                    // The edge list is cached as a whole. On a miss each raw item becomes an
                    // ItemNode, and the value returned by GraphListResolver.cacheList is used.
                    Object cachedList = feedData.BTN(96356950, feedClass);
                    Object edgeList;
                    if (cachedList != null) {
                        edgeList = CoroutineUtils.unwrapCached(cachedList);
                    } else {
                        AbstractCollection rawEdges = feedData.COm(96356950);
                        AbstractCollection edgeItems = CoroutineUtils.newSizedList(rawEdges);
                        Iterator rawIterator = rawEdges.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(rawIterator);
                            edgeItems.add(new ItemNode(data));
                        }
                        edgeList = GraphListResolver.cacheList(feedData, feedClass, edgeItems, 96356950);
                    }
                    AbstractCollection edges = ResultUnwrapper.asCollection(edgeList);
                    list = CoroutineUtils.newArrayList();
                    Iterator iterator = edges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedNode = edgeData.BTN(3386882, edgeClass);
                        SectionNode sectionNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                sectionNode = new SectionNode(data);
                            }
                            cachedNode = sectionNode;
                            edgeData.EP8(edgeClass, sectionNode, 3386882);
                        }
                        GraphQLNode node = (GraphQLNode) cachedNode;
                        // Edges with no section node are skipped. SectionMapper.addMapped decides
                        // what each node contributes to list, using the session access.
                        if (node != null) {
                            SectionMapper.addMapped(node, access, list);
                        }
                    }
                    GraphQLData pageData = trendsFeed.innerData;
                    Object cachedPageInfo = pageData.BTN(883555422, feedClass);
                    CursorNode cursorNode = null;
                    if (cachedPageInfo != null) {
                        if (cachedPageInfo == NullSentinel.INSTANCE) {
                            cachedPageInfo = null;
                        }
                    } else {
                        GraphQLData data = pageData.C4R(883555422);
                        if (data != null) {
                            cursorNode = new CursorNode(data);
                        }
                        cachedPageInfo = cursorNode;
                        pageData.EP8(feedClass, cursorNode, 883555422);
                    }
                    GraphQLNode pageInfo = (GraphQLNode) cachedPageInfo;
                    if (pageInfo != null) {
                        // For example, with two sections and page info whose cursor field holds
                        // "t2", the page gets cursor "t2" and an immutable list of whatever the
                        // two sections mapped to.
                        endCursor = pageInfo.innerData.C4O(-77796550);
                        items = ImmutableListFactory.toImmutableList(list);
                        break l1;
                    }
                } else {
                    list = null;
                }
                endCursor = null;
                if (list == null) {
                    items = null;
                } else {
                    items = ImmutableListFactory.toImmutableList(list);
                }
            }
            // The third argument to TrendsPageFactory.create is null on this path.
            response = ResultUnwrapper.success(TrendsPageFactory.create(endCursor, items, null));
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // Successes are returned here, so only the error path continues past this point.
        if (response instanceof SuccessResult2) {
            return response;
        }
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // The error info is turned into a Throwable according to its kind: ErrorDetail through
        // ConfigUtils.exceptionOf, ErrorCause through ContentValuesUtils.causeOf, and any other
        // kind throws. The incoming error result is not returned; a new ErrorResult wraps the
        // cause instead.
        ErrorInfo error = ResultUnwrapper.errorOf(response);
        Throwable cause;
        if (error instanceof ErrorDetail) {
            cause = ConfigUtils.exceptionOf(error);
        } else {
            if (!(error instanceof ErrorCause)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            cause = ContentValuesUtils.causeOf(error);
        }
        return new ErrorResult(cause);
    }
}
