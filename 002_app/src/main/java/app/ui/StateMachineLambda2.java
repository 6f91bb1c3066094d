/*
 * Runs one of many unrelated one-argument suspend blocks, chosen by taskIndex and applied to a
 * receiver whose type depends on that index. create and invoke both build a fresh instance with
 * the same receiver and index, and invoke starts it by calling invokeSuspend with Unit.
 * invokeSuspend is a resumable state machine. On first entry label is 0: the block records the
 * next label and calls a suspend function with this instance as its continuation. If that call
 * returns COROUTINE_SUSPENDED the sentinel is passed up, and invokeSuspend is later entered again
 * with the result, which goes through throwOnFailure before it is returned or used; only receiver,
 * taskIndex, label and that resumed value carry state across a suspension.
 */
package app.ui;

import android.webkit.WebView;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKNetworkFetcher;
import com.facebook.gizmoplayer.bridge.gen.VisibilitySignalSnippetService;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.hatch.auth.BcnHatchTokenExchange;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaMDCoreSnapshotSource;
import com.dalnera.barcelona.share.data.BcnMuseCache;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.hatch.IgHatchCredentialStore;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.hatch.persistence.IgHatchPersistence;
import com.dalnera.quicksnap.data.persistence.QuickSnapRoomDbAccessor;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.blockingscreenstate.BlockingScreenBaseState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;
import com.meta.timetools.core.reminder.Reminder;

import java.io.IOException;
import java.util.List;
import java.util.TreeMap;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One instance serves one run of one block, because label changes as the block advances and cannot
 * be shared between runs.
 */
public final class StateMachineLambda2 extends SuspendLambda2 implements Function1 {
    /**
     * 0 means the block has not started; 1 or 2 mean it is resuming after its first or second
     * suspension point, and each block reads it on entry to choose between starting the work and
     * consuming obj.
     */
    public int label;
    /**
     * Selects the block in invokeSuspend; 21, 22 and any value without its own case run the
     * default block that activates a HatchActivationViewModel.
     */
    public final int taskIndex;
    /**
     * Cast to the block's expected type at each use, so a receiver that does not match the index
     * fails with ClassCastException at the first cast.
     */
    public final Object receiver;

