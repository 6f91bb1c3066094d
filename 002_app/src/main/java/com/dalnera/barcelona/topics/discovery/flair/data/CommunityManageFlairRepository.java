/*
 * Loads and edits the flair options of one community for one user. It sends GraphQL queries and
 * mutations through the session's executor and exposes the results as observable state.
 * fetchFlairs reads the community's flair list, the flair shown as selected, a role value and a
 * list of champion tags, and stores each in its own mutable state while moving loadState from
 * Loading to Success or Error. deleteFlair and updateUserFlair each send one mutation and resolve
 * to a Boolean. deleteFlair filters the shared flair list, while updateUserFlair rewrites the
 * user's SearchUser entry in UserCache rather than touching the selected-flair state. All three
 * are suspending state machines that return COROUTINE_SUSPENDED while a request is in flight and
 * continue when resumed with the request's result.
 */
package com.dalnera.barcelona.topics.discovery.flair.data;

import X.AccountSettingList;
import X.AdLogger;
import X.BadgeFactory;
import X.BadgeType;
import X.CachedFieldReader;
import X.ChampionRole;
import X.ChampionTagNode;
import X.ChampionsNode;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CurrentFlairNode;
import X.DeleteFlairNode;
import X.DeleteFlairSelector;
import X.EmptyList2;
import X.EmptyList3;
import X.EmptyValue;
import X.EmptyValues;
import X.EnumValue;
import X.ErrorResult;
import X.FetchFlairsContinuation;
import X.FetchFlairsVariables;
import X.FetchState;
import X.FlairContinuation;
import X.FlairEdgeNode;
import X.FlairItemNode;
import X.FlairListNode;
import X.FlairQueryNode;
import X.FlairsNode;
import X.GraphQLFields;
import X.GraphQLHelpers;
import X.GraphQLModel;
import X.IllegalBranch;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.LookupHelper;
import X.MentionTag;
import X.MutableUiState;
import X.NullSentinel;
import X.ParamsMap;
import X.Preconditions;
import X.QueryParams;
import X.RequestBuilder;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SearchUser;
import X.SessionGraphQL;
import X.ShareScope;
import X.SimpleTag;
import X.StateFlowFactory2;
import X.StateFlowImpl;
import X.StateFlowView;
import X.StringTable2;
import X.SuccessResult2;
import X.TagMentionNode;
import X.TagNode;
import X.TagsHolder;
import X.UpdateFlairVariables;
import X.UserCache;
import X.UserFlairNode;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Each MutableUiState field is paired with a read-only ShareScope view built on it in the
 * constructor. Observers read the views, and the methods below write only the mutable side, always
 * through compareAndSet.
 */
public final class CommunityManageFlairRepository {
    /**
     * Sent as the only query variable, under the key "id", when fetchFlairs loads the flairs.
     */
    public final String communityId;
    public final ShareScope flairs;
    public final ShareScope isChampion;
    public final ShareScope loadState;
    /**
     * Replaced wholesale by fetchFlairs and filtered in place by deleteFlair. Both treat every
     * element as a TopicCommunityFlairInfo.
     */
    public final MutableUiState mutableFlairs;
    public final MutableUiState mutableIsChampion;
    public final MutableUiState mutableLoadState;
    /**
     * Written only by fetchFlairs. A successful updateUserFlair does not change it, so it stays
     * stale until the next fetch.
     */
    public final MutableUiState mutableSelectedFlair;
    public final MutableUiState mutableTags;
    public final ShareScope selectedFlair;
    public final ShareScope tags;
    /**
     * Sent as a mutation variable by updateUserFlair and also used as the key for reading and
     * rewriting the user's UserCache entry.
     */
    public final String userId;
    /**
     * Selects both the SessionGraphQL instance that runs every request and the UserCache instance
     * that updateUserFlair edits.
     */
    public final UserSession userSession;

