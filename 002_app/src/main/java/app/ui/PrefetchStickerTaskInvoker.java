/*
 * Runs one of several zero-argument tasks, chosen by the index fixed at construction, against the
 * captured object. Case 0 builds a custom sticker repository for a session. Case 1 may launch one
 * pending-tail prefetch. Case 2 picks the coroutine scope for the main feed cache. Case 3 wraps
 * that source as a prewarmable. Cases 5 and 4 register and unregister a presenter service on its
 * screen-time runtime. The default builds a signal bundle for the session. Each branch casts
 * captured to the type it needs.
 */
package app.ui;

import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.barcelona.customsticker.data.GraphQLCustomStickerServer;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.dalnera.direct.realtime.modularsync.IGDPendingTailPrefetcher;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource$Prewarmable;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PrefetchStickerTaskInvoker extends LambdaBase implements Function0 {
    public final Object captured;
    public final int taskIndex;

    public PrefetchStickerTaskInvoker(Object captured, int taskIndex) {
        super(0);
        this.taskIndex = taskIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.taskIndex) {
            case 0: {
                UserSession userSession = (UserSession) this.captured;
                SessionCallback fetchCallback = new SessionCallback(userSession, 13);
                ConstantFactory requestFactory = new ConstantFactory(81);
                DispatcherHandle dispatcher = AppCoroutineDispatchers.INSTANCE.getDefaultDispatcher();
                StickerRepositoryConfig config = new StickerRepositoryConfig();
                config.userSession = userSession;
                config.fetchCallback = fetchCallback;
                config.requestFactory = requestFactory;
                config.dispatcher = dispatcher;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                GraphQLCustomStickerServer server = new GraphQLCustomStickerServer();
                server.userSession = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SessionScope scope = DataSourceFactory.create(userSession);
                StickerDefaults defaults = StickerDefaults.INSTANCE;
                CustomStickerRepositoryImpl repository = new CustomStickerRepositoryImpl();
                repository.config = config;
                repository.server = server;
                repository.scope = scope;
                repository.defaults = defaults;
                // The repository starts with no selected sticker, an empty sticker list and a
                // fresh cache map.
                repository.selectedSticker = FlowFactory.mutableStateFlow(null);
                repository.uploadState = ExperimentCalls.newMutableState();
                repository.stickers = EmptyCollection.INSTANCE;
                repository.cache = CollectionFactory.newMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repository;
            }
            case 1: {
                IGDPendingTailPrefetcher prefetcher = (IGDPendingTailPrefetcher) this.captured;
                UserSession userSession = prefetcher.userSession;
                // The prefetch needs both gates on and a positive message count; otherwise the
                // task returns Unit and does nothing.
                if (SessionGate.isEnabled(userSession)
                        && SessionConfigReader.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36328555674100062L)) {
                    int messageCount = SessionConfigReader.getIntParam(MobileConfigProvider.getConfig(userSession, false), 36610030650859004L);
                    if (messageCount > 0) {
                        AtomicBoolean inFlight = prefetcher.inFlight;
                        // The compare-and-set lets only one caller proceed while a prefetch is
                        // marked in flight. Callers that lose return without decrementing the run
                        // budget.
                        if (inFlight.compareAndSet(false, true)) {
                            // Counts down the run budget. With remainingRuns=1, the first call
                            // sees 1 and launches, leaving 0; the next sees 0 and only clears
                            // inFlight. Once launched, inFlight stays set.
                            if (prefetcher.remainingRuns.getAndDecrement() > 0) {
                                IGDMergedDataProvider provider = IGDMergedDataProvider.getInstance(userSession);
                                if (provider != null) {
                                    SessionScope scope = DataSourceFactory.create(userSession);
                                    CoroutineLauncher.launch(AppCoroutineDispatchers.INSTANCE.getDispatcher(389192937, 4),
                                            new PendingTailPrefetchBlock(provider, prefetcher, null, messageCount, 1), scope);
                                } else {
                                    // No provider means nothing is launched, so the flag is
                                    // cleared and a later call can try again.
                                    inFlight.set(false);
                                }
                            } else {
                                inFlight.set(false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MainFeedCacheDataSource dataSource = (MainFeedCacheDataSource) this.captured;
                SessionMediaState mediaState = dataSource.mediaState;
                MobileConfig config = SessionMediaState.getConfigSource(mediaState);
                ExperimentGroup group = ExperimentGroup.DEFAULT;
                // A custom dispatcher is used only when both flags are off.
                if (!ExperimentCalls.getBoolean(group, config, 36318363722721402L)
                        && !SessionConfigReader.isEnabled(SessionMediaState.getConfigSource(mediaState), 36318363722655865L)) {
                    int threadCount = SessionConfigReader.getIntParam(SessionMediaState.getConfigSource(mediaState), 36606719234808437L);
                    // Passes for any positive thread count; zero or a negative count keeps the
                    // base scope.
                    if (threadCount > 5 || threadCount > 0) {
                        boolean useAltDispatcher = ExperimentCalls.getBoolean(group, SessionMediaState.getConfigSource(mediaState), 36318363714267219L);
                        DispatcherFactory dispatchers = AppCoroutineDispatchers.INSTANCE;
                        // The param is read again and capped at 5. For example, 8 becomes 5 and 3
                        // stays 3.
                        int parallelism = SessionConfigReader.getIntParam(SessionMediaState.getConfigSource(mediaState), 36606719234808437L);
                        if (parallelism > 5) {
                            parallelism = 5;
                        }
                        return CoroutineRunner.combine(useAltDispatcher ? dispatchers.getDispatcherAlt(739, parallelism)
                                : dispatchers.getDispatcher(739, parallelism), dataSource.baseScope);
                    }
                }
                return dataSource.baseScope;
            }
            case 3: {
                MainFeedCacheDataSource dataSource = (MainFeedCacheDataSource) this.captured;
                return new MainFeedCacheDataSource$Prewarmable(dataSource);
            }
            case 4: {
                IGPresenterService service = (IGPresenterService) this.captured;
                LazyRef runtimeRef = service.runtimeRef;
                // Teardown runs only if the runtime lazy was already created, so it never forces
                // the runtime into existence just to clean up; cleanup is skipped as well
                // otherwise.
                if (runtimeRef.isCreated()) {
                    ScreenTimeRuntime runtime = (ScreenTimeRuntime) runtimeRef.getValue();
                    if (runtime != null) {
                        DismissalListener listener = service.dismissalListener;
                        ScreenTimeRuntime.record(runtime, StringTable.getString(982));
                        runtime.checkers.remove(listener);
                        ScreenTimeRuntime.record(runtime, "clearFullscreenVisibilityChecker");
                        FullscreenVisibilityChecker checker = runtime.fullscreenChecker;
                        // The checker is cleared only when this service owns it, so a checker
                        // installed by another service stays in place.
                        if (checker != null && checker.owner == service) {
                            runtime.fullscreenChecker = null;
                        }
                        StateHolder stateHolder = runtime.stateHolder;
                        if (stateHolder != null) {
                            Integer state = stateHolder.state;
                            if (state == StateConstants.TARGET_STATE) {
                                runtime.notifyState(stateHolder.payload, state);
                            }
                        }
                    }
                    ServiceCleaner.cleanup(service);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                IGPresenterService service = (IGPresenterService) this.captured;
                // With no runtime for the session, the task registers nothing and returns null.
                ScreenTimeRuntime runtime = ScreenTimeRuntimes.find(service.userSession);
                if (runtime != null) {
                    DismissalListener listener = service.dismissalListener;
                    ScreenTimeRuntime.record(runtime, "addDismissalListener");
                    runtime.checkers.add(listener);
                    PresenterServiceTask dismissTask = new PresenterServiceTask(service, 9);
                    ScreenTimeRuntime.record(runtime, "setFullscreenVisibilityChecker");
                    FullscreenVisibilityChecker checker = new FullscreenVisibilityChecker();
                    checker.owner = service;
                    checker.dispatcher = dismissTask;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Installing the new checker replaces whatever checker the runtime held
                    // before, which is why case 4 checks the owner before clearing it.
                    runtime.fullscreenChecker = checker;
                    ScreenTimeManager.Companion.getInstance().attach(service, false);
                    return runtime;
                }
                return null;
            }
            default: {
                UserSession userSession = (UserSession) this.captured;
                SessionScope sessionScope = DataSourceFactory.create(userSession);
                // The scope combines a dispatcher with the session's scope, and the resulting
                // bundle carries it.
                ContextScope scope = CoroutineRunner.combine(AppCoroutineDispatchers.INSTANCE.getDispatcher(479683852, 3), sessionScope);
                ReminderListenerRegistry registry = ReminderListenerRegistry.forSession(userSession);
                SessionSuspendTask task = new SessionSuspendTask(userSession, null, 11);
                TaskFlow flow = new TaskFlow(task);
                ScreenTimeManager manager = ScreenTimeManager.Companion.getInstance();
                ConfigDefaults defaults = ConfigDefaults.INSTANCE;
                SignalBundle bundle = new SignalBundle();
                bundle.scope = scope;
                bundle.registry = registry;
                bundle.flow = flow;
                bundle.manager = manager;
                bundle.defaults = defaults;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bundle;
            }
        }
    }
}
