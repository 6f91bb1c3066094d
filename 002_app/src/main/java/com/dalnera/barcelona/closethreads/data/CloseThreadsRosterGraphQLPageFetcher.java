/*
 * Runs two paged GraphQL roster queries for close threads, one for people who can be added and one
 * for current members, each as a suspendable state machine. On first entry a method builds
 * variables with a page size of 100 and the optional string argument, marks its continuation with
 * label 1 and executes the named query on the session. On resume or direct return it reads the
 * result. A success is walked from root to roster to edges to nodes, caching each wrapped child on
 * its parent, and every node with an id becomes a RosterEntry in a RosterResult with a cursor and
 * hasMore. Errors are logged and yield null, and so does missing root or roster data.
 */
package com.dalnera.barcelona.closethreads.data;

import X.AddableBuddiesVariables;
import X.AddableEdge;
import X.AddableNode;
import X.AddablePageInfo;
import X.AddableRosterData;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelper;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CurrentBuddiesVariables;
import X.CurrentEdge;
import X.CurrentNode;
import X.CurrentPageInfo;
import X.CurrentRosterData;
import X.ErrorResult;
import X.GraphListResolver;
import X.GraphQLFieldResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.Logger;
import X.NullSentinel;
import X.PageCursor;
import X.ParamsBuilder;
import X.Preconditions;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.RosterContinuation;
import X.RosterEntry;
import X.RosterResult;
import X.SuccessResult2;
import X.ThreadMode;
import X.TimeUtils;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CloseThreadsRosterGraphQLPageFetcher {
    /**
     * The signed-in session every query runs under; set once in the constructor and read by both
     * fetch methods.
     */
    public final UserSession session;

    public CloseThreadsRosterGraphQLPageFetcher(UserSession userSession) {
        this.session = userSession;
    }

    /**
     * Suspending fetch of the addable roster: returns a RosterResult, null on error or absent
     * data, or the suspension marker while the query is in flight. The string argument is added to
     * the variables only when it is not null. Besides the entries, it collects the ids of edges
     * flagged by a boolean field and stores them, through cursorOf, as the result's pagination.
     */
    public static final Object fetchAddableRoster(CloseThreadsRosterGraphQLPageFetcher fetcher, String str, Continuation continuation) {
        RosterContinuation rosterContinuation;
        int label;
        // Reuse the caller's continuation when it belongs to this state machine, otherwise start a new one.
        if (continuation instanceof RosterContinuation
                && (rosterContinuation = (RosterContinuation) continuation).typeTag == 29
                && ((label = rosterContinuation.resumeTag) & 0x80000000) != 0) {
            // Resumed call: clearing the sign bit leaves the label, e.g. 0x80000001 minus
            // MIN_VALUE gives 1.
            rosterContinuation.resumeTag = label - Integer.MIN_VALUE;
        } else {
            rosterContinuation = RosterContinuation.create(fetcher, continuation, 29);
        }
        Object result = rosterContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeTag = rosterContinuation.resumeTag;
        // Label 1 means the query already ran and its outcome sits in result, which throwOnFailure
        // checks before it is read; any other nonzero label is an invalid state.
        if (resumeTag != 0) {
            if (resumeTag != 1) {
                throw CoroutineUtils.coroutineStateError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.newBuilderFrom(result);
            ParamsBuilder extensions = CoroutineUtils.newParamsBuilder();
            // At most 100 entries per page are requested; later pages depend on the caller passing
            // back the cursor returned here.
            ResultUnwrapper.putPageSize(variables, 100);
            if (str != null) {
                ComposerStateAccess.putStringParam(variables, str);
            }
            UserSession session = fetcher.session;
            // The label is set before executing so that, if the call suspends, the next entry goes
            // to the resume branch instead of sending the query again.
            rosterContinuation.resumeTag = 1;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            // Both maps are TreeMaps, so parameters are ordered by key whatever order they were
            // added in.
            TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
            TreeMap extensionsMap = CoroutineUtils.toTreeMap(extensions);
            AddableBuddiesVariables queryVariables = AddableBuddiesVariables.INSTANCE;
            result = ClientProvider.execute(GraphQLRequestBuilder.build(requestContext, "ListAddableThreadsBuddiesQuery",
                    "xth_list_addable_threads_buddies", CoroutineUtils.newArrayList(), variablesMap, extensionsMap,
                    queryVariables), session, rosterContinuation);
            // Returning the marker hands control back to the caller; the continuation later
            // re-enters this method with the response.
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 prefix2 = (Result3) result;
        boolean succeeded = prefix2 instanceof SuccessResult2;
        String noCursor = null;
        if (succeeded) {
            // No root node means nothing to read, and the method returns null below, the same
            // outcome as a missing roster.
            GraphQLNode p0 = CoroutineUtils2.extractNode(prefix2);
            if (p0 != null) {
                GraphQLData innerData = p0.innerData;
                Class rootClass = p0.getClass();
                // Child trees are cached on the parent; a sentinel marks a cached null.
                Object cachedRoster = innerData.BTN(-1820078500, rootClass);
                AddableRosterData createdRoster = null;
                // A cache hit is used as it is, except the sentinel, which becomes null without
                // reading the data again.
                if (cachedRoster != null) {
                    if (cachedRoster == NullSentinel.INSTANCE) {
                        cachedRoster = null;
                    }
                } else {
                    // Cache miss: the raw child is wrapped if present, and the wrapper or null is
                    // stored under the same key used for the lookup.
                    GraphQLData data = innerData.C4R(-1820078500);
                    if (data != null) {
                        createdRoster = new AddableRosterData(data);
                    }
                    cachedRoster = createdRoster;
                    innerData.EP8(rootClass, createdRoster, -1820078500);
                }
                AddableRosterData rosterData = (AddableRosterData) cachedRoster;
                if (rosterData != null) {
                    // Ids of edges whose flag is set, filled during the edge loop.
                    AbstractCollection selectedIds = CollectionHelper.newCollection();
                    GraphQLData rosterInnerData = rosterData.innerData;
                    Class rosterClass = rosterData.getClass();
                    // Edge lists are cached like single children: a hit is reused, while a miss
                    // wraps every raw edge in an AddableEdge and stores the new list.
                    Object cachedEdges = rosterInnerData.BTN(96356950, rosterClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CoroutineUtils.asCachedList(cachedEdges);
                    } else {
                        AbstractCollection edgeData = rosterInnerData.COm(96356950);
                        AbstractCollection wrappedEdges = CoroutineUtils.newSizedArrayList(edgeData);
                        Iterator edgeIterator = edgeData.iterator();
                        while (edgeIterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextGraphQLData(edgeIterator);
                            wrappedEdges.add(new AddableEdge(data));
                        }
                        edges = GraphListResolver.storeList(rosterInnerData, rosterClass, wrappedEdges, 96356950);
                    }
                    AbstractCollection edgeList = ResultUnwrapper.asCollection(edges);
                    AbstractCollection destination$iv$iv = CoroutineUtils.newArrayList();
                    Iterator iterator = edgeList.iterator();
                    while (iterator.hasNext()) {
                        // Each edge yields at most one entry; an edge with no node, or a node with
                        // no id, is skipped without stopping the loop.
                        GraphQLNode node = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeInnerData = node.innerData;
                        Class edgeClass = node.getClass();
                        Object cachedNode = edgeInnerData.BTN(3386882, edgeClass);
                        AddableNode createdNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeInnerData.C4R(3386882);
                            if (data != null) {
                                createdNode = new AddableNode(data);
                            }
                            cachedNode = createdNode;
                            edgeInnerData.EP8(edgeClass, createdNode, 3386882);
                        }
                        GraphQLNode graphNode = (GraphQLNode) cachedNode;
                        if (graphNode != null) {
                            String id = CardFieldReader.readId(graphNode);
                            if (id != null) {
                                // Name and thumb fall back to the empty string, so a RosterEntry
                                // never holds null for them, while profilePicUrl can stay null.
                                String name = CardFieldReader.readName(graphNode);
                                String thumb = "";
                                if (name == null) {
                                    name = "";
                                }
                                String optionalThumb = ResultUnwrapper.readOptionalString(graphNode.innerData);
                                if (optionalThumb != null) {
                                    thumb = optionalThumb;
                                }
                                String profilePicUrl = graphNode.innerData.C4O(715085077);
                                boolean verified;
                                // Verified is true only when the field is present and holds true;
                                // an absent field counts as false.
                                if (graphNode.innerData.hasFieldValue(1565553213)) {
                                    boolean verifiedValue = graphNode.innerData.B0I(1565553213);
                                    verified = true;
                                    if (!verifiedValue) {
                                        verified = false;
                                    }
                                } else {
                                    verified = false;
                                }
                                RosterEntry entry = new RosterEntry(id, name, thumb, profilePicUrl, verified);
                                // The flag is read from the edge, not the person node, and only
                                // entries that were kept can add their id.
                                if (node.innerData.hasFieldValue(-995375538) && node.innerData.B0I(-995375538)) {
                                    selectedIds.add(entry.id);
                                }
                                destination$iv$iv.add(entry);
                            }
                        }
                    }
                    // The collected entries are copied into an immutable list before being stored
                    // on the result.
                    ImmutableList2 items = ImmutableListFactory.copyOf(destination$iv$iv);
                    PageCursor cursor = ImmutableListFactory.cursorOf(selectedIds);
                    AddablePageInfo pageInfo = rosterData.getPageInfo();
                    // Without page info the next cursor is null and hasMore is false, so the
                    // caller sees this as the last page.
                    String cursor2 = pageInfo != null ? CardFieldReader.readCursor(pageInfo) : noCursor;
                    AddablePageInfo pageInfo2 = rosterData.getPageInfo();
                    boolean hasMore = pageInfo2 != null ? CardFieldReader.readHasNextPage(pageInfo2) : false;
                    Preconditions.checkItems(items);
                    Preconditions.checkPagination(cursor);
                    RosterResult rosterResult = new RosterResult();
                    rosterResult.items = items;
                    rosterResult.nextCursor = cursor2;
                    rosterResult.hasMore = hasMore;
                    // The addable query reads no total, so it is always null here.
                    rosterResult.totalCount = null;
                    rosterResult.pagination = cursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return rosterResult;
                }
            }
            // A success without root or roster data yields null, the same as a failed query, so
            // callers cannot tell the two apart by the return value.
            return null;
        }
        // Any result that is neither a success nor an ErrorResult is an unexpected type and
        // throws.
        if (!(prefix2 instanceof ErrorResult)) {
            throw CoroutineUtils.unknownResultError();
        }
        // Failures are logged with the server message and return null instead of throwing.
        Logger.error(
                "CloseThreadsRosterRepository",
                TimeUtils.concatMessage("Addable Close Threads roster query failed: ", ((ErrorResult) prefix2).message));
        return null;
    }

    /**
     * Suspending fetch of the current roster, built like fetchAddableRoster but with its own
     * continuation tag, query and wrapper types. It tracks no selected ids; instead it reads a
     * total count when the roster holds one and sets the pagination to ThreadMode.DEFAULT.
     */
    public static final Object fetchCurrentRoster(CloseThreadsRosterGraphQLPageFetcher fetcher, String str, Continuation continuation) {
        RosterContinuation rosterContinuation;
        int label;
        // Reuse the caller's continuation when it belongs to this state machine, otherwise start a new one.
        if (continuation instanceof RosterContinuation
                && (rosterContinuation = (RosterContinuation) continuation).typeTag == 30
                && ((label = rosterContinuation.resumeTag) & 0x80000000) != 0) {
            // Same sign-bit handling as the addable fetch; tag 30 keeps these continuations apart
            // from those with tag 29.
            rosterContinuation.resumeTag = label - Integer.MIN_VALUE;
        } else {
            rosterContinuation = RosterContinuation.create(fetcher, continuation, 30);
        }
        Object result = rosterContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeTag = rosterContinuation.resumeTag;
        if (resumeTag != 0) {
            if (resumeTag != 1) {
                throw CoroutineUtils.coroutineStateError();
            }
            // Resumed with the query outcome, which throwOnFailure checks before the result is
            // read below.
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.newBuilderFrom(result);
            ParamsBuilder extensions = CoroutineUtils.newParamsBuilder();
            // Same page size of 100 as the addable roster.
            ResultUnwrapper.putPageSize(variables, 100);
            if (str != null) {
                ComposerStateAccess.putStringParam(variables, str);
            }
            UserSession session = fetcher.session;
            // Set before executing for the same reason as in fetchAddableRoster: a suspended call
            // must resume into result reading.
            rosterContinuation.resumeTag = 1;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
            TreeMap extensionsMap = CoroutineUtils.toTreeMap(extensions);
            CurrentBuddiesVariables queryVariables = CurrentBuddiesVariables.INSTANCE;
            result = ClientProvider.execute(GraphQLRequestBuilder.build(requestContext, "ListThreadsBuddiesQuery",
                    "xth_list_threads_buddies", CoroutineUtils.newArrayList(), variablesMap, extensionsMap,
                    queryVariables), session, rosterContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 prefix2 = (Result3) result;
        boolean succeeded = prefix2 instanceof SuccessResult2;
        Integer totalCount = null;
        if (succeeded) {
            // A missing root node leads to null at the end of the success branch.
            GraphQLNode p0 = CoroutineUtils2.extractNode(prefix2);
            if (p0 != null) {
                GraphQLData innerData = p0.innerData;
                Class rootClass = p0.getClass();
                // Child trees are cached on the parent; a sentinel marks a cached null.
                Object cachedRoster = innerData.BTN(2049633056, rootClass);
                CurrentRosterData createdRoster = null;
                if (cachedRoster != null) {
                    if (cachedRoster == NullSentinel.INSTANCE) {
                        cachedRoster = null;
                    }
                } else {
                    // Cache miss handling as in the addable fetch, but the wrapper created and
                    // stored is CurrentRosterData.
                    GraphQLData data = innerData.C4R(2049633056);
                    if (data != null) {
                        createdRoster = new CurrentRosterData(data);
                    }
                    cachedRoster = createdRoster;
                    innerData.EP8(rootClass, createdRoster, 2049633056);
                }
                CurrentRosterData rosterData = (CurrentRosterData) cachedRoster;
                if (rosterData != null) {
                    // The total is read only when its field has a value; otherwise it stays null
                    // in the result, which differs from a count of zero.
                    if (rosterData.innerData.hasFieldValue(94851343)) {
                        totalCount = CollectionHelper.boxInt(GraphQLFieldResolver.readIntField(rosterData, 94851343));
                    }
                    GraphQLData rosterInnerData = rosterData.innerData;
                    Class rosterClass = rosterData.getClass();
                    Object cachedEdges = rosterInnerData.BTN(96356950, rosterClass);
                    Object edges;
                    // The edge list is read from the cache, or built from CurrentEdge wrappers and
                    // stored, mirroring the addable fetch.
                    if (cachedEdges != null) {
                        edges = CoroutineUtils.asCachedList(cachedEdges);
                    } else {
                        AbstractCollection edgeData = rosterInnerData.COm(96356950);
                        AbstractCollection wrappedEdges = CoroutineUtils.newSizedArrayList(edgeData);
                        Iterator edgeIterator = edgeData.iterator();
                        while (edgeIterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextGraphQLData(edgeIterator);
                            wrappedEdges.add(new CurrentEdge(data));
                        }
                        edges = GraphListResolver.storeList(rosterInnerData, rosterClass, wrappedEdges, 96356950);
                    }
                    AbstractCollection edgeList = ResultUnwrapper.asCollection(edges);
                    AbstractCollection destination$iv$iv = CoroutineUtils.newArrayList();
                    Iterator iterator = edgeList.iterator();
                    String noCursor = null;
                    // Loops until the iterator is exhausted, and each edge adds at most one entry.
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        GraphQLNode node = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeInnerData = node.innerData;
                        Class edgeClass = node.getClass();
                        Object cachedNode = edgeInnerData.BTN(3386882, edgeClass);
                        CurrentNode createdNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeInnerData.C4R(3386882);
                            if (data != null) {
                                createdNode = new CurrentNode(data);
                            }
                            cachedNode = createdNode;
                            edgeInnerData.EP8(edgeClass, createdNode, 3386882);
                        }
                        GraphQLNode graphNode = (GraphQLNode) cachedNode;
                        if (graphNode != null) {
                            String id = CardFieldReader.readId(graphNode);
                            // Nodes without an id are dropped, so the item count can be lower than
                            // the number of edges.
                            if (id != null) {
                                String name = CardFieldReader.readName(graphNode);
                                String thumb = "";
                                if (name == null) {
                                    name = "";
                                }
                                String optionalThumb = ResultUnwrapper.readOptionalString(graphNode.innerData);
                                if (optionalThumb != null) {
                                    thumb = optionalThumb;
                                }
                                String profilePicUrl = graphNode.innerData.C4O(715085077);
                                boolean verified;
                                // Same verified rule as before: true only for a present field
                                // holding true.
                                if (graphNode.innerData.hasFieldValue(1565553213)) {
                                    boolean verifiedValue = graphNode.innerData.B0I(1565553213);
                                    verified = true;
                                    if (!verifiedValue) {
                                        verified = false;
                                    }
                                } else {
                                    verified = false;
                                }
                                // No edge flag is read here, unlike in the addable roster.
                                destination$iv$iv.add(new RosterEntry(id, name, thumb, profilePicUrl, verified));
                            }
                        }
                    }
                    ImmutableList2 items = ImmutableListFactory.copyOf(destination$iv$iv);
                    CurrentPageInfo pageInfo = rosterData.getPageInfo();
                    // The cursor is null and hasMore is false when the roster has no page info.
                    String cursor = pageInfo != null ? CardFieldReader.readCursor(pageInfo) : noCursor;
                    CurrentPageInfo pageInfo2 = rosterData.getPageInfo();
                    boolean hasMore = pageInfo2 != null ? CardFieldReader.readHasNextPage(pageInfo2) : false;
                    // The current roster always reports ThreadMode.DEFAULT as its pagination
                    // value.
                    ThreadMode mode = ThreadMode.DEFAULT;
                    Preconditions.checkItems(items);
                    Preconditions.checkPagination(mode);
                    RosterResult rosterResult = new RosterResult();
                    rosterResult.items = items;
                    rosterResult.nextCursor = cursor;
                    rosterResult.hasMore = hasMore;
                    // Holds the count read above, or null if the field was absent.
                    rosterResult.totalCount = totalCount;
                    rosterResult.pagination = mode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return rosterResult;
                }
            }
            // Null when the root or roster is missing from a successful response.
            return null;
        }
        if (!(prefix2 instanceof ErrorResult)) {
            throw CoroutineUtils.unknownResultError();
        }
        // Logged like the addable failure but with a message naming the current roster query, and
        // the caller gets null.
        Logger.error(
                "CloseThreadsRosterRepository",
                TimeUtils.concatMessage("Current Close Threads roster query failed: ", ((ErrorResult) prefix2).message));
        return null;
    }
}