    /**
     * str is the user id and str2 the community id. No request is made here, so loadState reads
     * Loading before fetchFlairs has even been called.
     */
    public CommunityManageFlairRepository(UserSession userSession, String str, String str2) {
        this.userSession = userSession;
        this.userId = str;
        this.communityId = str2;
        MutableUiState flairsState = StateFlowFactory2.create(EmptyList3.INSTANCE);
        this.mutableFlairs = flairsState;
        this.flairs = new StateFlowView(null, flairsState);
        // selectedFlair and tags start from EmptyValues.INSTANCE rather than null. A completed
        // fetch may later store null, so the initial value stays distinguishable from a fetch that
        // found nothing.
        EmptyValue emptyValue = EmptyValues.INSTANCE;
        MutableUiState selectedFlairState = new StateFlowImpl(emptyValue);
        this.mutableSelectedFlair = selectedFlairState;
        this.selectedFlair = new StateFlowView(null, selectedFlairState);
        MutableUiState tagsState = new StateFlowImpl(emptyValue);
        this.mutableTags = tagsState;
        this.tags = new StateFlowView(null, tagsState);
        // Stays false until fetchFlairs compares the list node's role field with
        // ChampionRole.CHAMPIONS.
        MutableUiState isChampionState = AdLogger.mutableBooleanFlow(false);
        this.mutableIsChampion = isChampionState;
        this.isChampion = new StateFlowView(null, isChampionState);
        FetchState initialLoadState = FetchState.Loading;
        MutableUiState loadStateFlow = new StateFlowImpl(initialLoadState);
        this.mutableLoadState = loadStateFlow;
        this.loadState = new StateFlowView(null, loadStateFlow);
    }

