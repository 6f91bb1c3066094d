/*
 * Fetches one page of a best-of-threads feed over GraphQL as a resumable suspending call. It picks
 * one of two queries, one keyed by a day id and one without. fetchFeed splits the incoming cursor
 * into a day part and an after part, sends the request, and when the response arrives walks its
 * tree into a FeedData of text rows, header strings, thread items and paging info. When that data
 * carries a day id, a FeedUpdate goes to the callback field. The method then builds the next
 * cursor from the page token or the subtitle and returns a FeedPageResult wrapped in Success.
 * userSession is read on every fresh call, and firstPageDay only when there is no cursor.
 */
package com.dalnera.barcelona.bestofthreads.data;

import X.BooleanHelpers;
import X.ByIdHeader;
import X.ByIdItems;
import X.ByIdItemsSub;
import X.ByIdPageInfo;
import X.ByIdQueryDef;
import X.ByIdRoot;
import X.ByIdSection;
import X.ByIdThread;
import X.ByIdThreadDetail;
import X.ByIdThreadEntry;
import X.ByIdThreads;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.EmptyList;
import X.ErrorMapper;
import X.ErrorWrapper;
import X.FeedData;
import X.FeedDataSource;
import X.FeedHeader;
import X.FeedItems;
import X.FeedItemsSub;
import X.FeedKey;
import X.FeedOptions;
import X.FeedPageInfo;
import X.FeedPageResult;
import X.FeedQueryDef;
import X.FeedRoot;
import X.FeedSection;
import X.FeedThread;
import X.FeedThreadDetail;
import X.FeedThreadEntry;
import X.FeedThreads;
import X.FeedUpdate;
import X.FetchFeedContinuation;
import X.GraphQLListCache;
import X.GraphQLModel;
import X.IllegalBranch;
import X.ItasClientProvider;
import X.ItasContext;
import X.ListFactory;
import X.MapToList;
import X.NullSentinel;
import X.ParamsMap;
import X.Preconditions;
import X.RequestBuilder;
import X.Result;
import X.ResultChecks;
import X.SendParams;
import X.SessionAccess;
import X.SessionGraphQL;
import X.SessionHelper;
import X.StringSplitter;
import X.Success;
import X.ThreadItemAdder;
import X.ThreadRow;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Configuration lives in public mutable fields that fetchFeed reads at the point of use, not once
 * at construction, so a value set between calls takes effect on the next fetch.
 */
public final class BestOfThreadsFeedNetworkSource implements FeedDataSource {
    /**
     * Used on each fresh call to build the SessionAccess, read the page-size setting and get the
     * GraphQL executor for the request.
     */
    public UserSession userSession;
    /**
     * Day id sent when fetchFeed gets a null cursor. If it is null too, the first page uses the
     * query without a day id, and the next cursor then carries no day part.
     */
    public String firstPageDay;
    /**
     * Receives a FeedUpdate whenever a fetched page yields a non-null day id. It is invoked
     * without a null check, so it must be set before such a page arrives.
     */
    public Function1 callback;

    /**
     * Drops extra and delegates to fetchFeed with the same continuation, so suspension, resumption
     * and the returned Result all follow fetchFeed.
     */
    @Override
    public final Object fetchFeedWithExtra(FeedKey feedKey, FeedOptions options, String cursor, String filter, String extra, Continuation continuation) {
        return fetchFeed(feedKey, options, cursor, filter, continuation);
    }

