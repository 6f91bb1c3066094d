/*
 * Runs one of many small coroutine bodies, chosen by the variant integer, each acting on the
 * single target object supplied at construction, so one class serves as the suspend lambda for
 * many unrelated callers. A caller builds an instance with a target and a variant; create and
 * invoke copy both into a fresh instance bound to a new continuation, and invoke then starts
 * invokeSuspend with Unit. invokeSuspend switches on variant, and each branch uses label to tell a
 * first entry (0) from a resume (1): it sets label to 1 before its one suspending call and returns
 * the COROUTINE_SUSPENDED marker if that call suspends. On resume the call's result arrives as obj
 * and the branch finishes from there, often by publishing new state into a MutableStateFlow on the
 * target through compare-and-set retry loops.
 */
package app.ui;

import androidx.datastore.core.DataStoreImpl;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.fediverse.data.FediverseSettingsRepository;
import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;
import com.dalnera.barcelona.glimmer.eligibility.GizmoViewerEligibility;
import com.dalnera.barcelona.glimmer.eligibility.GizmoViewerEligibility$Companion;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphRepository;
import com.dalnera.barcelona.profile.followinggraph.data.MutualFollowersDataSource;
import com.dalnera.barcelona.settings.account.manageinfo.data.RevokeConsentRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.hatch.IgHatchGraphQLMuseThreadMuteServer;
import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.homecoming.optin.data.HomecomingOptInRepository;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared suspend lambda; {@code variant} selects which body runs and {@code label} tracks the resume point.
 */
public final class BarcelonaSettingsSuspendLambda extends SuspendLambda2 implements Function1 {
    /**
     * Resume point: 0 means the body has not yet reached its suspending call; 1 means it has, and
     * the next invokeSuspend carries that call's result in obj. Each branch writes 1 just before
     * suspending, so a later resume takes the finishing path instead of repeating the call.
     */
    public int label;
    /**
     * Selects the switch branch; it is fixed at construction and passed on by create and invoke,
     * so every copy runs the same body. Variants 13, 15, 17 and 19, and any value with no case of
     * its own (for example 28 or -1), run the default branch.
     */
    public final int variant;
    /**
     * Object the chosen body acts on; each branch casts it to the type it expects, so pairing a
     * variant with the wrong kind of target fails with ClassCastException at that cast.
     */
    public final Object target;