    /**
     * Sends the mutation that sets the user's selected flair to the given info's id, or sends a
     * null flair_id when topicCommunityFlairInfo is null. It resolves to Boolean true for a
     * SuccessResult2 and false for an ErrorResult. The result is true even when the user has no
     * UserCache entry and nothing local changes. Any other Result3 type throws IllegalBranch.
     */
    public final Object updateUserFlair(TopicCommunityFlairInfo topicCommunityFlairInfo, Continuation continuation) {
        TopicCommunityFlairInfo selectedInfo = topicCommunityFlairInfo;
        FlairContinuation flairContinuation;
        int pendingLabel;
        // Reuse the continuation when resuming after suspension, otherwise start a new one
        if (continuation instanceof FlairContinuation && (flairContinuation = (FlairContinuation) continuation).kind == 9
                && ((pendingLabel = flairContinuation.label) & 0x80000000) != 0) {
            // Clearing the high bit restores the real state number. The kind value 9 stops this
            // method from adopting a FlairContinuation built for deleteFlair, which uses kind 8.
            flairContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            flairContinuation = new FlairContinuation(this, continuation, 9, 42);
        }
        Object result = flairContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = flairContinuation.label;
        TopicCommunityBadge badge = null;
        boolean succeeded = true;
        // State 0 is the first entry and builds and sends the request. State 1 is the resume after
        // executeQuery suspended, and any other label is rejected.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // Restores the flair info saved in L$1 before suspending, since the cache update below
            // needs it.
            selectedInfo = (TopicCommunityFlairInfo) flairContinuation.L$1;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap paramsMap = CoroutineUtils.checkResultAndCreateParams(result);
            ParamsMap paramsMap2 = new ParamsMap();
            String str = this.userId;
            // The user id goes into the first map under a key taken from StringTable2. The second
            // map stays empty, so this mutation's extraVariables is an empty TreeMap.
            paramsMap.put(StringTable2.get(296), str);
            QueryParams queryParams = GraphQLHelpers.putAndBuild(paramsMap, "flair_id",
                    topicCommunityFlairInfo != null ? topicCommunityFlairInfo.id : null);
            TreeMap variables = paramsMap.params.toTreeMap();
            TreeMap extraVariables = paramsMap2.params.toTreeMap();
            UpdateFlairVariables updateFlairVariables = UpdateFlairVariables.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.createMutation(queryParams, "BcnUpdateUserCommunityFlairMutation",
                    "xth_update_user_selected_community_flair", new ArrayList(), variables, extraVariables,
                    updateFlairVariables);
            UserSession userSession = this.userSession;
            // L$1 and label must be set before executeQuery. A suspension returns at once, and the
            // resumed call relies on these two values to continue from state 1.
            flairContinuation.L$1 = topicCommunityFlairInfo;
            flairContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.getInstance(userSession), request,
                    flairContinuation);
            // When the executor suspends, the marker is passed up and parsing waits for
            // resumption; otherwise the result is handled inline below.
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            UserSession userSession = this.userSession;
            UserCache userCache = UserCache.getInstance(userSession);
            String str = this.userId;
            SearchUser searchUser = userCache.get(str);
            // Only a user already in the cache is rewritten. Without a cached SearchUser the
            // method still returns true.
            if (searchUser != null) {
                UserCache updatedCache = UserCache.getInstance(userSession);
                GraphQLModel responseModel = CoroutineUtils2.getData(result3);
                if (responseModel != null) {
                    GraphQLData innerData = responseModel.innerData;
                    Class modelClass = responseModel.getClass();
                    // Node lookup pattern used throughout: a non-null BTN result is taken as
                    // already resolved, with NullSentinel mapped to null. Otherwise the raw child
                    // from C4R is wrapped, or left null when absent, and handed to EP8 under the
                    // same key before use.
                    Object cached = innerData.BTN(4916667, modelClass);
                    UserFlairNode userFlairNode = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData data = innerData.C4R(4916667);
                        if (data != null) {
                            userFlairNode = new UserFlairNode(data);
                        }
                        cached = userFlairNode;
                        innerData.EP8(modelClass, userFlairNode, 4916667);
                    }
                    GraphQLModel flairModel = (GraphQLModel) cached;
                    // With no flair node in the response, badge stays null, so the cached user is
                    // rewritten with a null badge but still receives the new selectedInfo.
                    if (flairModel != null) {
                        GraphQLFields fields = CachedFieldReader.read(flairModel.innerData, -1067904457);
                        String badgeLabel = fields.COw(102727412);
                        // The badge combines the node's enum field, which defaults to
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, with two other fields read from the
                        // same GraphQLFields.
                        badge = BadgeFactory.create(
                                (BadgeType) fields.COo(BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1080916566),
                                badgeLabel, fields.C4O(1616632950));
                    }
                }
                // The copy is built from the cached searchUser with the new badge and
                // selectedInfo, and it replaces the entry stored under the same user id.
                updatedCache.put(SearchUser.copy(null, badge, selectedInfo, searchUser, null, null, null, null, null, 0, 0,
                        134021119, false), str);
            }
        } else {
            // A Result3 that is neither success nor error is treated as impossible.
            if (!(result3 instanceof ErrorResult)) {
                throw new IllegalBranch(0);
            }
            succeeded = false;
        }
        return Boolean.valueOf(succeeded);
    }

    /**
     * Sends the delete mutation for flair id str. It resolves to true only when the request
     * succeeds, the response carries its result node and ResultUtils.hasSucceeded accepts that
     * node, and only then is the flair removed from the flairs state. Every other outcome returns
     * false and leaves the list as it was, except an unexpected Result3 type, which throws
     * IllegalBranch.
     */
    public final Object deleteFlair(String str, Continuation continuation) {
        Object removedId = str;
        FlairContinuation flairContinuation;
        int pendingLabel;
        if (continuation instanceof FlairContinuation && (flairContinuation = (FlairContinuation) continuation).kind == 8
                && ((pendingLabel = flairContinuation.label) & 0x80000000) != 0) {
            // Clears the resume flag bit. Kind 8 keeps this method from reusing updateUserFlair's
            // continuation, which uses kind 9.
            flairContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            flairContinuation = new FlairContinuation(this, continuation, 8, 42);
        }
        Object result = flairContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = flairContinuation.label;
        boolean succeeded = true;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // Restores the id saved before suspending; after resumption it is needed only to
            // filter the list.
            removedId = flairContinuation.L$1;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap paramsMap = CoroutineUtils.checkResultAndCreateParams(result);
            // Unlike updateUserFlair, the second variable map here is built from str by
            // CoroutineUtils2.createParams instead of being left empty.
            ParamsMap paramsMap2 = CoroutineUtils2.createParams(str);
            QueryParams queryParams = GraphQLHelpers.putAndBuild(paramsMap, "flair_id", str);
            TreeMap variables = paramsMap.params.toTreeMap();
            TreeMap extraVariables = paramsMap2.params.toTreeMap();
            DeleteFlairSelector deleteFlairSelector = DeleteFlairSelector.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.createMutation(queryParams, "BcnDeleteCommunityFlairMutation",
                    "xth_delete_community_flair", new ArrayList(), variables, extraVariables, deleteFlairSelector);
            UserSession userSession = this.userSession;
            // Saved so the id survives suspension and is available for the list filter in state 1.
            flairContinuation.L$1 = str;
            flairContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.getInstance(userSession), request,
                    flairContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            GraphQLModel responseModel = CoroutineUtils2.getData(result3);
            if (responseModel != null) {
                GraphQLData innerData = responseModel.innerData;
                Class modelClass = responseModel.getClass();
                // Same cached-node lookup as in updateUserFlair, reading the mutation's result
                // node.
                Object cached = innerData.BTN(-1166075635, modelClass);
                DeleteFlairNode deleteFlairNode = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1166075635);
                    if (data != null) {
                        deleteFlairNode = new DeleteFlairNode(data);
                    }
                    cached = deleteFlairNode;
                    innerData.EP8(modelClass, deleteFlairNode, -1166075635);
                }
                GraphQLModel deleteModel = (GraphQLModel) cached;
                // A missing result node and a node that hasSucceeded rejects both give false
                // without touching the list.
                if (deleteModel != null && ResultUtils.hasSucceeded(deleteModel)) {
                    MutableUiState mutableUiState = this.mutableFlairs;
                    Object current;
                    ArrayList remaining;
                    // Drop the deleted flair from the current list
                    do {
                        // Each retry re-reads the latest list and rebuilds the filtered copy, so a
                        // list written at the same time, for example by fetchFlairs, is filtered
                        // rather than replaced with stale data. For example, flairs with ids "a",
                        // "b" and "c" and a removedId of "b" leave the "a" and "c" entries.
                        current = mutableUiState.getValue();
                        List flairList = (List) current;
                        remaining = new ArrayList();
                        for (Object item : flairList) {
                            // Every element is cast to TopicCommunityFlairInfo, so the flairs
                            // state must hold only that type, which fetchFlairs keeps.
                            CollectionUtils.addUnlessEqual(removedId, item, ((TopicCommunityFlairInfo) item).id, remaining);
                        }
                    } while (!mutableUiState.compareAndSet(current, ImmutableListFactory.copyOf(remaining)));
                } else {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
        } else {
            if (!(result3 instanceof ErrorResult)) {
                throw new IllegalBranch(0);
            }
            succeeded = false;
        }
        return Boolean.valueOf(succeeded);
    }

    /**
     * Loads the community's flairs and related data and publishes them. On ErrorResult only
     * loadState changes, to Error, so flairs, selectedFlair, isChampion and tags keep their
     * previous values. Any other Result3 type throws IllegalBranch.
     */
    public final Object fetchFlairs(Continuation continuation) {
        FetchFlairsContinuation fetchFlairsContinuation;
        int pendingLabel;
        if (continuation instanceof FetchFlairsContinuation
                && (fetchFlairsContinuation = (FetchFlairsContinuation) continuation).kind == 33
                && ((pendingLabel = fetchFlairsContinuation.label) & 0x80000000) != 0) {
            // Kind 33 marks this method's own continuation type; the high bit is cleared as in the
            // other methods.
            fetchFlairsContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            fetchFlairsContinuation = new FetchFlairsContinuation(this, continuation, 33, 42);
        }
        Object result = fetchFlairsContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchFlairsContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // Nothing has to be restored on resume, because the request's only input, communityId,
            // is a field.
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // Setting Loading before the request makes a repeated fetch after Success or Error
            // show loading again. If the resumed result is rethrown, loadState is left at Loading.
            MutableUiState mutableUiState = this.mutableLoadState;
            do {
            } while (!mutableUiState.compareAndSet(mutableUiState.getValue(), FetchState.Loading));
            ParamsMap paramsMap = new ParamsMap();
            ParamsMap paramsMap2 = new ParamsMap();
            // The community id is the only variable. The query's second name argument comes from
            // LookupHelper.get(7).
            QueryParams queryParams = GraphQLHelpers.putAndBuild(paramsMap, "id", this.communityId);
            TreeMap variables = paramsMap.params.toTreeMap();
            TreeMap extraVariables = paramsMap2.params.toTreeMap();
            FetchFlairsVariables fetchFlairsVariables = FetchFlairsVariables.INSTANCE;
            ArrayList arrayList = new ArrayList();
            PandoGraphQLRequest request = RequestBuilder.createQuery(queryParams, "BcnTopicCommunityFlairQuery",
                    LookupHelper.get(7), arrayList, variables, extraVariables, fetchFlairsVariables);
            UserSession userSession = this.userSession;
            // Only the label needs saving before the call, since no local argument is read after
            // resumption.
            fetchFlairsContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.getInstance(userSession), request,
                    fetchFlairsContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            GraphQLModel responseModel = CoroutineUtils2.getData(result3);
            GraphQLModel flairQueryModel;
            GraphQLModel flairListModel;
            Iterable flairItems;
            // Any missing level of the response, from the root data down to the flairs node, gives
            // an empty flair list and a null list node. Later, that null list node makes tags null
            // and passes null into the role comparison.
            if (responseModel != null) {
                GraphQLData innerData = responseModel.innerData;
                Class modelClass = responseModel.getClass();
                Object cachedQuery = innerData.BTN(-1467749814, modelClass);
                FlairQueryNode flairQueryNode = null;
                if (cachedQuery != null) {
                    if (cachedQuery == NullSentinel.INSTANCE) {
                        cachedQuery = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1467749814);
                    if (data != null) {
                        flairQueryNode = new FlairQueryNode(data);
                    }
                    cachedQuery = flairQueryNode;
                    innerData.EP8(modelClass, flairQueryNode, -1467749814);
                }
                flairQueryModel = (GraphQLModel) cachedQuery;
                if (flairQueryModel != null) {
                    GraphQLData queryData = flairQueryModel.innerData;
                    Class queryClass = flairQueryModel.getClass();
                    Object cachedFlairs = queryData.BTN(963096389, queryClass);
                    FlairsNode flairsNode = null;
                    if (cachedFlairs != null) {
                        if (cachedFlairs == NullSentinel.INSTANCE) {
                            cachedFlairs = null;
                        }
                    } else {
                        GraphQLData data = queryData.C4R(963096389);
                        if (data != null) {
                            flairsNode = new FlairsNode(data);
                        }
                        cachedFlairs = flairsNode;
                        queryData.EP8(queryClass, flairsNode, 963096389);
                    }
                    GraphQLModel flairsModel = (GraphQLModel) cachedFlairs;
                    if (flairsModel != null) {
                        // ERm_2 is read without a null check and wrapped directly in
                        // FlairListNode, so the flairs node is relied on to contain this child.
                        GraphQLData listData = flairsModel.innerData.ERm_2(442034822);
                        flairListModel = new FlairListNode(listData);
                        GraphQLData listInnerData = flairListModel.innerData;
                        Class listClass = flairListModel.getClass();
                        Object cachedItems = listInnerData.BTN(96356950, listClass);
                        Object items;
                        if (cachedItems != null) {
                            // A cached list is unwrapped. Otherwise each raw entry is wrapped in a
                            // FlairItemNode, and the value returned by cacheList becomes the
                            // items.
                            items = CollectionHelpers.unwrapCached(cachedItems);
                        } else {
                            AbstractCollection rawItems = listInnerData.COm(96356950);
                            AbstractCollection wrappedItems = CollectionHelpers.newListWithCapacity(rawItems);
                            for (GraphQLData itemData : (AbstractCollection<GraphQLData>) rawItems) {
                                wrappedItems.add(new FlairItemNode(itemData));
                            }
                            items = GraphQLFields.cacheList(listInnerData, listClass, wrappedItems, 96356950);
                        }
                        Preconditions.checkNotNull(items);
                        AbstractCollection itemCollection = (AbstractCollection) items;
                        ArrayList flairInfos = new ArrayList();
                        flairItems = flairInfos;
                        for (GraphQLModel itemModel : (AbstractCollection<GraphQLModel>) itemCollection) {
                            GraphQLData itemData = itemModel.innerData;
                            Class itemClass = itemModel.getClass();
                            Object cachedEdge = itemData.BTN(3386882, itemClass);
                            FlairEdgeNode flairEdgeNode = null;
                            if (cachedEdge != null) {
                                if (cachedEdge == NullSentinel.INSTANCE) {
                                    cachedEdge = null;
                                }
                            } else {
                                GraphQLData edgeData = itemData.C4R(3386882);
                                if (edgeData != null) {
                                    flairEdgeNode = new FlairEdgeNode(edgeData);
                                }
                                cachedEdge = flairEdgeNode;
                                itemData.EP8(itemClass, flairEdgeNode, 3386882);
                            }
                            GraphQLModel edgeModel = (GraphQLModel) cachedEdge;
                            if (edgeModel != null) {
                                GraphQLFields fields = CachedFieldReader.read(edgeModel.innerData, 889888621);
                                String flairId = fields.COw(3355);
                                String flairLabel = fields.C4O(102727412);
                                // Entries missing an id or a label are skipped, so the published
                                // list can be shorter than the response list; the third string may
                                // be null. For example, three entries where the second has no
                                // label produce a two-element list.
                                if (flairId != null && flairLabel != null) {
                                    String text = fields.C4O(-1381365363);
                                    flairInfos.add(new TopicCommunityFlairInfo(flairId, flairLabel, text, null));
                                }
                            }
                        }
                    } else {
                        flairListModel = null;
                        flairItems = EmptyList2.INSTANCE;
                    }
                } else {
                    flairListModel = null;
                    flairItems = EmptyList2.INSTANCE;
                }
            } else {
                flairQueryModel = null;
                flairListModel = null;
                flairItems = EmptyList2.INSTANCE;
            }
            // Built once, before the compareAndSet loops, so every retry stores the same list.
            AccountSettingList flairList = ImmutableListFactory.copyOf(flairItems);
            TopicCommunityFlairInfo currentFlair;
            // The selected flair reads the same field keys as the list entries but requires only a
            // label, so its id may be null, unlike the ids in the flair list. A missing query
            // node, current-flair node or label each give a null selected flair.
            if (flairQueryModel != null) {
                GraphQLData queryData = flairQueryModel.innerData;
                Class queryClass = flairQueryModel.getClass();
                Object cachedCurrent = queryData.BTN(-2127332742, queryClass);
                CurrentFlairNode currentFlairNode = null;
                if (cachedCurrent != null) {
                    if (cachedCurrent == NullSentinel.INSTANCE) {
                        cachedCurrent = null;
                    }
                } else {
                    GraphQLData data = queryData.C4R(-2127332742);
                    if (data != null) {
                        currentFlairNode = new CurrentFlairNode(data);
                    }
                    cachedCurrent = currentFlairNode;
                    queryData.EP8(queryClass, currentFlairNode, -2127332742);
                }
                GraphQLModel currentModel = (GraphQLModel) cachedCurrent;
                if (currentModel != null) {
                    GraphQLFields fields = CachedFieldReader.read(currentModel.innerData, 889888621);
                    String flairLabel = fields.C4O(102727412);
                    if (flairLabel != null) {
                        String flairId = fields.COw(3355);
                        String text = fields.C4O(-1381365363);
                        currentFlair = new TopicCommunityFlairInfo(flairId, flairLabel, text, null);
                    } else {
                        currentFlair = null;
                    }
                } else {
                    currentFlair = null;
                }
            } else {
                currentFlair = null;
            }
            MutableUiState flairsState = this.mutableFlairs;
            // These loops retry until compareAndSet succeeds. The stored value does not depend on
            // the value read, so they simply overwrite whatever is current.
            while (!flairsState.compareAndSet(flairsState.getValue(), flairList)) {
            }
            MutableUiState selectedFlairState = this.mutableSelectedFlair;
            while (!selectedFlairState.compareAndSet(selectedFlairState.getValue(), currentFlair)) {
            }
            MutableUiState isChampionState = this.mutableIsChampion;
            // isChampion is the areEqual comparison of the list node's role enum, defaulting to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, with ChampionRole.CHAMPIONS. Without a list node,
            // null is compared instead.
            while (!isChampionState.compareAndSet(isChampionState.getValue(),
                    CollectionHelpers.areEqual(flairListModel != null
                            ? flairListModel.innerData.C4L(ChampionRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -84625186)
                            : null, ChampionRole.CHAMPIONS))) {
            }
            MutableUiState tagsState = this.mutableTags;
            TagsHolder tagsHolder;
            Object current;
            // Unlike the other states, the tag list is rebuilt inside the retry loop. A failed
            // compareAndSet therefore repeats the parsing, with each node lookup going through BTN
            // again.
            do {
                current = tagsState.getValue();
                if (flairListModel != null) {
                    GraphQLData listData = flairListModel.innerData;
                    Class listClass = flairListModel.getClass();
                    Object cachedChampions = listData.BTN(-264434183, listClass);
                    ChampionsNode championsNode = null;
                    if (cachedChampions != null) {
                        if (cachedChampions == NullSentinel.INSTANCE) {
                            cachedChampions = null;
                        }
                    } else {
                        GraphQLData data = listData.C4R(-264434183);
                        if (data != null) {
                            championsNode = new ChampionsNode(data);
                        }
                        cachedChampions = championsNode;
                        listData.EP8(listClass, championsNode, -264434183);
                    }
                    GraphQLModel championsModel = (GraphQLModel) cachedChampions;
                    // tagsHolder remains null when the list node has no champions node.
                    tagsHolder = null;
                    if (championsModel != null) {
                        GraphQLData championsData = championsModel.innerData;
                        Class championsClass = championsModel.getClass();
                        Object cachedTags = championsData.BTN(381249571, championsClass);
                        Object tagItems;
                        if (cachedTags != null) {
                            tagItems = CollectionHelpers.unwrapCached(cachedTags);
                        } else {
                            AbstractCollection rawTags = championsData.COm(381249571);
                            AbstractCollection wrappedTags = CollectionHelpers.newListWithCapacity(rawTags);
                            for (GraphQLData tagData : (AbstractCollection<GraphQLData>) rawTags) {
                                wrappedTags.add(new ChampionTagNode(tagData));
                            }
                            tagItems = GraphQLFields.cacheList(championsData, championsClass, wrappedTags, 381249571);
                        }
                        Preconditions.checkNotNull(tagItems);
                        AbstractCollection tagCollection = (AbstractCollection) tagItems;
                        AbstractCollection tagList = CollectionHelpers.newListWithCapacity(tagCollection);
                        for (GraphQLModel tagModel : (AbstractCollection<GraphQLModel>) tagCollection) {
                            // Each tag starts from its plain text field and a type enum that
                            // defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. The nested tag node
                            // and its mention node are looked up for every tag, but they are used
                            // only when building a mention.
                            String text = tagModel.innerData.COw(1973234167);
                            Enum tagType = tagModel.innerData.COo(EnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807);
                            GraphQLData tagData = tagModel.innerData;
                            Class tagClass = tagModel.getClass();
                            Object cachedTagNode = tagData.BTN(-252379899, tagClass);
                            TagNode tagNode = null;
                            if (cachedTagNode != null) {
                                if (cachedTagNode == NullSentinel.INSTANCE) {
                                    cachedTagNode = null;
                                }
                            } else {
                                GraphQLData data = tagData.C4R(-252379899);
                                if (data != null) {
                                    tagNode = new TagNode(data);
                                }
                                cachedTagNode = tagNode;
                                tagData.EP8(tagClass, tagNode, -252379899);
                            }
                            GraphQLModel tagNodeModel = (GraphQLModel) cachedTagNode;
                            GraphQLModel mentionModel;
                            if (tagNodeModel != null) {
                                GraphQLData tagNodeData = tagNodeModel.innerData;
                                Class tagNodeClass = tagNodeModel.getClass();
                                Object cachedMention = tagNodeData.BTN(-1198593471, tagNodeClass);
                                TagMentionNode tagMentionNode = null;
                                if (cachedMention != null) {
                                    if (cachedMention == NullSentinel.INSTANCE) {
                                        cachedMention = null;
                                    }
                                } else {
                                    GraphQLData data = tagNodeData.C4R(-1198593471);
                                    if (data != null) {
                                        tagMentionNode = new TagMentionNode(data);
                                    }
                                    cachedMention = tagMentionNode;
                                    tagNodeData.EP8(tagNodeClass, tagMentionNode, -1198593471);
                                }
                                mentionModel = (GraphQLModel) cachedMention;
                            } else {
                                mentionModel = null;
                            }
                            Object tag;
                            // A MentionTag is built only when the type is MENTION and the mention
                            // node exists. In that case the mention node's display text, when
                            // non-null, replaces the plain text, and the mention target must be
                            // non-null. Every other case, including MENTION without a mention
                            // node, gives a SimpleTag with the plain text.
                            if (tagType == EnumValue.MENTION && mentionModel != null) {
                                String displayText = GraphQLHelpers.getDisplayText(mentionModel);
                                if (displayText != null) {
                                    text = displayText;
                                }
                                String mentionedId = GraphQLHelpers.getMentionTarget(mentionModel);
                                Preconditions.checkNotNullValue(text);
                                Preconditions.checkNotNullArgument(mentionedId);
                                MentionTag mentionTag = new MentionTag();
                                tag = mentionTag;
                                mentionTag.text = text;
                                mentionTag.mentionedId = mentionedId;
                                // The volatile write follows the field stores, so under the Java
                                // memory model those stores are ordered before it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                Preconditions.checkNotNullValue(text);
                                SimpleTag simpleTag = new SimpleTag();
                                tag = simpleTag;
                                simpleTag.text = text;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            tagList.add(tag);
                        }
                        // Tags keep the response's order. The holder is created with 0 and then
                        // given the immutable list.
                        ImmutableList2 immutableTags = ImmutableListFactory.toImmutableList(tagList);
                        Preconditions.checkNotNullValue(immutableTags);
                        tagsHolder = new TagsHolder(0);
                        tagsHolder.tags = immutableTags;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } else {
                    tagsHolder = null;
                }
            } while (!tagsState.compareAndSet(current, tagsHolder));
            MutableUiState loadStateFlow = this.mutableLoadState;
            // Success is stored only after the flair list, selected flair, role flag and tags have
            // all been written.
            while (!loadStateFlow.compareAndSet(loadStateFlow.getValue(), FetchState.Success)) {
            }
        } else {
            // As in the mutations, only success and error results are expected here.
            if (!(result3 instanceof ErrorResult)) {
                throw new IllegalBranch(0);
            }
            MutableUiState loadStateFlow = this.mutableLoadState;
            while (!loadStateFlow.compareAndSet(loadStateFlow.getValue(), FetchState.Error)) {
            }
        }
        // Unit is returned after both Success and Error, so callers learn the outcome only from
        // loadState.
        return Unit.INSTANCE;
    }
}
