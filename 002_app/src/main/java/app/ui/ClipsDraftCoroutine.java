/*
 * Runs one of three suspendable jobs, chosen by variant: variant 0 renames a clips draft through
 * the draft repository's data source with logging, variant 1 fetches a page of overflow bubble
 * items with a GraphQL query and publishes the outcome to a view model's state flow, and any other
 * variant fetches items for a project and merges them into the projects repository's state. create
 * builds a fresh instance with the same arguments, and invoke builds one and starts it with
 * invokeSuspend. invokeSuspend is a state machine keyed on resumed: 0 is the first run, 1 is a
 * resume after the suspending call. source holds the repository or view model for the variant, and
 * projectId, name and count are passed through as call arguments.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;
import com.dalnera.creation.persistence.logging.DaoLoggingExtensionsKt;
import com.dalnera.projects.data.ProjectsDataSource;
import com.dalnera.projects.data.ProjectsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The arity 2 passed to super by both constructors matches invoke taking two arguments.
 */
public final class ClipsDraftCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume label: 0 before the suspending call starts, set to 1 just before it, so a later
     * invokeSuspend treats its argument as that call's result.
     */
    public int resumed;
    /**
     * Selects the job in create and invokeSuspend: 0 is the draft rename, 1 the overflow bubble
     * fetch, and any other value the project item fetch and merge.
     */
    public final int variant;
    /**
     * Cast per variant to ClipsDraftRepository (0), OverflowBubbleViewModel (1) or
     * ProjectsRepository (any other value).
     */
    public final Object source;
    /**
     * Used as the draft or project id in variant 0 and the project variant, and sent as the
     * "after" pagination cursor in variant 1.
     */
    public final String projectId;
    /**
     * The new draft name in variant 0, passed to fetchItems in the project variant, and sent as
     * the media_id query value in variant 1.
     */
    public final String name;
    /**
     * Not final because variant 0 receives it after construction from create's first argument;
     * variant 1 sends it as "first", variant 0 gives it to the logger and DAO logging, and the
     * project variant passes it to fetchItems.
     */
    public int count;

    /**
     * Used for variant 1 and the project variant; note that name comes before projectId here,
     * unlike the other constructor.
     */
    public ClipsDraftCoroutine(Object source, String name, String projectId, CoroutineContinuation continuation, int count, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.name = name;
        this.count = count;
        this.projectId = projectId;
    }

    /**
     * Variant 0 only; count is left at 0 here and set by create from its first argument.
     */
    public ClipsDraftCoroutine(ClipsDraftRepository repository, String projectId, String projectName, CoroutineContinuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.source = repository;
        this.projectId = projectId;
        this.name = projectName;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each call returns a new instance bound to the given continuation, so each run has its
        // own resumed label; any variant other than 0 or 1 is rebuilt as 2.
        switch (this.variant) {
            case 0:
                ClipsDraftCoroutine clipsDraftCoroutine = new ClipsDraftCoroutine((ClipsDraftRepository) this.source, this.projectId, this.name, continuation);
                // The first invoke argument becomes the int count that variant 0 logs and passes
                // to the DAO logging.
                clipsDraftCoroutine.count = CollectionUtils4.getIntFromObject(obj);
                return clipsDraftCoroutine;
            case 1:
                return new ClipsDraftCoroutine(this.source, this.name, this.projectId, continuation, this.count, 1);
            default:
                return new ClipsDraftCoroutine(this.source, this.name, this.projectId, continuation, this.count, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes through invokeIntCreator with (obj, obj2), the others through
        // invokeCreate with the two arguments swapped; either way the new instance is started with
        // Unit as its first result.
        return ((ClipsDraftCoroutine) (this.variant != 0 ? CollectionUtils4.invokeCreate(obj2, obj, this) : ComposeChangeBits.invokeIntCreator(obj, obj2, this))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        // A suspending call returns this sentinel when it has not finished; passing it back up
        // suspends this coroutine.
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Object obj2 = obj;
        String str = null;
        switch (i) {
            case 0:
                // On resume obj is the finished rename's result: throwOnFailure rethrows a
                // failure, otherwise obj2, which still equals obj, is returned.
                if (this.resumed != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Set before the call so that, if it suspends, the next invokeSuspend takes
                    // the resume branch.
                    this.resumed = 1;
                    ClipsDraftRepository clipsDraftRepository = (ClipsDraftRepository) this.source;
                    ClipsDraftDataSource clipsDraftDataSource = clipsDraftRepository.dataSource;
                    String str2 = this.projectId;
                    String str3 = this.name;
                    int i2 = this.count;
                    Integer TYPE = Constants2.DEFAULT_EVENT_TYPE;
                    // Logs the rename event with count before the DAO work runs.
                    ClipsDraftDataLayerLogger.logEvent("renameDraft", i2, TYPE);
                    // Wraps the rename work, a YourFeedsTabsFetcher over the data source mapper,
                    // the id and the new name, in DAO operation logging; the return value is
                    // either the result or the suspension sentinel.
                    obj2 = DaoLoggingExtensionsKt.logDaoOperation(TYPE, StringTable2.getString(35), "renameDraft", this, new YourFeedsTabsFetcher(clipsDraftDataSource.mapper, str2, str3, null, 2), i2);
                    if (obj2 == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            default:
                if (this.resumed != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    ProjectsRepository projectsRepository = (ProjectsRepository) this.source;
                    StateFlowHolder mutableStateFlow2 = projectsRepository.projectState;
                    // With no project state loaded, a Loading with a fixed message is returned and
                    // no fetch is made.
                    if (mutableStateFlow2.getValue() == null) {
                        return Loading.of("No project data");
                    }
                    ProjectState projectState = (ProjectState) mutableStateFlow2.getValue();
                    if (projectState != null) {
                        SubListableList entries = projectState.entries;
                        if (entries != null) {
                            String str4 = this.projectId;
                            // An empty entry list gives the same Loading as an id that is not
                            // found.
                            if (entries instanceof Collection && entries.isEmpty()) {
                                return Loading.of(StringTable.getString(780));
                            }
                            // Only fetch for a project that is present in the current state
                            Iterator it = entries.iterator();
                            // The loop exits on the first entry whose id equals projectId and
                            // continues to the fetch; running out of entries returns Loading, and
                            // a null entry list skips the check.
                            do {
                                if (!it.hasNext()) {
                                    return Loading.of(StringTable.getString(780));
                                }
                            } while (!Preconditions.areEqual(((ProjectEntry) it.next()).id, str4));
                        }
                    }
                    ProjectsDataSource projectsDataSource = projectsRepository.dataSource;
                    // Set before fetchItems so a suspension resumes at the result handling below.
                    this.resumed = 1;
                    obj = projectsDataSource.fetchItems(this.projectId, this.name, this, this.count);
                    if (obj == coroutineState) {
                        return coroutineState;
                    }
                }
                // Both the direct path and the resumed path arrive here with the fetch result in
                // obj.
                FetchResult fetchResult2 = (FetchResult) obj;
                boolean z = fetchResult2 instanceof InviteHolder;
                // Non-success results are passed back: Loading is rebuilt with the same value,
                // Refresh stays Refresh, and any other subtype throws.
                if (!z) {
                    FetchResult failedResult;
                    if (fetchResult2 instanceof Loading) {
                        failedResult = new Loading(((Loading) fetchResult2).value);
                    } else {
                        if (!(fetchResult2 instanceof Refresh)) {
                            throw CollectionUtils4.newUnexpectedState();
                        }
                        failedResult = Refresh.INSTANCE;
                    }
                    return failedResult;
                }
                BubbleItemsResult bubbleItemsResult2 = (BubbleItemsResult) ((InviteHolder) fetchResult2).value;
                StateFlowHolder mutableStateFlow3 = ((ProjectsRepository) this.source).projectState;
                String str5 = this.projectId;
                Object value;
                ProjectState projectState2;
                // Compare-and-set retry loop: it reads the current state, builds an updated copy
                // and repeats if accept finds the state changed in between, so a concurrent update
                // is not overwritten; a null state or a missing project writes back the unchanged
                // value.
                do {
                    value = mutableStateFlow3.getValue();
                    projectState2 = (ProjectState) value;
                    if (projectState2 != null) {
                        List entries2 = projectState2.entries;
                        Iterator it2 = entries2.iterator();
                        Object obj7;
                        // Finds the first entry whose id equals projectId, or null.
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                if (Preconditions.areEqual(((ProjectEntry) next).id, str5)) {
                                    obj7 = next;
                                    break;
                                }
                            } else {
                                obj7 = null;
                                break;
                            }
                        }
                        ProjectEntry projectEntry = (ProjectEntry) obj7;
                        if (projectEntry != null) {
                            List bubbles = projectEntry.bubbles;
                            // Gathers the key of every existing bubble so fetched items can be
                            // checked against them.
                            AbstractCollection existingKeys = ListFactory2.newMutableCopy(bubbles);
                            for (OverflowBubbleItem bubble : (List<OverflowBubbleItem>) bubbles) {
                                existingKeys.add(bubble.key);
                            }
                            Set keySet = ListUtils4.toHashSet(existingKeys);
                            List list = bubbleItemsResult2.items;
                            ArrayList newItems = CollectionUtils4.newArrayList();
                            // Keep only fetched items whose key is not already in the project
                            for (Object item : list) {
                                // Example: with existing keys {a, b} and fetched keys a and c,
                                // only the item with key c reaches newItems.
                                AppUtils.addIfAbsentFromSet(((OverflowBubbleItem) item).key, item, newItems, keySet);
                            }
                            AbstractCollection updatedEntries = ListFactory2.newMutableCopy(entries2);
                            // Rebuilds the entry list in order, replacing only the entry with the
                            // matching id; every other entry is added unchanged.
                            for (ProjectEntry projectEntry2 : (List<ProjectEntry>) entries2) {
                                if (Preconditions.areEqual(projectEntry2.id, str5)) {
                                    SubListableList mergedBubbles = SessionProvider5.concatItems(newItems, projectEntry2.bubbles);
                                    PageInfo pageInfo = bubbleItemsResult2.pageInfo;
                                    // The fetched owner and pageInfo replace the entry's paging
                                    // data, while id, subtitle, title, the entry's owner and the
                                    // pinned flag are kept and the bubbles become the merged list.
                                    projectEntry2 = ProjectEntry.copyWith(bubbleItemsResult2.owner, pageInfo, projectEntry2.id, projectEntry2.subtitle, projectEntry2.title, mergedBubbles, projectEntry2.owner, projectEntry2.pinned);
                                }
                                updatedEntries.add(projectEntry2);
                            }
                            // Puts the rebuilt entries into an immutable copy of the state, which
                            // accept then tries to publish.
                            projectState2 = ProjectState.withItems(projectState2, ImmutableList2.copyOf(updatedEntries));
                        }
                    }
                } while (!mutableStateFlow3.accept(value, projectState2));
                // Success carries no payload; callers read the merged data from projectState.
                return new InviteHolder(Unit.INSTANCE);
            case 1:
                if (this.resumed != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    this.resumed = 1;
                    OverflowBubbleViewModel overflowBubbleViewModel = (OverflowBubbleViewModel) this.source;
                    // Publishes Refresh first so observers see a loading state while the query
                    // runs.
                    overflowBubbleViewModel.state.publish(Refresh.INSTANCE);
                    QueryParamMap params = ObjectHelpers.newEmptyHolder();
                    QueryParamMap emptyParams = ObjectHelpers.newEmptyHolder();
                    params.appendKey("first");
                    String media_id = this.name;
                    Preconditions.checkIndex(media_id, 0);
                    // name is sent as media_id, count as the "first" page size and projectId as
                    // the "after" cursor, along with the view model's usage category.
                    params.put("media_id", media_id);
                    params.put("social_context_usage_category", overflowBubbleViewModel.socialContextUsageCategory);
                    Collector.putIntegerValue(params, "first", this.count);
                    PandoConfig config = MapUtils.putCursorParam(params, "after", this.projectId);
                    TreeMap queryParams = CollectionUtils4.toTreeMap(params);
                    TreeMap extraParams = CollectionUtils4.toTreeMap(emptyParams);
                    // Builds the FetchOverflowBubbleItemsQuery request rooted at
                    // xdt_media_overflow_bubble_items from the parameter maps turned into
                    // TreeMaps; the second map stays empty.
                    PandoGraphQLRequest pandoGraphQLRequest = PandoRequestFactory.create(config, "FetchOverflowBubbleItemsQuery", "xdt_media_overflow_bubble_items", CollectionUtils4.newArrayList(), queryParams, extraParams, PandoNullValue.INSTANCE);
                    UserSession userSession = overflowBubbleViewModel.session;
                    // Runs the query with the view model's session; resumed is already 1, so a
                    // suspension resumes at the result handling below.
                    obj = LayoutInflaterUtils.executeQuery(pandoGraphQLRequest, userSession, this);
                    if (obj == coroutineState) {
                        return coroutineState;
                    }
                }
                // obj holds the query result from either path, and each outcome ends in exactly
                // one publish to the view model's state.
                ApiResult apiResult = (ApiResult) obj;
                StateFlowHolder mutableStateFlow4 = ((OverflowBubbleViewModel) this.source).state;
                Object newState;
                if (apiResult instanceof ApiSuccess) {
                    GraphQLTreeModel response = CommonUtils.unwrapStateHolder(apiResult);
                    List items;
                    boolean hasNextPage;
                    if (response != null) {
                        // Field lookups go through the model's cache; a cached null is stored as a sentinel
                        GraphQLData responseData = response.innerData;
                        Class responseClass = response.getClass();
                        // When BTy gives null, the field is read with C54, wrapped in an adapter
                        // if present, and stored with ER4, a missing field being stored as a null
                        // adapter; a non-null result is used directly, with the sentinel mapped
                        // back to null.
                        Object cachedRoot = responseData.BTy(-1686614888, responseClass);
                        GraphQLDataAdapter rootAdapter = null;
                        if (cachedRoot != null) {
                            if (cachedRoot == CachedNull.INSTANCE) {
                                cachedRoot = null;
                            }
                        } else {
                            GraphQLData rootData = responseData.C54(-1686614888);
                            if (rootData != null) {
                                rootAdapter = new GraphQLDataAdapter(rootData);
                            }
                            cachedRoot = rootAdapter;
                            responseData.ER4(responseClass, rootAdapter, -1686614888);
                        }
                        GraphQLTreeModel root = (GraphQLTreeModel) cachedRoot;
                        if (root != null) {
                            GraphQLData rootFields = root.innerData;
                            Class rootClass = root.getClass();
                            // The edge list uses the same pattern: a cached value goes through
                            // asCachedList, otherwise each raw edge is wrapped as an
                            // OverflowBubbleEdge and the list is stored.
                            Object cachedEdges = rootFields.BTy(96356950, rootClass);
                            Object edges;
                            if (cachedEdges != null) {
                                edges = CollectionUtils4.asCachedList(cachedEdges);
                            } else {
                                AbstractCollection edgeData = rootFields.CPS(96356950);
                                AbstractCollection edgeModels = ListFactory2.newMutableCopy(edgeData);
                                Iterator edgeDataIterator = edgeData.iterator();
                                while (edgeDataIterator.hasNext()) {
                                    GraphQLData data = CollectionUtils4.nextGraphQLData(edgeDataIterator);
                                    edgeModels.add(new OverflowBubbleEdge(data));
                                }
                                edges = GraphQLModelCache.storeList(rootFields, rootClass, edgeModels, 96356950);
                            }
                            AbstractCollection edgeCollection = LayoutInflaterUtils.asCollection(edges);
                            ArrayList newArrayList = CollectionUtils4.newArrayList();
                            items = newArrayList;
                            Iterator edgeIterator = edgeCollection.iterator();
                            // Each edge's node is read with the same cache pattern; edges without
                            // a node are skipped, so items can be shorter than the edge list.
                            while (edgeIterator.hasNext()) {
                                GraphQLTreeModel edge = ObjectHelpers.nextTreeModel(edgeIterator);
                                GraphQLData edgeFields = edge.innerData;
                                Class edgeClass = edge.getClass();
                                Object cachedNode = edgeFields.BTy(3386882, edgeClass);
                                EdgeDataAdapter edgeDataAdapter = null;
                                if (cachedNode != null) {
                                    if (cachedNode == CachedNull.INSTANCE) {
                                        cachedNode = null;
                                    }
                                } else {
                                    GraphQLData nodeData = edgeFields.C54(3386882);
                                    if (nodeData != null) {
                                        edgeDataAdapter = new EdgeDataAdapter(nodeData);
                                    }
                                    cachedNode = edgeDataAdapter;
                                    edgeFields.ER4(edgeClass, edgeDataAdapter, 3386882);
                                }
                                GraphQLTreeModel node = (GraphQLTreeModel) cachedNode;
                                if (node != null) {
                                    // The node's item data is wrapped as a FeedGraphQLDataModel,
                                    // which is what callers receive in items.
                                    GraphQLData itemData = node.innerData.ETj_2(1373933479);
                                    newArrayList.add(new FeedGraphQLDataModel(itemData));
                                }
                            }
                            // pageInfo supplies the end cursor string kept in str and the
                            // has-next-page flag; a missing pageInfo leaves str null and
                            // hasNextPage false.
                            Object cachedPageInfo = rootFields.BTy(883555422, rootClass);
                            PageInfoDataAdapter pageInfoDataAdapter = null;
                            if (cachedPageInfo != null) {
                                if (cachedPageInfo == CachedNull.INSTANCE) {
                                    cachedPageInfo = null;
                                }
                            } else {
                                GraphQLData pageInfoData = rootFields.C54(883555422);
                                if (pageInfoData != null) {
                                    pageInfoDataAdapter = new PageInfoDataAdapter(pageInfoData);
                                }
                                cachedPageInfo = pageInfoDataAdapter;
                                rootFields.ER4(rootClass, pageInfoDataAdapter, 883555422);
                            }
                            GraphQLTreeModel pageInfo = (GraphQLTreeModel) cachedPageInfo;
                            if (pageInfo != null) {
                                str = InteropHelpers.getInnerStringAlt(pageInfo);
                                hasNextPage = pageInfo.innerData.CPM(-1575811850);
                            } else {
                                hasNextPage = false;
                            }
                        } else {
                            // With no root field the page is empty, with no cursor and no next
                            // page.
                            items = EmptyList2.EMPTY;
                            hasNextPage = false;
                        }
                    } else {
                        // A null unwrapped response is treated the same as a missing root.
                        items = EmptyList2.EMPTY;
                        hasNextPage = false;
                    }
                    // endCursor is str, which stays null unless pageInfo supplied it.
                    ListResult2 listResult = new ListResult2();
                    listResult.items = items;
                    listResult.endCursor = str;
                    listResult.hasNextPage = hasNextPage;
                    // Publishes the fields set above before the result is shared
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newState = new InviteHolder(listResult);
                } else {
                    // Any result that is neither ApiSuccess nor ApiError2 throws.
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newUnexpectedState();
                    }
                    Object obj8 = ((ApiError2) apiResult).payload;
                    ErrorWrapper2 errorWrapper2 = obj8 instanceof ErrorWrapper2 ? (ErrorWrapper2) obj8 : null;
                    Throwable throwable;
                    String message;
                    // Uses the throwable's message only when the payload is an ErrorWrapper2 whose
                    // throwable and message are both non-null; otherwise the fixed text below is
                    // used.
                    if (errorWrapper2 != null && (throwable = errorWrapper2.throwable) != null && (message = throwable.getMessage()) != null) {
                        str = message;
                    }
                    if (str == null) {
                        str = "Failed to fetch overflow bubble items";
                    }
                    // Errors are published as a Loading that carries the message.
                    newState = new Loading(str);
                }
                mutableStateFlow4.publish(newState);
                // Returns Unit because the outcome is delivered through the state flow, not
                // through the return value.
                return Unit.INSTANCE;
        }
    }
}