    /**
     * Arity 1 passed to the superclass matches Function1: the lambda takes only its continuation.
     */
    public BarcelonaSettingsSuspendLambda(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a fresh instance whose label starts at 0, so each run starts its body from the
        // top and does not share resume state with this instance.
        return new BarcelonaSettingsSuspendLambda(this.target, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the new copy at once with Unit as the initial result; the return value is either
        // the body's result or the COROUTINE_SUSPENDED marker.
        return new BarcelonaSettingsSuspendLambda(this.target, (Continuation) obj, this.variant).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel compared with each suspending call's return value; passing it back up tells the
        // caller the coroutine has paused and will be resumed later.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            // Target is a Function1 that takes the continuation; the body delegates to it and
            // returns its value unchanged, so these three variants differ only in the function
            // supplied.
            case 0:
            case 22:
            case 25: {
                // On resume obj is the delegated call's result; throwOnFailure rethrows it if it
                // holds a failure, otherwise it becomes the lambda's value.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // At label 0 obj is the starting value; rethrowing a failure here stops the body
                // before it does any work.
                ResultUtils.throwOnFailure(obj);
                Function1 function1 = (Function1) this.target;
                this.label = 1;
                obj = function1.invoke(this);
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            }
            case 1: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                // DataStoreImpl.A00 supplies the handle that DataStoreValueReader.read reads;
                // whatever read returns, a value or the suspend marker, is passed straight back.
                DataStoreHandle handle = DataStoreImpl.A00((DataStoreImpl) this.target);
                this.label = 1;
                obj = DataStoreValueReader.read(handle);
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            }
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                // A08 is a lazy holder on the DataStoreImpl; its value is the flow source, which
                // is collected with a FlowCollectorAdapter built from 1 and null.
                DataStoreFlowSource flowSource = (DataStoreFlowSource) ((DataStoreImpl) this.target).A08.getValue();
                this.label = 1;
                obj = flowSource.collect(this, new FlowCollectorAdapter(1, null));
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            }
            case 3: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                // Asks the controller for a refresh keyed PULL_TO_REFRESH at the Top position,
                // with both optional arguments left null.
                PullToRefreshController pullToRefreshController = (PullToRefreshController) this.target;
                FeedRefreshKey refreshKey = FeedRefreshKey.PULL_TO_REFRESH;
                this.label = 1;
                obj = pullToRefreshController.refresh(refreshKey, FeedCallback.Top, null, null, this);
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            }
            case 4: {
                // Stays null unless the response yields a settings model, so a success with no
                // model still writes a null row and clears loading.
                FediverseSettingsRowState fediverseSettingsRowState = null;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    FediverseSettingsRepository fediverseSettingsRepository = (FediverseSettingsRepository) this.target;
                    MutableStateFlow stateFlow = fediverseSettingsRepository.stateFlow;
                    // Mark the row as loading while keeping its current content
                    Object current;
                    FediverseSettingsRowState currentRow;
                    // Compare-and-set loop: reads the state, builds a copy with the same row and
                    // loading set to true, and retries if another writer changed the flow in
                    // between, so no concurrent update is overwritten.
                    do {
                        current = stateFlow.getValue();
                        currentRow = ((FediverseSettingsState) current).rowState;
                    } while (!stateFlow.compareAndSet(current, new FediverseSettingsState(currentRow, true)));
                    // Two empty holders become the two TreeMap arguments of the query; nothing is
                    // written into them here.
                    DateRangeWriter newEmptyHolder = ObjectHelpers.newEmptyHolder();
                    DateRangeWriter newEmptyHolder2 = ObjectHelpers.newEmptyHolder();
                    UserSession userSession = fediverseSettingsRepository.userSession;
                    this.label = 1;
                    // Sends the named settings-row query for this session; the ApiResult comes
                    // back either directly or later as obj on resume.
                    obj = LayoutInflaterUtils.execute(PandoRequestFactory.create(LayoutInflaterUtils.createConfig(), "FediverseSettingsRowQuery", "xfb_text_app_fediverse_settings_row_configuration", CollectionUtils4.newArrayList(), CollectionUtils4.toTreeMap(newEmptyHolder), CollectionUtils4.toTreeMap(newEmptyHolder2), EmptyQueryDecorator.EMPTY), userSession, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Reached both after an immediate result and after a resume, because the label 1
                // path skips the request and falls through to here.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiSuccess) {
                    PluginDataWrapper pluginDataWrapper = CommonUtils.unwrapStateHolder(apiResult);
                    if (pluginDataWrapper != null) {
                        GraphQLData innerData = pluginDataWrapper.innerData;
                        Class wrapperClass = pluginDataWrapper.getClass();
                        // Per-field cache on the GraphQL data, keyed by field id and wrapper
                        // class: a hit yields the model or the sentinel, and a miss builds the
                        // model from the optional tree and stores it, so later reads reuse the
                        // same object.
                        Object cached = innerData.getCachedField(-1639762584, wrapperClass);
                        FediverseSettingsModel createdModel = null;
                        if (cached != null) {
                            // The sentinel marks a field already known to be absent
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            // A missing tree leaves createdModel null, and that null is what gets
                            // cached.
                            GraphQLData data = innerData.getOptionalTree(-1639762584);
                            if (data != null) {
                                createdModel = new FediverseSettingsModel(data);
                            }
                            cached = createdModel;
                            innerData.putCachedField(wrapperClass, createdModel, -1639762584);
                        }
                        FediverseSettingsModel fediverseSettingsModel = (FediverseSettingsModel) cached;
                        if (fediverseSettingsModel != null) {
                            // A model with row data becomes a titled-text row; one without becomes
                            // a toggle row. Example: row data holding a title and a text gives
                            // TitledTextState with rowId, title and text, while no row data and an
                            // enum equal to ENABLED gives FlagState10 with enabled true.
                            if (fediverseSettingsModel.getRowData() != null) {
                                PluginDataWrapper pluginDataWrapper2 = fediverseSettingsModel.getRowData();
                                // getRowData is read again for each field; if it returns null,
                                // that title or text stays null instead of failing.
                                String title = pluginDataWrapper2 != null ? pluginDataWrapper2.innerData.getStringObject(-1695209571) : null;
                                PluginDataWrapper pluginDataWrapper3 = fediverseSettingsModel.getRowData();
                                String text = pluginDataWrapper3 != null ? pluginDataWrapper3.innerData.getStringObject(-1953266509) : null;
                                String rowId = fediverseSettingsModel.innerData.getStringObject(1390822126);
                                TitledTextState titledTextState = new TitledTextState();
                                fediverseSettingsRowState = titledTextState;
                                fediverseSettingsRowState.rowId = rowId;
                                titledTextState.title = title;
                                titledTextState.text = text;
                            } else {
                                // An unset or unrecognised enum comes back as
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is not ENABLED, so it
                                // yields enabled false.
                                boolean enabled = CollectionUtils4.isEqual(fediverseSettingsModel.innerData.getEnumObject(ToggleValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1355322860), ToggleValue.ENABLED);
                                String rowId = fediverseSettingsModel.innerData.getStringObject(1390822126);
                                FlagState10 flagState = new FlagState10();
                                fediverseSettingsRowState = flagState;
                                fediverseSettingsRowState.rowId = rowId;
                                flagState.enabled = enabled;
                            }
                        }
                    }
                    MutableStateFlow mutableStateFlow2 = ((FediverseSettingsRepository) this.target).stateFlow;
                    // Writes the built row, or null, and clears loading; each retry rereads the
                    // current value, so the write lands on the latest state.
                    while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), new FediverseSettingsState(fediverseSettingsRowState, false))) {
                    }
                    return Unit.INSTANCE;
                } else if (apiResult instanceof ApiError2) {
                    // On error the row becomes the EMPTY unset marker and loading is cleared,
                    // replacing the row that stayed visible while loading.
                    MutableStateFlow mutableStateFlow3 = ((FediverseSettingsRepository) this.target).stateFlow;
                    Object value3;
                    FediverseSettingsRowUnset fediverseSettingsRowUnset;
                    do {
                        value3 = mutableStateFlow3.getValue();
                        fediverseSettingsRowUnset = FediverseSettingsRowUnset.EMPTY;
                    } while (!mutableStateFlow3.compareAndSet(value3, new FediverseSettingsState(fediverseSettingsRowUnset, false)));
                    return Unit.INSTANCE;
                } else {
                    // ApiResult is handled only as success or error; any other subtype throws.
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }
            case 5: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                // Only the first item of the orchestrator's current snapshot is dispatched; an
                // empty snapshot returns Unit without suspending.
                ForYouVendingOrchestrator forYouVendingOrchestrator = ((ForYouFeedRepository2) this.target).vendingOrchestrator;
                VendingItem firstItem = (VendingItem) ListUtils4.firstOrNull(forYouVendingOrchestrator.currentSnapshot().items);
                if (firstItem != null) {
                    this.label = 1;
                    if (forYouVendingOrchestrator.dispatch(firstItem, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                // Asks the eligibility companion about this session and returns its answer as the
                // lambda's result.
                GizmoViewerEligibility$Companion companion = GizmoViewerEligibility.Companion;
                UserSession userSession2 = (UserSession) this.target;
                this.label = 1;
                obj = GizmoViewerEligibility$Companion.isEligible(companion, userSession2, this);
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            }
            case 7: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession3 = ((GraphImportSuggestionsPrefetcher) this.target).session;
                    // The onboarding parameter is a fixed string unless ONBOARDING_MODE is 5, in
                    // which case it comes from StringTable4 entry 156.
                    String onboardingSetting = Constants2.ONBOARDING_MODE.intValue() != 5 ? "onboarded_only" : StringTable4.lookupString(156);
                    this.label = 1;
                    // Builds a GET request for the following-list path with the onboarding setting
                    // added as a parameter.
                    GraphQlRequest request = StringResolver2.createRequest(FactoryHolder2.factory, GraphQLRequestType.GET, userSession3);
                    request.path = "friendships/following/";
                    request.addParam("text_post_app_onboarding_setting", onboardingSetting);
                    LayoutInflaterUtils.applyPath(request, "friendships/following/");
                    // Executes the built request with the id 1786269470 and this continuation; the
                    // ApiResult is handled below on both paths.
                    obj = request.build().execute(1786269470, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult2 = (ApiResult) obj;
                GraphImportSuggestionsPrefetcher graphImportSuggestionsPrefetcher = (GraphImportSuggestionsPrefetcher) this.target;
                if (apiResult2 instanceof ApiSuccess) {
                    FollowingResponse followingResponse = (FollowingResponse) ((ApiSuccess) apiResult2).data;
                    MutableStateFlow suggestionsCount = graphImportSuggestionsPrefetcher.suggestionsCount;
                    // The published count is the size of the returned user list, or 0 when the
                    // list is null; for example 12 users sets suggestionsCount to 12.
                    List users = ((FollowingList) followingResponse.payload.resolve()).getUsers();
                    suggestionsCount.setValue(ObjectHelpers.boxInt(users != null ? users.size() : 0));
                    // Success returns a wrapped Unit while an error returns the ApiError2 itself,
                    // so the caller can tell the two apart.
                    return LayoutInflaterUtils.wrapResult(Unit.INSTANCE);
                } else if (apiResult2 instanceof ApiError2) {
                    return apiResult2;
                } else {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }
            case 8: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) this.target;
                    // The selector shows Loading before the load starts, so the UI reflects the
                    // pending fetch.
                    followingGraphViewModel.suggestedSelector.setValue(FilterState9.Loading);
                    FollowingGraphRepository followingGraphRepository = followingGraphViewModel.followingGraphRepository;
                    this.label = 1;
                    obj = followingGraphRepository.load(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Only success or failure of the load is used: success maps to Success, anything
                // else to Error, and the loaded value itself is dropped.
                boolean succeeded = CollectionUtils4.isSuccess(obj);
                ((FollowingGraphViewModel) this.target).suggestedSelector.setValue(succeeded ? FilterState9.Success : FilterState9.Error);
                return Unit.INSTANCE;
            }
            case 9: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                MutualFollowersDataSource mutualFollowersDataSource = (MutualFollowersDataSource) this.target;
                // Clearing cursor and loading before calling load makes it start from the
                // beginning; load gets a null first argument and true as its last.
                mutualFollowersDataSource.cursor = null;
                mutualFollowersDataSource.loading = false;
                this.label = 1;
                if (MutualFollowersDataSource.load(mutualFollowersDataSource, null, this, true) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    RevokeConsentRepository revokeConsentRepository = (RevokeConsentRepository) this.target;
                    // Marks the state loading while keeping the current items, so they stay on
                    // screen during the fetch.
                    MutableStateFlow mutableStateFlow4 = revokeConsentRepository.stateFlow;
                    Object value4;
                    Integer loadingState;
                    ConsentItemList currentItems;
                    do {
                        value4 = mutableStateFlow4.getValue();
                        RevokeConsentState revokeConsentState = (RevokeConsentState) value4;
                        loadingState = Constants2.STATE_LOADING;
                        currentItems = revokeConsentState.items;
                    } while (!mutableStateFlow4.compareAndSet(value4, new RevokeConsentState(loadingState, currentItems)));
                    DateRangeWriter newEmptyHolder3 = ObjectHelpers.newEmptyHolder();
                    DateRangeWriter newEmptyHolder4 = ObjectHelpers.newEmptyHolder();
                    UserSession userSession4 = revokeConsentRepository.userSession;
                    this.label = 1;
                    // Sends the named consent-screen query with EmptyVariables; the result is
                    // handled below on both paths.
                    obj = LayoutInflaterUtils.execute(PandoRequestFactory.create(LayoutInflaterUtils.createConfig(), "RevokeConsentScreenContentQuery", "xdt_revoke_consent_screen_content", CollectionUtils4.newArrayList(), CollectionUtils4.toTreeMap(newEmptyHolder3), CollectionUtils4.toTreeMap(newEmptyHolder4), EmptyVariables.INSTANCE), userSession4, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult3 = (ApiResult) obj;
                if (apiResult3 instanceof ApiSuccess) {
                    PluginDataWrapper pluginDataWrapper4 = CommonUtils.unwrapStateHolder(apiResult3);
                    if (pluginDataWrapper4 != null) {
                        RevokeConsentRepository revokeConsentRepository2 = (RevokeConsentRepository) this.target;
                        GraphQLData innerData = pluginDataWrapper4.innerData;
                        Class wrapperClass = pluginDataWrapper4.getClass();
                        // Same per-field cache as the settings row: a hit yields the model or the
                        // sentinel, and a miss builds it from the optional tree and caches it,
                        // null included.
                        Object cached = innerData.getCachedField(-1512373939, wrapperClass);
                        RevokeConsentModel createdModel = null;
                        if (cached != null) {
                            // The sentinel marks a field already known to be absent
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.getOptionalTree(-1512373939);
                            if (data != null) {
                                createdModel = new RevokeConsentModel(data);
                            }
                            cached = createdModel;
                            innerData.putCachedField(wrapperClass, createdModel, -1512373939);
                        }
                        PluginDataWrapper revokeConsentModel = (PluginDataWrapper) cached;
                        ChannelRepository rows;
                        if (revokeConsentModel != null) {
                            GraphQLData modelData = revokeConsentModel.innerData;
                            Class modelClass = revokeConsentModel.getClass();
                            // The entry list is cached as well: a hit is unwrapped, and a miss
                            // maps each tree, in order, to a RevokeConsentEntryImpl and stores the
                            // list through TreeListCache.
                            Object cachedEntries = modelData.getCachedField(947936814, modelClass);
                            Object entries;
                            if (cachedEntries != null) {
                                entries = CollectionUtils4.unwrapCached(cachedEntries);
                            } else {
                                AbstractCollection entryTrees = modelData.getTreeList(947936814);
                                AbstractCollection entryModels = CollectionFactory.newSizedList(entryTrees);
                                Iterator treeIterator = entryTrees.iterator();
                                while (treeIterator.hasNext()) {
                                    GraphQLData entryData = CollectionUtils4.nextTree(treeIterator);
                                    entryModels.add(new RevokeConsentEntryImpl(entryData));
                                }
                                entries = TreeListCache.store(modelData, modelClass, entryModels, 947936814);
                            }
                            AbstractCollection entryCollection = LayoutInflaterUtils.asCollection(entries);
                            AbstractCollection newArrayList = CollectionUtils4.newArrayList();
                            Iterator entryIterator = entryCollection.iterator();
                            // Each entry becomes a RevokeConsentRow with an empty first field, the
                            // entry's text and its string field, in the order of the entry list.
                            while (entryIterator.hasNext()) {
                                PluginDataWrapper entry = ObjectHelpers.nextModel(entryIterator);
                                String text = Util.readText(entry.innerData);
                                String value = entry.innerData.getStringField(-2060497896);
                                newArrayList.add(new RevokeConsentRow("", text, value));
                            }
                            // A null copy falls back to Alignment7.EMPTY, as does a missing model,
                            // so the loaded state written below always gets a row list.
                            rows = ImmutableListFactory.copyOf(newArrayList);
                            if (rows == null) {
                                rows = Alignment7.EMPTY;
                            }
                        } else {
                            rows = Alignment7.EMPTY;
                        }
                        MutableStateFlow mutableStateFlow5 = revokeConsentRepository2.stateFlow;
                        Object value5;
                        Integer loadedState;
                        // Publishes LOADED with the new rows, replacing whatever items were shown
                        // before.
                        do {
                            value5 = mutableStateFlow5.getValue();
                            loadedState = Constants2.STATE_LOADED;
                        } while (!mutableStateFlow5.compareAndSet(value5, new RevokeConsentState(loadedState, rows)));
                        return Unit.INSTANCE;
                    }
                    return null;
                } else if (apiResult3 instanceof ApiError2) {
                    // On error the state becomes ERROR but keeps the previous items, unlike
                    // success, which replaces them.
                    MutableStateFlow mutableStateFlow7 = ((RevokeConsentRepository) this.target).stateFlow;
                    Object value7;
                    Integer errorState;
                    ConsentItemList previousItems;
                    do {
                        value7 = mutableStateFlow7.getValue();
                        RevokeConsentState revokeConsentState4 = (RevokeConsentState) value7;
                        errorState = Constants2.STATE_ERROR;
                        previousItems = revokeConsentState4.items;
                    } while (!mutableStateFlow7.compareAndSet(value7, new RevokeConsentState(errorState, previousItems)));
                    return Unit.INSTANCE;
                } else {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }
            case 11: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession5 = ((CtaController) this.target).session;
                    // The session must be non-null; requireNonNull fails before any request is
                    // built.
                    Preconditions.requireNonNull(userSession5);
                    RequestFactory requestFactory = FactoryHolder2.factory;
                    GraphQLRequestType requestType = GraphQLRequestType.DEFAULT;
                    // Both request types are DEFAULT; the -2 argument and the page size from
                    // Constants2 configure the restricted-users fetch built next.
                    GraphQlRequest createDualFetcher = requestFactory.createDualFetcher(requestType, requestType, userSession5, -2);
                    createDualFetcher.setPageSize(Constants2.PAGE_SIZE);
                    createDualFetcher.path = "restrict_action/get_restricted_users/";
                    PendingRequest pendingRequest = createDualFetcher.build();
                    this.label = 1;
                    obj = pendingRequest.execute(291878588, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult4 = (ApiResult) obj;
                if (apiResult4 instanceof ApiSuccess) {
                    List items = ((FollowingResponse) ((ApiSuccess) apiResult4).data).getItems();
                    // Maps each returned user to a row in list order, into a list sized from the
                    // items.
                    AbstractCollection userRows = CollectionFactory.newSizedList(items);
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        userRows.add(UserRowMapperKt.fromUser(LayoutInflaterUtils.nextUser(it)));
                    }
                    MutableStateFlow mutableStateFlow8 = ((CtaController) this.target).restrictedUsers;
                    Object value8;
                    ChannelRepository copyOf2;
                    LoadState7 refreshState;
                    LoadState7 appendState;
                    do {
                        value8 = mutableStateFlow8.getValue();
                        // Replaces the content with an immutable copy of the rows and sets both
                        // load states to NotLoading; LoadInfo's fourth argument is true here and
                        // false on the error path.
                        copyOf2 = ImmutableListFactory.copyOf(userRows);
                        refreshState = appendState = LoadState7.NotLoading;
                    } while (!mutableStateFlow8.compareAndSet(value8, UiStateWrapper.of(new LoadInfo(refreshState, appendState, 0, true, false, false), copyOf2)));
                    return Unit.INSTANCE;
                } else if (apiResult4 instanceof ApiError2) {
                    MutableStateFlow mutableStateFlow9 = ((CtaController) this.target).restrictedUsers;
                    Object value9;
                    UiStateWrapper uiStateWrapper2;
                    LoadState7 refreshState2;
                    LoadState7 appendState2;
                    do {
                        value9 = mutableStateFlow9.getValue();
                        uiStateWrapper2 = (UiStateWrapper) value9;
                        // On error, refresh becomes Error while append stays NotLoading and the
                        // existing content is kept.
                        refreshState2 = LoadState7.Error;
                        appendState2 = LoadState7.NotLoading;
                    } while (!mutableStateFlow9.compareAndSet(value9, UiStateWrapper.of(new LoadInfo(refreshState2, appendState2, 0, false, false, false), uiStateWrapper2.content)));
                    return Unit.INSTANCE;
                } else {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }
            // Calls A06 on the bottom-sheet state and returns Unit; the default branch does the
            // same with A07.
            case 12:
            case 14:
            case 16:
            case 18: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.target;
                this.label = 1;
                if (modalBottomSheetState.A06(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    // The starting obj goes to newWriter, which fills the query's first map
                    // argument; the second map stays empty.
                    DateRangeWriter newWriter = CollectionUtils4.newWriter(obj);
                    DateRangeWriter newEmptyHolder5 = ObjectHelpers.newEmptyHolder();
                    // Both cache-age settings on the query are set to 0 right after it is created
                    // and before it is executed.
                    PandoGraphQLRequest create = PandoRequestFactory.create(SessionProvider4.getSession(), "CrosspostToBarcelonaSettingsQuery", "me", CollectionUtils4.newArrayList(), CollectionUtils4.toTreeMap(newWriter), CollectionUtils4.toTreeMap(newEmptyHolder5), CrosspostVariables.EMPTY);
                    ((GraphQLQuery) create).setMaxToleratedCacheAgeMs(0L);
                    ((GraphQLQuery) create).setFreshCacheAgeMs(0L);
                    // The executor is looked up from the holder's session.
                    GraphQLQueryExecutor executor = CommonUtils.getServiceFromContext(((CrosspostViewModelHolder) this.target).session);
                    this.label = 1;
                    obj = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, create, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult5 = (ApiResult) obj;
                if (apiResult5 instanceof ApiSuccess) {
                    CrosspostViewModelHolder crosspostViewModelHolder2 = (CrosspostViewModelHolder) this.target;
                    UserSession userSession6 = crosspostViewModelHolder2.session;
                    Preconditions.requireNonNull(userSession6);
                    // Preferences are fetched or created for this session; the same lookup runs
                    // again below for the second write.
                    CrosspostPreferences crosspostPreferences = (CrosspostPreferences) CollectionUtils4.getOrCreate(userSession6, CrosspostPreferences.class, new SessionSupplier(userSession6, 20));
                    CrosspostSettingsModel settingsModel = (CrosspostSettingsModel) LayoutInflaterUtils.extractSettings(apiResult5);
                    Enum autoPostingSetting = null;
                    if (settingsModel != null) {
                        PluginDataWrapper data = settingsModel.getData();
                        if (data != null) {
                            // Any null step on the way to the settings node leaves the setting
                            // null, which stores false.
                            GraphQLData settingsTree = data.innerData.getRequiredTree(2645995);
                            PluginDataWrapper settings = new CrosspostSettingsNode(settingsTree).getSettings();
                            if (settings != null) {
                                autoPostingSetting = settings.innerData.getEnumObject(CrosspostSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -78951323);
                            }
                        }
                    }
                    // Each preference stores true only when its enum equals ON; unset or
                    // unrecognised values store false. Example: auto-posting ON and the second
                    // field OFF write true and then false.
                    CrosspostSetting crosspostSetting = CrosspostSetting.ON;
                    boolean isEqual2 = false;
                    boolean isEqual = CollectionUtils4.isEqual(autoPostingSetting, crosspostSetting);
                    PrefsEditor3 edit = crosspostPreferences.preferences.edit();
                    edit.putBoolean("PREFERENCE_SHARE_TO_BARCELONA_AUTO_POSTING", isEqual);
                    edit.apply();
                    CrosspostPreferences crosspostPreferences2 = (CrosspostPreferences) CollectionUtils4.getOrCreate(userSession6, CrosspostPreferences.class, new SessionSupplier(userSession6, 20));
                    if (settingsModel != null) {
                        PluginDataWrapper data2 = settingsModel.getData();
                        if (data2 != null) {
                            GraphQLData settingsTree2 = data2.innerData.getRequiredTree(2645995);
                            PluginDataWrapper settings2 = new CrosspostSettingsNode(settingsTree2).getSettings();
                            // The second flag reads field -1289676620 and compares it with ON by
                            // reference.
                            if (settings2 != null && settings2.innerData.getEnumObject(CrosspostSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1289676620) == crosspostSetting) {
                                isEqual2 = true;
                            }
                        }
                    }
                    PrefsEditor3 edit2 = crosspostPreferences2.preferences.edit();
                    edit2.putBoolean("PREFERENCE_SHARE_TO_THREADS_AUTO_REELS_POSTING", isEqual2);
                    edit2.apply();
                    // settingsLoaded is set only after both writes; an error result returns
                    // without touching the preferences or the flag.
                    crosspostViewModelHolder2.settingsLoaded = true;
                    return Unit.INSTANCE;
                } else if (apiResult5 instanceof ApiError2) {
                    return Unit.INSTANCE;
                } else {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }
            case 21: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Fetches the mute result from the server; the branch below handles it on both
                    // paths.
                    IgHatchGraphQLMuseThreadMuteServer igHatchGraphQLMuseThreadMuteServer = ((IgHatchMuseInboxSettingUpdates) this.target).muteServer;
                    this.label = 1;
                    obj = igHatchGraphQLMuseThreadMuteServer.fetchMuteResult(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                MuseThreadMuteResult museThreadMuteResult = (MuseThreadMuteResult) obj;
                // A non-null result is wrapped and dispatched before its result field is returned;
                // null returns null with nothing dispatched.
                if (museThreadMuteResult != null) {
                    ((IgHatchMuseInboxSettingUpdates) this.target).dispatcher.dispatch(CollectionUtils4.wrapWith(museThreadMuteResult, ComposeUtils.create()));
                    return museThreadMuteResult.result;
                }
                return null;
            }
            case 23: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession7 = ((HomecomingOptInRepository) this.target).session;
                    this.label = 1;
                    // Awaits the string stored under this key in the opt-in store, with an empty
                    // string as the default, and returns it.
                    obj = CoroutineUtils.await(this, SearchStoreManager.forSession(userSession7).getStore(PersonalizationKey.HOMECOMING_OPT_IN, null).getString("homecoming_opt_in_fake_user_id_for_spinning_card", ""));
                    if (obj == suspended) {
                        return suspended;
                    }
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            case 24: {
                Object bioResult;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    // On resume obj is a Result4 whose value is unwrapped here, so both paths end
                    // by wrapping the bio outcome in a new Result4.
                    bioResult = ((Result4) obj).value;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    EditProfileBioUseCase editProfileBioUseCase = (EditProfileBioUseCase) this.target;
                    this.label = 1;
                    bioResult = editProfileBioUseCase.execute(this);
                    if (bioResult == suspended) {
                        return suspended;
                    }
                }
                return new Result4(bioResult);
            }
            case 26: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Awaits the data of the store held by the lazy preferenceStore and returns it
                    // unchanged.
                    DataFlow adsFreeData = ((PreferenceStore) ((ShortDramaAdsFreePreferences) this.target).preferenceStore.getValue()).getData();
                    this.label = 1;
                    obj = CoroutineUtils.await(this, adsFreeData);
                    if (obj == suspended) {
                        return suspended;
                    }
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            case 27: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                OperationParams operationParams = (OperationParams) this.target;
                OperationConfig operationConfig = operationParams.config;
                String str = operationParams.key;
                boolean z = operationParams.isPrefetch;
                Preconditions.requireNonNull(str);
                // The key must be non-null; the request flow is built from the endpoint and the
                // config for that key and prefetch flag.
                RequestFlow requestFlow = GraphQLRequestFactory.create(operationConfig.endpoint, OperationConfig.forKey(str, z));
                // Stages chain in order, each builder taking the previous stage, so the request
                // flow passes through steps 42, 43, 44 and 45 before the transform built with 7.
                FlowStage stage1 = FlowBuilder4.start(new OperationStep(42, null), requestFlow);
                FlowStage stage2 = FlowBuilder4.next(new OperationStep(43, null), stage1);
                FlowStage stage3 = FlowBuilder4.start(new OperationStep(44, null), stage2);
                FlowStage stage4 = FlowBuilder4.next(new OperationStep(45, null), stage3);
                TransformingFlow4 transformingFlow = new TransformingFlow4(stage4, 7);
                // The flow is collected into an ActionContinuation holding the params; the lambda
                // returns Unit once collection ends.
                ActionContinuation actionContinuation = new ActionContinuation(operationParams, null, 46);
                this.label = 1;
                if (Collect.collect(this, actionContinuation, transformingFlow) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Covers 13, 15, 17, 19 and any variant with no case of its own, calling A07 on the
            // bottom-sheet state.
            case 13:
            case 15:
            case 17:
            case 19:
            default: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) this.target;
                this.label = 1;
                if (modalBottomSheetState2.A07(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