    public StateMachineLambda2(Object obj, Continuation continuation, int i) {
        // Arity 1 matches Function1, whose single argument is the continuation.
        super(1, continuation);
        this.taskIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy starts with label 0, so the new run begins its block from the start instead of
        // picking up this instance's progress.
        int i = this.taskIndex;
        Object obj = this.receiver;
        return new StateMachineLambda2(obj, continuation, i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the block at once on a new instance bound to the given continuation; the return
        // value is either the block's result or COROUTINE_SUSPENDED if the first call suspended.
        int i = this.taskIndex;
        Continuation continuation = (Continuation) obj;
        Object obj2 = this.receiver;
        StateMachineLambda2 stateMachineLambda2 = new StateMachineLambda2(obj2, continuation, i);
        return stateMachineLambda2.invokeSuspend(Unit.INSTANCE);
    }

    // Each taskIndex is a separate suspend block; label holds the point to resume at.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Callees return this sentinel when they have suspended, and blocks compare against it by
        // identity to decide whether to return early.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.taskIndex) {
            case 0: {
                // Shared single-step pattern: a nonzero label means the fetch has already
                // finished, so obj is its result, rethrown if it carries a failure and otherwise
                // returned unchanged.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                ThreadsMaisaMDCoreSnapshotSource snapshotSource = ((AISDKNetworkFetcher) this.receiver).snapshotSource;
                this.label = 1;
                // The callee's value is returned directly, whether it is the snapshot or the
                // suspended sentinel, because nothing in this block runs after the call.
                return snapshotSource.fetchSnapshot(this);
            }
            case 1: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                VisibilitySignalSnippetService visibilitySignalSnippetService = VisibilitySignalSnippetService.INSTANCE;
                WebView webView = ((WebViewHolder) this.receiver).webView;
                // Marks the holder's WebView as visible; unlike case 0 the callee's value is
                // dropped and Unit is returned once it completes.
                ConfigRequest configRequest = new ConfigRequest();
                configRequest.visibility = VisibilityState.Visible;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.label = 1;
                // The sentinel has to be returned here, not Unit, or the caller would take the
                // block as finished before setVisibility completes.
                if (visibilitySignalSnippetService.setVisibility(webView, configRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                VisibilitySignalSnippetService visibilitySignalSnippetService2 = VisibilitySignalSnippetService.INSTANCE;
                WebView webView2 = ((WebViewHolder) this.receiver).webView;
                ConfigRequest configRequest2 = new ConfigRequest();
                // Same as case 1 apart from Hidden, so cases 1 and 2 show and hide the same
                // holder's WebView.
                configRequest2.visibility = VisibilityState.Hidden;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.label = 1;
                if (visibilitySignalSnippetService2.setVisibility(webView2, configRequest2, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                BcnHatchTokenExchange bcnHatchTokenExchange = BcnHatchTokenExchange.INSTANCE;
                UserSession userSession = (UserSession) this.receiver;
                // The exchange result is returned straight through; on resume label is 1 and the
                // branch above returns obj.
                this.label = 1;
                return bcnHatchTokenExchange.exchange(userSession, this);
            }
            case 4: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                // Takes the receiver's current value as a snapshot source and returns only the
                // first element of its flow; later emissions are not collected.
                SnapshotFlow snapshotFlow = ((SnapshotStateSource) ((AdsFreeStateHolder) this.receiver).getValue()).snapshotFlow("snapshot", null);
                this.label = 1;
                return FlowOperators.first(this, snapshotFlow);
            }
            case 5: {
                // Holds the loader result from either the immediate call or the resumption, so the
                // cache update below runs on both paths.
                Object obj2;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    obj2 = obj;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    Function1 function12 = ((BcnMuseCache) this.receiver).loader;
                    this.label = 1;
                    obj2 = function12.invoke(this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                SnapshotValue snapshotValue = (SnapshotValue) obj2;
                // A null load leaves the cache state as it was and ends the block with null.
                if (snapshotValue != null) {
                    final BcnMuseCache bcnMuseCache = (BcnMuseCache) this.receiver;
                    // The whole state object is swapped under the cache lock, keeping current and
                    // flag and putting the loaded value in the middle slot, so code that reads it
                    // under the same lock never sees a half-built state.
                    synchronized (bcnMuseCache.lock) {
                        SnapshotState snapshotState = bcnMuseCache.state;
                        bcnMuseCache.state = new SnapshotState(snapshotState.current, snapshotValue, snapshotState.flag);
                    }
                    return snapshotValue;
                }
                return null;
            }
            case 6: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                BcnHatchHostRegistrationStore bcnHatchHostRegistrationStoreForSession = BcnHatchHostRegistrationStore.forSession((UserSession) this.receiver);
                this.label = 1;
                // Waits for the session's host registration with a 30000 ms limit; what happens
                // when the limit passes is up to awaitRegistration.
                if (bcnHatchHostRegistrationStoreForSession.awaitRegistration(this, 30000L) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                RemoteFontInventoryRepository remoteFontInventoryRepository = (RemoteFontInventoryRepository) this.receiver;
                WeakHashMap weakHashMap = RemoteFontInventoryRepository.fontCache;
                this.label = 1;
                // Only waits for the repository's active job to complete; any result of the job is
                // discarded and Unit returned.
                if (remoteFontInventoryRepository.activeJob.awaitCompletion(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                RemoteFontInventoryRepository remoteFontInventoryRepository2 = (RemoteFontInventoryRepository) this.receiver;
                this.label = 1;
                // Calls the static refresh with the repository as its first argument and returns
                // whatever it produces.
                return RemoteFontInventoryRepository.refreshInventory(remoteFontInventoryRepository2, this);
            }
            case 9: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                NoiseHost noiseHost = (NoiseHost) this.receiver;
                this.label = 1;
                IgHatchCredentialStore igHatchCredentialStore = noiseHost.credentialStore;
                IgHatchPersistence igHatchPersistence = noiseHost.persistence;
                // Label is set before the two fields are read, which makes no difference because
                // nothing between them can suspend.
                return HatchVmRepository.INSTANCE.activate(igHatchCredentialStore, igHatchPersistence, this);
            }
            case 10: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                IgHatchPersistence igHatchPersistence = ((IgHatchSession) this.receiver).sessionState.persistence;
                this.label = 1;
                // Returns the loaded credentials unchanged, unlike case 11, which converts them
                // and turns I/O errors into null.
                return igHatchPersistence.loadCredentials(this);
            }
            case 11: {
                // The Kotlin callees may throw IOException without declaring it.
                Object obj2;
                // On resume the failure is rethrown inside the try so that an IOException
                // delivered by the load still maps to null.
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                        obj2 = obj;
                    } catch (Exception e) {
                        if (e instanceof IOException) {
                            return null;
                        }
                        throw e;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        IgHatchPersistence igHatchPersistence2 = ((IgHatchSession) this.receiver).sessionState.persistence;
                        this.label = 1;
                        obj2 = igHatchPersistence2.loadCredentialsOrNull(this);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        // An IOException thrown before the load suspends gives null as well; every
                        // other exception propagates.
                        if (e instanceof IOException) {
                            return null;
                        }
                        throw e;
                    }
                }
                HatchCredentials hatchCredentials;
                try {
                    Pair2 pair2 = (Pair2) obj2;
                    // A null pair also gives null, so callers see the same value for no stored
                    // credentials and for an I/O failure.
                    if (pair2 == null) {
                        return null;
                    }
                    String str = (String) pair2.first;
                    // timestamp gets countOf applied to the pair's second element, not that
                    // element itself.
                    long j = CollectionUtils4.countOf(pair2.second);
                    hatchCredentials = new HatchCredentials();
                    hatchCredentials.name = str;
                    hatchCredentials.timestamp = j;
                } catch (Exception e) {
                    if (e instanceof IOException) {
                        return null;
                    }
                    throw e;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchCredentials;
            }
            case 12: {
                // Two-step block: label 1 means the first transaction finished and control falls
                // through to the second; any other nonzero label means both finished.
                int currentLabel = this.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    BatchWriter batchWriter = ((QuickSnapRoomDbAccessor) this.receiver).database.getBatchWriter();
                    // The two transactions run on different sources, batch writer first and then
                    // writer, each with its own DbCallback kind, and the second starts only after
                    // the first completes.
                    DbCallback dbCallback = new DbCallback(5);
                    this.label = 1;
                    if (DBUtil__DBUtil_androidKt.performInTransactionSuspending(batchWriter.source, this, dbCallback) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Writer2 writer = ((QuickSnapRoomDbAccessor) this.receiver).database.getWriter();
                DbCallback dbCallback2 = new DbCallback(7);
                // Raised to 2 so that resuming after the second transaction returns Unit without
                // repeating either write.
                this.label = 2;
                if (DBUtil__DBUtil_androidKt.performInTransactionSuspending(writer.source, this, dbCallback2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                this.label = 1;
                // Sets the repository's followup mode to CAPPED_FOLLOWUP and returns Unit once the
                // change completes.
                if (QuickSnapRepository.setFollowupMode((QuickSnapRepository) this.receiver, FollowupMode.CAPPED_FOLLOWUP, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.receiver;
                this.label = 1;
                // The loaded settings become the block's result; on resume they come back through
                // obj.
                return settingsScreenViewModel.loadSettings(this);
            }
            case 15: {
                int currentLabel = this.label;
                Object objInvokeWith;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    objInvokeWith = obj;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    this.label = 1;
                    // Resolves the wrapped content holder to a value; the block goes on only when
                    // that value is an IGPresenterService and otherwise ends with Unit.
                    objInvokeWith = ObjectHelpers.invokeWith(ReminderSettings2.wrap(((BlockingScreenBaseState) this.receiver).contentHolder), this);
                    if (objInvokeWith == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (!(objInvokeWith instanceof IGPresenterService)) {
                    return Unit.INSTANCE;
                }
                IGPresenterService presenterService = (IGPresenterService) objInvokeWith;
                BlockingScreenBaseState blockingScreenBaseState = (BlockingScreenBaseState) this.receiver;
                // The same receiver, viewed as its base reminder state, supplies the config name
                // passed below.
                ReminderState2 reminderState2 = blockingScreenBaseState;
                LimitType limitType = blockingScreenBaseState.limitType;
                String str2 = reminderState2.config.name;
                this.label = 2;
                // Launches a task on the default dispatcher carrying the limit type, presenter and
                // config name, and waits for the launch call before returning Unit.
                if (CoroutineLauncher.launch(this, AppCoroutineDispatchers.INSTANCE.defaultDispatcher, new DispatchingSuspendLambda2(limitType, presenterService, str2, null, 5)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int currentLabel = this.label;
                Object objInvokeWith2;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    objInvokeWith2 = obj;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    this.label = 1;
                    objInvokeWith2 = ObjectHelpers.invokeWith(ReminderSettings2.wrap(((ShowingBlockingDailyLimitState) this.receiver).dailyLimitSource), this);
                    if (objInvokeWith2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (!(objInvokeWith2 instanceof IGPresenterService)) {
                    return Unit.INSTANCE;
                }
                IGPresenterService presenterService2 = (IGPresenterService) objInvokeWith2;
                // Differs from case 15 in the source it resolves and in fixing the limit type to
                // BLOCKING_DAILY_LIMIT instead of reading it from the receiver.
                LimitType limitType2 = LimitType.BLOCKING_DAILY_LIMIT;
                ReminderState2 reminderState22 = (ReminderState2) this.receiver;
                String str3 = reminderState22.config.name;
                this.label = 2;
                if (CoroutineLauncher.launch(this, AppCoroutineDispatchers.INSTANCE.defaultDispatcher, new DispatchingSuspendLambda2(limitType2, presenterService2, str3, null, 5)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                IosSuspendTarget iosSuspendTarget = (IosSuspendTarget) this.receiver;
                // A closed target ends the block with null before any suspension, so label stays
                // 0.
                if (iosSuspendTarget.closed) {
                    return null;
                }
                this.label = 1;
                return iosSuspendTarget.awaitTarget(this);
            }
            case 18: {
                // Label 0 builds and sends the request, label 1 handles the response it resumes
                // with, and any other label returns a success result with no further work.
                int currentLabel = this.label;
                Object apiResult;
                if (currentLabel != 0 && currentLabel != 1) {
                    ResultUtils.throwOnFailure(obj);
                    apiResult = RequestHelpers.success(Unit.INSTANCE);
                } else {
                    Object response;
                    if (currentLabel == 1) {
                        ResultUtils.throwOnFailure(obj);
                        response = obj;
                    } else {
                        // On first entry obj is handed to createParams instead of being checked
                        // for failure; both parameter sets become sorted maps, so their entries
                        // are ordered by key inside the request.
                        GraphQLParams params = CollectionUtils4.createParams(obj);
                        GraphQLParams params2 = ObjectHelpers.newParams();
                        QueryBuilder queryBuilder = RequestHelpers.newQueryBuilder();
                        TreeMap treeMap = CollectionUtils4.toSortedMap(params);
                        TreeMap treeMap2 = CollectionUtils4.toSortedMap(params2);
                        ResetCarreraPreferencesMutation mutation = ResetCarreraPreferencesMutation.INSTANCE;
                        // Builds the reset mutation request with default options, the two sorted
                        // maps and the singleton mutation object.
                        PandoGraphQLRequest request = PandoRequests.create(queryBuilder,
                                "ResetCarreraPreferencesMutation",
                                "xig_reset_carrera_preferences", CollectionUtils4.defaultOptions(), treeMap, treeMap2, mutation);
                        // The request goes out with the repository's config value as read at this
                        // moment; later changes to configState do not affect this call.
                        ConfigHolder37 value = (ConfigHolder37) ((YourAlgoPreferencesRepository) this.receiver).configState.getValue();
                        this.label = 1;
                        response = RequestExecutor2.execute(value, request, this);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    apiResult = (ApiResult) response;
                    YourAlgoPreferencesRepository yourAlgoPreferencesRepository = (YourAlgoPreferencesRepository) this.receiver;
                    // A success result alone is not enough: missing data or a false payload flag
                    // turns into a failure with a fixed message.
                    if (apiResult instanceof ApiSuccess) {
                        PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) ApiResultUtils.getData(apiResult);
                        if (pluginDataWrapper == null) {
                            return RequestHelpers.failure(new ResetError("Failed to reset preferences"));
                        }
                        // Read the mutation payload through the tree model's field cache.
                        GraphQLData innerData = pluginDataWrapper.innerData;
                        Class wrapperClass = pluginDataWrapper.getClass();
                        // Lookup and store use the same id and wrapper class, so a wrapped payload
                        // is built only once per data object; the cache holds NullSentinel for a
                        // field already known to be absent.
                        Object cached = innerData.getCachedField(1514156886, wrapperClass);
                        ResetPreferencesPayload payload = null;
                        if (cached != null) {
                            // The sentinel is turned back into null so the check below treats a
                            // cached absence the same as a fresh miss.
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            // On a miss the tree data is wrapped if present, and the result, null
                            // or not, is passed to putCachedField.
                            GraphQLData data = innerData.getTreeData(1514156886);
                            if (data != null) {
                                payload = new ResetPreferencesPayload(data);
                            }
                            cached = payload;
                            innerData.putCachedField(wrapperClass, payload, 1514156886);
                        }
                        PluginDataWrapper result = (PluginDataWrapper) cached;
                        // Only a payload whose boolean field is true counts as a reset; a missing
                        // payload and a false flag give the same failure.
                        if (result == null || !result.innerData.getBooleanValue(-892481550)) {
                            return RequestHelpers.failure(new ResetError("Failed to reset preferences"));
                        }
                        this.label = 2;
                        // Dispatches an update to the repository, then rebuilds the state with the
                        // fourth and fifth lists emptied and every other field kept.
                        yourAlgoPreferencesRepository.dispatch(new RepositoryUpdateLambda(115));
                        StateHolder stateHolder = yourAlgoPreferencesRepository.stateFlow;
                        PreferencesState preferencesState = (PreferencesState) stateHolder.getValue();
                        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                        String title = preferencesState.title;
                        List entries = preferencesState.entries;
                        String subtitle = preferencesState.subtitle;
                        List includedItems = preferencesState.includedItems;
                        List excludedItems = preferencesState.excludedItems;
                        List recentItems = preferencesState.recentItems;
                        List suggestedItems = preferencesState.suggestedItems;
                        // Fields are read in a different order from the constructor's: if the
                        // state has title T, subtitle S and two entries, the new state is T, S,
                        // the two entries, two empty lists, then the four item lists unchanged.
                        stateHolder.publish(new PreferencesState(title, subtitle, entries, emptyList2, emptyList2, includedItems, excludedItems, recentItems, suggestedItems));
                        // An empty list is also published on the event flow, so its listeners see
                        // the cleared value as well as the state flow's.
                        yourAlgoPreferencesRepository.eventFlow.publish(emptyList2);
                        apiResult = RequestHelpers.success(Unit.INSTANCE);
                    } else if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                }
                // Reached with the success built above, the success for labels past 1, or an
                // ApiError2 passed through from the executor.
                if (apiResult instanceof ApiSuccess) {
                    return apiResult;
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.newIllegalState();
                }
                Throwable th = CoreUtils.getThrowable(apiResult);
                // The server's message is used only when the throwable is a ServerError with a
                // non-null message; any other throwable gives the generic text.
                ServerError serverError = th instanceof ServerError ? (ServerError) th : null;
                String errorMessage = serverError != null ? serverError.message : null;
                if (errorMessage == null) {
                    errorMessage = "Error resetting preferences";
                }
                return RequestHelpers.failure(new ResetError(errorMessage));
            }
            case 19: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                HatchNoiseNetworkClient hatchNoiseNetworkClient = (HatchNoiseNetworkClient) this.receiver;
                this.label = 1;
                // Connects the client with both flags false and returns Unit once the connect call
                // completes.
                if (HatchNoiseNetworkClient.connect(hatchNoiseNetworkClient, this, false, false) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                ContentFetcher contentFetcher = (ContentFetcher) this.receiver;
                this.label = 1;
                // Returns the fetched content; on resume it comes back through obj.
                return contentFetcher.fetch(this);
            }
            // 21 and 22 share the default block with every unlisted index, while 23 to 27 still
            // reach their own cases because Java matches case labels regardless of their order.
            case 21:
            case 22:
            default: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                HatchActivationViewModel hatchActivationViewModel = (HatchActivationViewModel) this.receiver;
                this.label = 1;
                // Returns the activation result directly, as in the other single-step blocks.
                return HatchActivationViewModel.activate(hatchActivationViewModel, this);
            }
            case 23: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                MDCoreDao mDCoreDao = ((MDCoreAuthoritativeStoreImpl) this.receiver).dao;
                DbCallback dbCallback3 = new DbCallback(10);
                this.label = 1;
                // Runs callback kind 10 on the DAO's database through the suspending helper, with
                // the two boolean flags as given, and returns its result.
                return DBUtil__DBUtil_androidKt.performSuspending(((DaoHolder) mDCoreDao).database, this, dbCallback3, true, false);
            }
            case 24: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                // The sink is stored on the receiver before the wait begins, so it can be reached
                // through the receiver while this block is suspended on it.
                EmptyResult3 emptyResult3CreateSink = ContinuationSink.createSink(null);
                ((RetryState4) this.receiver).inbox = emptyResult3CreateSink;
                this.label = 1;
                if (emptyResult3CreateSink.awaitResult(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                this.label = 1;
                // Ends the reminder's day if it has passed and returns Unit once that call
                // completes.
                if (((Reminder) this.receiver).endDayIfPassed(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Reminder reminder3 = (Reminder) this.receiver;
                // A reminder that has not started is left as it is, and the block ends at once.
                if (!reminder3.hasStarted) {
                    return Unit.INSTANCE;
                }
                ManualRecheck manualRecheck = ManualRecheck.INSTANCE;
                // Active status is read before suspending and passed in, so recheck works from the
                // status at this moment.
                ActiveStatus activeStatusIsActive = reminder3.isActive();
                this.label = 1;
                if (reminder3.recheck(manualRecheck, activeStatusIsActive, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Reminder reminder4 = (Reminder) this.receiver;
                ActiveStatus activeStatusIsActive2 = reminder4.isActive();
                this.label = 1;
                // Starts the reminder with its current active status; unlike case 26 there is no
                // hasStarted check first.
                if (reminder4.start(activeStatusIsActive2, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