    /**
     * Returns COROUTINE_SUSPENDED while a query is in flight, otherwise Success(FeedPageResult) or
     * a CaptionFailure holding the mapped error. On resumption the same method is re-entered with
     * its FetchFeedContinuation, and label tells where to continue: 0 is a fresh call, 1 waits on
     * the query without a day id, 2 waits on the by-day query. Any other label throws resumeError.
     */
    @Override
    public final Object fetchFeed(FeedKey feedKey, FeedOptions options, String cursor, String filter, Continuation continuation) {
        // day and afterCursor come from the cursor. requestDay is the day actually sent; it
        // survives resumption through state.day and later decides the shape of the next cursor.
        String afterCursor = null;
        String day = null;
        Object requestDay = null;
        FetchFeedContinuation state;
        int startLabel;
        // Reuse the state machine when resuming, otherwise start a new one
        if (continuation instanceof FetchFeedContinuation && (state = (FetchFeedContinuation) continuation).mergeTag == 0 && ((startLabel = state.label) & 0x80000000) != 0) {
            state.label = startLabel - Integer.MIN_VALUE;
        } else {
            state = new FetchFeedContinuation(this, continuation, 0);
        }
        // Holds the query result after a resume. On a fresh call it is only checked for a stored
        // failure.
        Object result = state.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // feedQuery starts at 1, meaning the request had no day. It is set to 0 after parsing when
        // requestDay is non-null and controls whether the next cursor keeps the day part.
        int feedQuery = 1;
        int firstPage;
        done: {
            SessionAccess sessionAccess;
            feedResponse: {
                // With a non-zero label nothing is re-parsed from the cursor. The values saved
                // before the query are restored instead, and a failure carried in result is
                // rethrown.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CollectionHelpers.resumeError();
                        }
                        // Label 2 means the by-day query returned. firstPage, day and
                        // sessionAccess come back from state, and control jumps to the by-day
                        // parsing after the feedResponse block.
                        firstPage = state.firstPage;
                        day = (String) state.day;
                        requestDay = day;
                        sessionAccess = (SessionAccess) state.sessionAccess;
                        ResultChecks.throwOnFailure(result);
                        break feedResponse;
                    }
                    // Label 1 means the query without a day returned. day stays null here, which
                    // matches the fresh path, since that query is only sent when the day is null.
                    firstPage = state.firstPage;
                    requestDay = state.day;
                    sessionAccess = (SessionAccess) state.sessionAccess;
                    ResultChecks.throwOnFailure(result);
                } else {
                    // Fresh call: the cursor is parsed, the request is built and sent, and then
                    // the method either suspends or continues with an immediate result.
                    ResultChecks.throwOnFailure(result);
                    String cursorCopy = cursor;
                    int hasCursor;
                    if (cursor != null) {
                        day = cursorCopy;
                        requestDay = day;
                        // Cursor format is "<day>::<after>"
                        int separator = StringSplitter.indexOf(cursor, "::", 0, false);
                        afterCursor = null;
                        // Without "::" the whole cursor is the day and there is no after token.
                        // For example "d7" gives day "d7". An empty cursor gives a null day but
                        // still counts as a cursor, so firstPageDay is not used and firstPage
                        // becomes 0.
                        if (separator < 0) {
                            if (cursor.length() == 0) {
                                day = null;
                                requestDay = null;
                            }
                        } else {
                            // With a separator, the text before it is the day and the text after
                            // it is the after token, and an empty part becomes null. "d7::p2"
                            // gives day "d7" and after "p2"; "::p2" gives a null day and after
                            // "p2"; "d7::" gives day "d7" and no after.
                            day = cursor.substring(0, separator);
                            requestDay = day;
                            separator += 2;
                            String after = cursor.substring(separator);
                            if (day.length() == 0) {
                                day = null;
                                requestDay = null;
                            }
                            if (after.length() != 0) {
                                afterCursor = after;
                            }
                        }
                        // hasCursor records only that a cursor was passed, even when both parsed
                        // parts end up null.
                        hasCursor = 1;
                    } else {
                        hasCursor = 0;
                    }
                    UserSession session = userSession;
                    sessionAccess = SessionAccess.forSession(session);
                    // No cursor means this is the first page: the day comes from firstPageDay and
                    // firstPage is 1. Any cursor, even an empty one, gives firstPage 0. The flag
                    // later reaches FeedUpdate.firstPage.
                    if (hasCursor == 0) {
                        firstPage = 1;
                        day = firstPageDay;
                        requestDay = day;
                    } else {
                        firstPage = 0;
                    }
                    // The page size comes from a user setting read through getLong and is clamped
                    // to 1..10. A setting of 0 or below becomes 1, and 25 becomes 10.
                    int limit = CollectionHelpers.getLong(CollectionHelpers.getSettings(userSession, false), 36611413627707277L);
                    if (limit < 1) {
                        limit = 1;
                    } else if (limit > 10) {
                        limit = 10;
                    }
                    // params holds the query variables. extraParams stays empty in both branches
                    // and is sent as the second variable map.
                    ParamsMap params = new ParamsMap();
                    // A known day selects the by-day query, which sends dayId, the limit and, when
                    // present, after.
                    if (requestDay != null) {
                        ParamsMap extraParams = new ParamsMap();
                        params.put("dayId", day);
                        Converters.setLimit(params, limit);
                        // after is sent only when the cursor had a non-empty part after "::".
                        // Otherwise the server gets no after variable and returns the start of the
                        // list.
                        if (hasCursor != 0 && afterCursor != null) {
                            params.put("after", afterCursor);
                        }
                        ItasContext client = ItasClientProvider.forClient("threads-android");
                        TreeMap variables = params.params.toTreeMap();
                        TreeMap extraVariables = extraParams.params.toTreeMap();
                        ByIdQueryDef queryDef = ByIdQueryDef.QUERY;
                        PandoGraphQLRequest request = RequestBuilder.build(client, "BestOfThreadsFeedByIdQuery",
                                "xth_best_of_threads_feed_by_id", new ArrayList<>(), variables, extraVariables, queryDef);
                        // These values are stored before execute because a suspended call returns
                        // here and loses its locals. The resumed call reads them back, and label 2
                        // routes it to the by-day parsing.
                        state.sessionAccess = sessionAccess;
                        state.day = requestDay;
                        state.firstPage = firstPage;
                        state.label = 2;
                        result = IgGraphQLQueryExecutorExtensionsKt.execute(SessionGraphQL.forSession(session), request, state);
                        // Returning COROUTINE_SUSPENDED passes the suspension up to the caller.
                        // Any other value is the finished Result, and parsing continues in this
                        // same call.
                        if (result == outcome) {
                            return outcome;
                        }
                        break feedResponse;
                    }
                    // No day is known, so the query without dayId is sent with only the limit and
                    // the optional after token.
                    ParamsMap extraParams = new ParamsMap();
                    Converters.setLimit(params, limit);
                    if (hasCursor != 0 && afterCursor != null) {
                        params.put("after", afterCursor);
                    }
                    ItasContext client = ItasClientProvider.forClient("threads-android");
                    TreeMap variables = params.params.toTreeMap();
                    TreeMap extraVariables = extraParams.params.toTreeMap();
                    FeedQueryDef queryDef = FeedQueryDef.QUERY;
                    PandoGraphQLRequest request = RequestBuilder.build(client, "BestOfThreadsFeedQuery",
                            "xth_best_of_threads_feed", new ArrayList<>(), variables, extraVariables, queryDef);
                    // Same save as the by-day branch, but with label 1 so that resumption falls
                    // through to the parsing of the response without a day.
                    state.sessionAccess = sessionAccess;
                    state.day = requestDay;
                    state.firstPage = firstPage;
                    state.label = 1;
                    result = IgGraphQLQueryExecutorExtensionsKt.execute(SessionGraphQL.forSession(session), request, state);
                    if (result == outcome) {
                        return outcome;
                    }
                }
                // Response of the feed query without a day id
                outcome = (Result) result;
                if (outcome instanceof Success) {
                    // The response is walked root → root field → section → items. A missing hop
                    // leaves every later value null, and parsing continues with empty lists
                    // instead of failing.
                    GraphQLModel root = SessionHelper.unwrap(outcome);
                    GraphQLModel section;
                    FeedItems items;
                    String dayId;
                    String afterId;
                    List entries;
                    entriesRead: {
                        itemsRead: {
                            if (root != null) {
                                GraphQLData rootData = root.innerData;
                                Class rootClass = root.getClass();
                                // Each child read goes through a per-object cache. A non-null BTN
                                // value is used as is, with NullSentinel turned into null. A null
                                // BTN value makes the code read the child with C4R, wrap it, and
                                // store the result, null included, through EP8 so later reads skip
                                // the wrap.
                                Object cachedRoot = rootData.BTN(-96463116, rootClass);
                                FeedRoot feedRoot = null;
                                if (cachedRoot != null) {
                                    if (cachedRoot == NullSentinel.INSTANCE) {
                                        cachedRoot = null;
                                    }
                                } else {
                                    GraphQLData data = rootData.C4R(-96463116);
                                    feedRoot = data != null ? new FeedRoot(data) : feedRoot;
                                    cachedRoot = feedRoot;
                                    rootData.EP8(rootClass, feedRoot, -96463116);
                                }
                                GraphQLModel rootField = (GraphQLModel) cachedRoot;
                                if (rootField != null) {
                                    GraphQLData rootFieldData = rootField.innerData;
                                    Class rootFieldClass = rootField.getClass();
                                    Object cachedSection = rootFieldData.BTN(1970241253, rootFieldClass);
                                    FeedSection feedSection = null;
                                    if (cachedSection != null) {
                                        if (cachedSection == NullSentinel.INSTANCE) {
                                            cachedSection = null;
                                        }
                                    } else {
                                        GraphQLData data = rootFieldData.C4R(1970241253);
                                        feedSection = data != null ? new FeedSection(data) : feedSection;
                                        cachedSection = feedSection;
                                        rootFieldData.EP8(rootFieldClass, feedSection, 1970241253);
                                    }
                                    section = (GraphQLModel) cachedSection;
                                    if (section != null) {
                                        GraphQLData sectionData = section.innerData;
                                        Class sectionClass = section.getClass();
                                        Object cachedItems = sectionData.BTN(1511006041, sectionClass);
                                        FeedItems newItems = null;
                                        if (cachedItems != null) {
                                            if (cachedItems == NullSentinel.INSTANCE) {
                                                cachedItems = null;
                                            }
                                        } else {
                                            GraphQLData data = sectionData.C4R(1511006041);
                                            newItems = data != null ? new FeedItems(data) : newItems;
                                            cachedItems = newItems;
                                            sectionData.EP8(sectionClass, newItems, 1511006041);
                                        }
                                        items = (FeedItems) cachedItems;
                                        if (items != null) {
                                            // With items present, the day id comes from
                                            // MapToList.keyOf and the after id from a field on
                                            // items. The section is non-null here, so control goes
                                            // straight to reading the thread entries.
                                            dayId = MapToList.keyOf(items);
                                            afterId = items.innerData.C4O(-266649455);
                                            break itemsRead;
                                        }
                                    } else {
                                        items = null;
                                    }
                                } else {
                                    section = null;
                                    items = null;
                                }
                            } else {
                                section = null;
                                items = null;
                            }
                            // Reached when items are missing. dayId and afterId are null, but a
                            // present section is still read for its entries, header and subtitle.
                            dayId = null;
                            afterId = null;
                            if (section == null) {
                                // No section means no entries, so the page yields no text rows.
                                entries = EmptyList.EMPTY;
                                break entriesRead;
                            }
                        }
                        GraphQLData sectionData = section.innerData;
                        Class sectionClass = section.getClass();
                        // The entry list is cached differently from single children. A cached
                        // value is unwrapped with unwrapCached. Otherwise each raw element is
                        // wrapped in a FeedThreadEntry and the list returned by
                        // GraphQLListCache.store is the one used.
                        Object cachedThreads = sectionData.BTN(1231640094, sectionClass);
                        FeedThreads feedThreads = null;
                        if (cachedThreads != null) {
                            if (cachedThreads == NullSentinel.INSTANCE) {
                                cachedThreads = null;
                            }
                        } else {
                            GraphQLData data = sectionData.C4R(1231640094);
                            feedThreads = data != null ? new FeedThreads(data) : feedThreads;
                            cachedThreads = feedThreads;
                            sectionData.EP8(sectionClass, feedThreads, 1231640094);
                        }
                        GraphQLModel threads = (GraphQLModel) cachedThreads;
                        if (threads != null) {
                            GraphQLData threadsData = threads.innerData;
                            Class threadsClass = threads.getClass();
                            Object cachedList = threadsData.BTN(381249571, threadsClass);
                            Object entryList;
                            if (cachedList != null) {
                                entryList = CollectionHelpers.unwrapCached(cachedList);
                            } else {
                                AbstractCollection rawEntries = threadsData.COm(381249571);
                                AbstractCollection wrappedEntries = CollectionHelpers.newList(rawEntries);
                                for (GraphQLData data : (AbstractCollection<GraphQLData>) rawEntries) {
                                    wrappedEntries.add(new FeedThreadEntry(data));
                                }
                                entryList = GraphQLListCache.store(threadsData, threadsClass, wrappedEntries, 381249571);
                            }
                            // checkNotNull guards the cast to ImmutableList, so a null list fails
                            // here rather than in the loop below.
                            Preconditions.checkNotNull(entryList);
                            entries = (ImmutableList) entryList;
                        } else {
                            entries = EmptyList.EMPTY;
                        }
                    }
                    ArrayList rows = new ArrayList<>();
                    // Each entry becomes at most one ThreadRow: text is the entry's own string,
                    // subtext is the thread's handle field, and the thread id is the fallback
                    // text.
                    for (FeedThreadEntry entry : (List<FeedThreadEntry>) entries) {
                        String text = entry.innerData.COw(1973234167);
                        GraphQLModel thread = entry.getThread();
                        String threadId = thread != null ? thread.innerData.C4O(1615269514) : null;
                        GraphQLModel threadForHandle = entry.getThread();
                        String handle = threadForHandle != null ? threadForHandle.innerData.C4O(116076) : null;
                        // The fallback applies only to a null text. For example, a null text with
                        // thread id "t1" gives a row "t1", and an entry with neither is skipped.
                        if (text == null) {
                            text = threadId;
                            if (threadId == null) {
                                continue;
                            }
                        }
                        // An empty text is dropped rather than replaced, so an entry with text ""
                        // and thread id "t1" yields no row.
                        if (text.length() != 0) {
                            ThreadRow row = new ThreadRow();
                            row.text = text;
                            row.subtext = handle;
                            // The volatile write comes after the row's fields are filled and
                            // before the row is added. Under the Java memory model this orders
                            // those stores ahead of later writes.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            rows.add(row);
                        }
                    }
                    String title;
                    String subtitle;
                    // The title comes from the header child and the subtitle from the section
                    // itself, so a section without a header still gives a subtitle. Both are null
                    // without a section. The subtitle later serves as the next day in the cursor.
                    headerRead: {
                        if (section != null) {
                            GraphQLData sectionData = section.innerData;
                            Class sectionClass = section.getClass();
                            Object cachedHeader = sectionData.BTN(-1363005808, sectionClass);
                            FeedHeader feedHeader = null;
                            if (cachedHeader != null) {
                                if (cachedHeader == NullSentinel.INSTANCE) {
                                    cachedHeader = null;
                                }
                            } else {
                                GraphQLData data = sectionData.C4R(-1363005808);
                                feedHeader = data != null ? new FeedHeader(data) : feedHeader;
                                cachedHeader = feedHeader;
                                sectionData.EP8(sectionClass, feedHeader, -1363005808);
                            }
                            GraphQLModel header = (GraphQLModel) cachedHeader;
                            if (header != null) {
                                title = header.innerData.C4O(116076);
                                subtitle = section.innerData.C4O(-260758007);
                                break headerRead;
                            }
                        }
                        title = null;
                        if (section == null) {
                            subtitle = null;
                        } else {
                            subtitle = section.innerData.C4O(-260758007);
                        }
                    }
                    GraphQLModel itemsSub;
                    List threadNodes;
                    // Thread nodes come from the items' sub-object through the same list cache.
                    // They are empty when items or their sub-object are absent.
                    if (items != null && (itemsSub = items.getSub()) != null) {
                        GraphQLData subData = itemsSub.innerData;
                        Class subClass = itemsSub.getClass();
                        Object cachedNodes = subData.BTN(96356950, subClass);
                        Object nodeList;
                        if (cachedNodes != null) {
                            nodeList = CollectionHelpers.unwrapCached(cachedNodes);
                        } else {
                            AbstractCollection rawNodes = subData.COm(96356950);
                            AbstractCollection wrappedNodes = CollectionHelpers.newList(rawNodes);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawNodes) {
                                wrappedNodes.add(new FeedThread(data));
                            }
                            nodeList = GraphQLListCache.store(subData, subClass, wrappedNodes, 96356950);
                        }
                        Preconditions.checkNotNull(nodeList);
                        threadNodes = (ImmutableList) nodeList;
                    } else {
                        threadNodes = EmptyList.EMPTY;
                    }
                    ArrayList threadList = new ArrayList<>();
                    // Each node's detail child, when present, is passed with sessionAccess and
                    // threadList to ThreadItemAdder.add. Nodes without a detail add nothing, and
                    // threadList is not filled anywhere else.
                    for (GraphQLModel node : (List<GraphQLModel>) threadNodes) {
                        GraphQLData nodeData = node.innerData;
                        Class nodeClass = node.getClass();
                        Object cachedDetail = nodeData.BTN(3386882, nodeClass);
                        FeedThreadDetail threadDetail = null;
                        if (cachedDetail != null) {
                            if (cachedDetail == NullSentinel.INSTANCE) {
                                cachedDetail = null;
                            }
                        } else {
                            GraphQLData data = nodeData.C4R(3386882);
                            threadDetail = data != null ? new FeedThreadDetail(data) : threadDetail;
                            cachedDetail = threadDetail;
                            nodeData.EP8(nodeClass, threadDetail, 3386882);
                        }
                        GraphQLModel detail = (GraphQLModel) cachedDetail;
                        if (detail != null) {
                            ThreadItemAdder.add(detail, sessionAccess, threadList);
                        }
                    }
                    String pageToken;
                    Boolean hasMore;
                    // The page token and the hasMore flag both come from the page info under
                    // items. Both stay null when items, their sub-object or the page info are
                    // missing.
                    pageRead: {
                        FeedItemsSub pageSub;
                        FeedPageInfo pageInfo;
                        if (items != null && (pageSub = items.getSub()) != null && (pageInfo = pageSub.getPageInfo()) != null) {
                            pageToken = MapToList.textOf(pageInfo);
                        } else {
                            pageToken = null;
                            if (items == null) {
                                hasMore = null;
                                break pageRead;
                            }
                        }
                        FeedItemsSub hasMoreSub = items.getSub();
                        GraphQLModel pageNode;
                        if (hasMoreSub != null && (pageNode = hasMoreSub.getPageInfo()) != null) {
                            hasMore = BooleanHelpers.getBoolean(pageNode.innerData, -1575811850);
                        } else {
                            hasMore = null;
                        }
                    }
                    // The parsed fields are collected into one FeedData. The code after both
                    // branches reads only this object.
                    FeedData feedData = new FeedData();
                    feedData.dayId = dayId;
                    feedData.afterId = afterId;
                    feedData.items = rows;
                    feedData.title = title;
                    feedData.subtitle = subtitle;
                    feedData.threads = threadList;
                    feedData.pageToken = pageToken;
                    feedData.hasMore = hasMore;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    outcome = new Success(feedData);
                } else if (!(outcome instanceof CaptionFailure)) {
                    throw new IllegalBranch(0);
                }
                // On failure, the wrapped error is cast to ErrorWrapper, passed through
                // ErrorMapper.map, and returned in a new CaptionFailure.
                if (!(outcome instanceof Success)) {
                    if (!(outcome instanceof CaptionFailure)) {
                        throw new IllegalBranch(0);
                    }
                    Throwable error = ErrorMapper.map((ErrorWrapper) ((CaptionFailure) outcome).error);
                    outcome = new CaptionFailure(error);
                }
                // Skips the by-day parsing, which only applies after label 2 or the by-day
                // request.
                break done;
            }
            // Response of the feed query for a given day id
            outcome = (Result) result;
            // Parses the by-day response with the ById wrapper types along the same path as the
            // response without a day. The one difference is the fallback for the day id.
            if (outcome instanceof Success) {
                GraphQLModel root = SessionHelper.unwrap(outcome);
                GraphQLModel section;
                ByIdItems items;
                String dayId;
                String afterId;
                itemsRead: {
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class rootClass = root.getClass();
                        Object cachedRoot = rootData.BTN(646046968, rootClass);
                        ByIdRoot byIdRoot = null;
                        if (cachedRoot != null) {
                            if (cachedRoot == NullSentinel.INSTANCE) {
                                cachedRoot = null;
                            }
                        } else {
                            GraphQLData data = rootData.C4R(646046968);
                            if (data != null) {
                                byIdRoot = new ByIdRoot(data);
                            }
                            cachedRoot = byIdRoot;
                            rootData.EP8(rootClass, byIdRoot, 646046968);
                        }
                        GraphQLModel rootField = (GraphQLModel) cachedRoot;
                        if (rootField != null) {
                            GraphQLData rootFieldData = rootField.innerData;
                            Class rootFieldClass = rootField.getClass();
                            Object cachedSection = rootFieldData.BTN(1970241253, rootFieldClass);
                            ByIdSection byIdSection = null;
                            if (cachedSection != null) {
                                if (cachedSection == NullSentinel.INSTANCE) {
                                    cachedSection = null;
                                }
                            } else {
                                GraphQLData data = rootFieldData.C4R(1970241253);
                                if (data != null) {
                                    byIdSection = new ByIdSection(data);
                                }
                                cachedSection = byIdSection;
                                rootFieldData.EP8(rootFieldClass, byIdSection, 1970241253);
                            }
                            section = (GraphQLModel) cachedSection;
                            if (section != null) {
                                GraphQLData sectionData = section.innerData;
                                Class sectionClass = section.getClass();
                                Object cachedItems = sectionData.BTN(1511006041, sectionClass);
                                ByIdItems newItems = null;
                                if (cachedItems != null) {
                                    if (cachedItems == NullSentinel.INSTANCE) {
                                        cachedItems = null;
                                    }
                                } else {
                                    GraphQLData data = sectionData.C4R(1511006041);
                                    if (data != null) {
                                        newItems = new ByIdItems(data);
                                    }
                                    cachedItems = newItems;
                                    sectionData.EP8(sectionClass, newItems, 1511006041);
                                }
                                items = (ByIdItems) cachedItems;
                                if (items != null) {
                                    // Only a non-null key from keyOf is taken as the day id. A
                                    // null key falls through to the fallback below, which keeps
                                    // the after id.
                                    dayId = MapToList.keyOf(items);
                                    if (dayId != null) {
                                        afterId = items.innerData.C4O(-266649455);
                                        break itemsRead;
                                    }
                                }
                            } else {
                                items = null;
                            }
                        } else {
                            section = null;
                            items = null;
                        }
                    } else {
                        section = null;
                        items = null;
                    }
                    // Without a usable key, the requested day stands in. For example, a request
                    // for "d7" whose items have no key still gives dayId "d7", so the callback
                    // fires. afterId is still read when items exist.
                    dayId = day;
                    if (items == null) {
                        afterId = null;
                    } else {
                        afterId = items.innerData.C4O(-266649455);
                    }
                }
                List entries;
                // As before, a missing section or threads child gives an empty entry list, and the
                // row loop then produces nothing.
                if (section != null) {
                    GraphQLData sectionData = section.innerData;
                    Class sectionClass = section.getClass();
                    Object cachedThreads = sectionData.BTN(1231640094, sectionClass);
                    ByIdThreads byIdThreads = null;
                    if (cachedThreads != null) {
                        if (cachedThreads == NullSentinel.INSTANCE) {
                            cachedThreads = null;
                        }
                    } else {
                        GraphQLData data = sectionData.C4R(1231640094);
                        if (data != null) {
                            byIdThreads = new ByIdThreads(data);
                        }
                        cachedThreads = byIdThreads;
                        sectionData.EP8(sectionClass, byIdThreads, 1231640094);
                    }
                    GraphQLModel threads = (GraphQLModel) cachedThreads;
                    if (threads != null) {
                        GraphQLData threadsData = threads.innerData;
                        Class threadsClass = threads.getClass();
                        Object cachedList = threadsData.BTN(381249571, threadsClass);
                        Object entryList;
                        if (cachedList != null) {
                            entryList = CollectionHelpers.unwrapCached(cachedList);
                        } else {
                            AbstractCollection rawEntries = threadsData.COm(381249571);
                            AbstractCollection wrappedEntries = CollectionHelpers.newList(rawEntries);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawEntries) {
                                wrappedEntries.add(new ByIdThreadEntry(data));
                            }
                            entryList = GraphQLListCache.store(threadsData, threadsClass, wrappedEntries, 381249571);
                        }
                        Preconditions.checkNotNull(entryList);
                        entries = (ImmutableList) entryList;
                    } else {
                        entries = EmptyList.EMPTY;
                    }
                } else {
                    entries = EmptyList.EMPTY;
                }
                ArrayList rows = new ArrayList<>();
                // Same row rules as the response without a day: a null text falls back to the
                // thread id, entries with neither are skipped, and empty texts are dropped.
                for (ByIdThreadEntry entry : (List<ByIdThreadEntry>) entries) {
                    String text = entry.innerData.COw(1973234167);
                    GraphQLModel thread = entry.getThread();
                    String threadId;
                    if (thread != null) {
                        threadId = thread.innerData.C4O(1615269514);
                    } else {
                        threadId = null;
                    }
                    GraphQLModel threadForHandle = entry.getThread();
                    String handle = threadForHandle != null ? threadForHandle.innerData.C4O(116076) : null;
                    if (text == null) {
                        text = threadId;
                        if (threadId == null) {
                            continue;
                        }
                    }
                    if (text.length() != 0) {
                        ThreadRow row = new ThreadRow();
                        row.text = text;
                        row.subtext = handle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        rows.add(row);
                    }
                }
                String title;
                String subtitle;
                // The title needs the header child, while the subtitle comes from the section even
                // without a header.
                headerRead: {
                    if (section != null) {
                        GraphQLData sectionData = section.innerData;
                        Class sectionClass = section.getClass();
                        Object cachedHeader = sectionData.BTN(-1363005808, sectionClass);
                        ByIdHeader byIdHeader = null;
                        if (cachedHeader != null) {
                            if (cachedHeader == NullSentinel.INSTANCE) {
                                cachedHeader = null;
                            }
                        } else {
                            GraphQLData data = sectionData.C4R(-1363005808);
                            if (data != null) {
                                byIdHeader = new ByIdHeader(data);
                            }
                            cachedHeader = byIdHeader;
                            sectionData.EP8(sectionClass, byIdHeader, -1363005808);
                        }
                        GraphQLModel header = (GraphQLModel) cachedHeader;
                        if (header != null) {
                            title = header.innerData.C4O(116076);
                            subtitle = section.innerData.C4O(-260758007);
                            break headerRead;
                        }
                    }
                    title = null;
                    if (section == null) {
                        subtitle = null;
                    } else {
                        subtitle = section.innerData.C4O(-260758007);
                    }
                }
                GraphQLModel itemsSub;
                List threadNodes;
                // Thread nodes are wrapped as ByIdThread, and the same list-cache steps apply.
                if (items != null && (itemsSub = items.getSub()) != null) {
                    GraphQLData subData = itemsSub.innerData;
                    Class subClass = itemsSub.getClass();
                    Object cachedNodes = subData.BTN(96356950, subClass);
                    Object nodeList;
                    if (cachedNodes != null) {
                        nodeList = CollectionHelpers.unwrapCached(cachedNodes);
                    } else {
                        AbstractCollection rawNodes = subData.COm(96356950);
                        AbstractCollection wrappedNodes = CollectionHelpers.newList(rawNodes);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawNodes) {
                            wrappedNodes.add(new ByIdThread(data));
                        }
                        nodeList = GraphQLListCache.store(subData, subClass, wrappedNodes, 96356950);
                    }
                    Preconditions.checkNotNull(nodeList);
                    threadNodes = (ImmutableList) nodeList;
                } else {
                    threadNodes = EmptyList.EMPTY;
                }
                ArrayList threadList = new ArrayList<>();
                // Only nodes whose detail child exists reach ThreadItemAdder.add. The rest are
                // dropped silently.
                for (GraphQLModel node : (List<GraphQLModel>) threadNodes) {
                    GraphQLData nodeData = node.innerData;
                    Class nodeClass = node.getClass();
                    Object cachedDetail = nodeData.BTN(3386882, nodeClass);
                    ByIdThreadDetail threadDetail = null;
                    if (cachedDetail != null) {
                        if (cachedDetail == NullSentinel.INSTANCE) {
                            cachedDetail = null;
                        }
                    } else {
                        GraphQLData data = nodeData.C4R(3386882);
                        if (data != null) {
                            threadDetail = new ByIdThreadDetail(data);
                        }
                        cachedDetail = threadDetail;
                        nodeData.EP8(nodeClass, threadDetail, 3386882);
                    }
                    GraphQLModel detail = (GraphQLModel) cachedDetail;
                    if (detail != null) {
                        ThreadItemAdder.add(detail, sessionAccess, threadList);
                    }
                }
                String pageToken;
                Boolean hasMore;
                // Paging fields are read as in the other branch and are both null when items are
                // missing.
                pageRead: {
                    ByIdItemsSub pageSub;
                    ByIdPageInfo pageInfo;
                    if (items != null && (pageSub = items.getSub()) != null && (pageInfo = pageSub.getPageInfo()) != null) {
                        pageToken = MapToList.textOf(pageInfo);
                    } else {
                        pageToken = null;
                        if (items == null) {
                            hasMore = null;
                            break pageRead;
                        }
                    }
                    ByIdItemsSub hasMoreSub = items.getSub();
                    GraphQLModel pageNode;
                    if (hasMoreSub != null && (pageNode = hasMoreSub.getPageInfo()) != null) {
                        hasMore = BooleanHelpers.getBoolean(pageNode.innerData, -1575811850);
                    } else {
                        hasMore = null;
                    }
                }
                FeedData feedData = new FeedData();
                feedData.dayId = dayId;
                feedData.afterId = afterId;
                feedData.items = rows;
                feedData.title = title;
                feedData.subtitle = subtitle;
                feedData.threads = threadList;
                feedData.pageToken = pageToken;
                feedData.hasMore = hasMore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                outcome = new Success(feedData);
            } else if (!(outcome instanceof CaptionFailure)) {
                throw new IllegalBranch(0);
            }
            // Failures from the by-day query are mapped the same way as those from the other
            // query.
            if (!(outcome instanceof Success)) {
                if (!(outcome instanceof CaptionFailure)) {
                    throw new IllegalBranch(0);
                }
                Throwable error = ErrorMapper.map((ErrorWrapper) ((CaptionFailure) outcome).error);
                outcome = new CaptionFailure(error);
            }
        }
        // At this point outcome is either Success(FeedData) from one of the two branches or a
        // CaptionFailure.
        if (outcome instanceof Success) {
            FeedData feedData = (FeedData) ((Success) outcome).value;
            String dayId = feedData.dayId;
            // The callback runs only for pages with a day id. With the query without a day, that
            // depends entirely on the response.
            if (dayId != null) {
                Function1 function = callback;
                String afterId = feedData.afterId;
                List items = feedData.items;
                String title = feedData.title;
                List threads = feedData.threads;
                // Thread ids are gathered in list order from each thread's getId into a list
                // created from threads.
                ArrayList threadIds = CollectionHelpers.newList(threads);
                for (ThreadIntf thread : (List<ThreadIntf>) threads) {
                    threadIds.add(thread.getId());
                }
                // True only for a call made with a null cursor, since firstPage was 1 only then.
                boolean isFirstPage = BooleanHelpers.toBoolean(firstPage);
                Preconditions.checkSize(items, 2);
                FeedUpdate update = new FeedUpdate();
                update.dayId = dayId;
                update.afterId = afterId;
                update.items = items;
                update.title = title;
                update.threadIds = threadIds;
                update.firstPage = isFirstPage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The callback runs synchronously, before the page result is returned to the
                // caller.
                function.invoke(update);
            }
            // All parsed threads, not only those with ids, are passed on through ListFactory.of as
            // the page's payload.
            SendParams sendParams = ListFactory.of(feedData.threads);
            String subtitle = feedData.subtitle;
            String pageToken = feedData.pageToken;
            Boolean hasMore = feedData.hasMore;
            // A request with a day keeps that day in the next cursor. A request without a day
            // leaves feedQuery at 1 and drops it.
            if (requestDay != null) {
                feedQuery = 0;
            }
            StringBuilder builder;
            String nextCursor;
            // Next page of the same day, else move on to the next day
            if (pageToken != null && !CollectionHelpers.booleanEquals(hasMore, false)) {
                // For a request without a day, the day part is blanked. A token "p2" then gives
                // "::p2", which parses back to a null day and re-sends the query without a day. A
                // by-day request for "d7" gives "d7::p2".
                if (feedQuery != 0) {
                    dayId = null;
                }
                builder = CollectionHelpers.newBuilder(dayId == null ? "" : dayId);
                builder.append("::");
                nextCursor = CollectionHelpers.appendAndToString(pageToken, builder);
            } else if (subtitle == null || subtitle.equals(dayId)) {
                nextCursor = null;
            } else {
                // Otherwise the subtitle is used as the next day. For example, subtitle "d6" gives
                // "d6::", which parses to day "d6" with no after token, so the next call fetches
                // the first page of "d6" with firstPage 0.
                pageToken = "";
                builder = CollectionHelpers.newBuilder(subtitle);
                builder.append("::");
                nextCursor = CollectionHelpers.appendAndToString(pageToken, builder);
            }
            // The third argument is always null here. The next cursor and the thread payload are
            // all this result carries.
            FeedPageResult pageResult = FeedPageResult.of(nextCursor, sendParams, null);
            return new Success(pageResult);
        }
        // A failure was already mapped in its branch and is returned unchanged. Any other
        // non-Success value throws IllegalBranch.
        if (!(outcome instanceof CaptionFailure)) {
            throw new IllegalBranch(0);
        }
        return outcome;
    }
}
