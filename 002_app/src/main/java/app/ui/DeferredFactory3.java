/*
 * Builds one of several session-scoped objects on demand, as a Kotlin Function0 whose invoke()
 * picks a branch by the int type and casts the stored target to whatever that branch needs.
 * Branches wire new objects together, pull shared ones through ComposerUtils.getOrCreate, and
 * return the finished object; branch 0 reaches branch 1 of this same class that way. Branches 2
 * and 4 share the same state-stream setup: create the stream if absent, then point its dispatcher
 * at ConfigDefault.INSTANCE. Most branches write $StoreFenceHelper.DUMMY_VOLATILE after all fields
 * are set and before the object is returned.
 */
package app.ui;

import android.content.Context;

import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.onecamera.components.logging.functionalcorrectness.cppimpl.QPLUserFlowImpl;
import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.common.session.UserSession;
import com.dalnera.release.buildinfo.BuildInfoStore;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredFactory3 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(): 0 to 5 have their own cases, and every other value,
     * negatives included, falls to the default branch that builds a ServiceBundle2.
     */
    public final int type;
    /**
     * Input for the chosen branch; it is cast without a check, so a value of the wrong type for
     * that type number fails with ClassCastException inside invoke().
     */
    public final Object target;

    /**
     * Takes target first and type second; both fields are final, so a factory's branch and input
     * are fixed once built, and each invoke() call except in branch 4 builds fresh objects.
     */
    public DeferredFactory3(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.type) {
            case 0: {
                // A new scheduled executor is created on every call and handed only to the
                // scheduler built below.
                ScheduledThreadPoolExecutor executor = AtomicFactory2.newScheduledExecutor();
                DeviceConfig config = (DeviceConfig) this.target;
                // The repository and cache holder come from getOrCreate keyed by config and class,
                // so repeated calls reuse the same instances; the cache holder's provider is
                // branch 1 of this class.
                EffectsRepository repository = (EffectsRepository) ComposerUtils.getOrCreate(config, EffectsRepository.class, new DeferredProvider(config, 13));
                CacheHolder6 cacheHolder = (CacheHolder6) ComposerUtils.getOrCreate(config, CacheHolder6.class, new DeferredFactory3(config, 1));
                EffectsConfig effectsConfig = EffectsConfig.DEFAULT;
                FileStore fileStore = SessionServices.getFileStore(config);
                StoreProvider storeProvider = StoreProvider.factory.forSession(config);
                // All four dependencies are checked before any object is built, so a missing one
                // fails here rather than leaving a half-wired holder.
                NullChecks.requireNonNullValue(repository);
                NullChecks.requireNonNullHolder(cacheHolder);
                NullChecks.requireNonNullStore(fileStore);
                NullChecks.requireNonNullProvider(storeProvider);
                // result is assigned early, but the holder's scheduler and deletion manager fields
                // are filled in further down, before the method returns.
                FlmEffectsHolder flmEffectsHolder = new FlmEffectsHolder();
                result = flmEffectsHolder;
                // The objects nest as file store, client, then scheduler, each given its inner
                // piece before the fence write that follows it.
                EffectFileStore effectFileStore = new EffectFileStore();
                effectFileStore.fileStore = fileStore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EffectFileStoreClient client = new EffectFileStoreClient();
                client.store = effectFileStore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EffectsScheduler scheduler = new EffectsScheduler();
                scheduler.client = client;
                scheduler.executor = executor;
                scheduler.mode = null;
                List listeners = ListFactory.create();
                NullChecks.requireNonNullRef(listeners);
                scheduler.listeners = listeners;
                // The scheduler gets its own lock and a fresh listener list; the list must be
                // non-null because the deletion manager's listener is added to it below.
                scheduler.lock = new ReentrantLock();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                flmEffectsHolder.scheduler = scheduler;
                // The file cache is created lazily on first use (50 MiB).
                ARDFileCache cache = cacheHolder.cache;
                if (cache == null) {
                    // 50L << 20 is 52,428,800; the long literal keeps the shift in 64-bit
                    // arithmetic, and storing the cache back in the holder lets later calls on
                    // that holder skip creation.
                    cache = CacheHolder6.createCache(cacheHolder, CacheDefaults.DEFAULT, 50L << 20);
                    cacheHolder.cache = cache;
                }
                // The deletion manager shares the scheduler, repository, wrapped file store and
                // cache with the rest of this graph, and uses the default EffectsConfig.
                FlmEffectsDeletionManager deletionManager = new FlmEffectsDeletionManager();
                deletionManager.scheduler = scheduler;
                deletionManager.repository = repository;
                deletionManager.fileStore = effectFileStore;
                deletionManager.cache = cache;
                deletionManager.config = effectsConfig;
                // The listener is added before the mode check, so it is already registered when
                // the scheduler starts.
                ModeListener modeListener = new ModeListener(deletionManager, 0);
                scheduler.listeners.add(modeListener);
                EffectsMode mode = scheduler.mode;
                // A null mode counts as UNSET_OR_UNRECOGNIZED_ENUM_VALUE; that value starts the
                // scheduler, while any recognised mode goes straight to onModeChanged instead of
                // starting it.
                if (mode == null) {
                    mode = EffectsMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
                if (mode == EffectsMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                    scheduler.start();
                } else {
                    deletionManager.onModeChanged(mode);
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The deletion manager is attached to the holder last, after the scheduler has
                // been started or the mode applied.
                flmEffectsHolder.flmEffectsDeletionManager = deletionManager;
                break;
            }
            case 1: {
                UserSession session = (UserSession) this.target;
                // Only the session and its store provider are set here; the cache field stays null
                // until branch 0 creates it on first use.
                CacheHolder6 holder = new CacheHolder6();
                result = holder;
                holder.session = session;
                holder.storeProvider = StoreProvider.factory.forSession(session);
                break;
            }
            case 2: {
                EffectCollectionService service = (EffectCollectionService) this.target;
                UserSession session = service.userSession;
                Context context2 = service.context;
                // The feature flag is derived from the session and context and passed into the
                // QPLUserFlowImpl that SessionStateFactory receives.
                boolean useFeature = ComposerUtils.shouldUseFeature(session, context2);
                ResultHolder9 resultHolder = SessionStateFactory.create(ContextUtils.getContextHolder(context2), new QPLUserFlowImpl(useFeature), session);
                ConfigDefault dispatcher = ConfigDefault.INSTANCE;
                SessionState sessionState = resultHolder.sessionState;
                // The stream is created only when absent, so a second call on the same session
                // state keeps the existing stream and only sets its dispatcher again.
                if (sessionState.stateStream == null) {
                    SessionState.initStateStream(sessionState);
                }
                sessionState.stateStream.setDispatcher(dispatcher);
                StateStream stateStream = sessionState.stateStream;
                // The stream is read back after setup and checked, since the compose state below
                // keeps it as nveSource.
                NullChecks.requireNonNullRef(stateStream);
                StoreProvider provider = StoreProvider.factory.forSession(session);
                Dispatchers2 dispatchers2 = Dispatchers2.instance;
                ChatDispatcherHolder chatDispatcherHolder = ChatDispatcherHolder.instance;
                NullChecks.requireNonNullHolder(provider);
                // The compose state stores the session, stream, store provider and two shared
                // singletons; nothing is started here.
                ComposeSessionState composeSessionState = new ComposeSessionState();
                result = composeSessionState;
                composeSessionState.userSession = session;
                composeSessionState.nveSource = stateStream;
                composeSessionState.itemSource = provider;
                composeSessionState.sharedState = dispatchers2;
                composeSessionState.sessionHelper = chatDispatcherHolder;
                break;
            }
            case 3: {
                // Builds the guard that StateUpdateTask branch 15 drives: its factory is a
                // DeferredTask over the same target, and its own lock lets callers skip a run
                // already in progress.
                DeferredTask factory = new DeferredTask(this.target, 13);
                RetryGuard retryGuard = new RetryGuard();
                result = retryGuard;
                retryGuard.factory = factory;
                retryGuard.lock = new ReentrantLock();
                break;
            }
            case 4: {
                // The target is unwrapped through getValue(), then the same stream setup as branch
                // 2 runs on its session state.
                ResultHolder9 resultHolder2 = (ResultHolder9) ((LazyValue2) this.target).getValue();
                ConfigDefault dispatcher = ConfigDefault.INSTANCE;
                SessionState sessionState = resultHolder2.sessionState;
                if (sessionState.stateStream == null) {
                    SessionState.initStateStream(sessionState);
                }
                sessionState.stateStream.setDispatcher(dispatcher);
                StateStream stateStream = sessionState.stateStream;
                // This branch returns the stream directly, so the fence write at the end of
                // invoke() is skipped for it.
                return stateStream == null ? null : stateStream;
            }
            case 5: {
                ControllerHolderArgs args = (ControllerHolderArgs) this.target;
                SessionConfig sessionConfig = args.config;
                UserSession userSession = args.session;
                // Session and config are checked in the order they are used; a null session fails
                // before the SessionHelper is built.
                NullChecks.requireNonNull(userSession);
                SessionHelper sessionHelper = new SessionHelper();
                sessionHelper.session = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NullChecks.requireNonNull(sessionConfig);
                ControllerHolder2 controllerHolder = new ControllerHolder2();
                result = controllerHolder;
                controllerHolder.config = sessionConfig;
                controllerHolder.sessionHelper = sessionHelper;
                // Each ControllerHolder2 gets its own lock, so separate calls never share one.
                controllerHolder.lock = new ReentrantLock();
                break;
            }
            default: {
                UserSession userSession2 = (UserSession) this.target;
                // The build info store is fetched from the session by a numeric service id, and
                // the preference store comes from the shared StoreHolder2 value.
                BuildInfoStore buildInfoStore = (BuildInfoStore) ContextUtils.getService(userSession2, 163876);
                PreferenceStore preferenceStore = ((StoreHolder2) StoreHolder2.sharedStore.getValue()).state;
                AnalyticsFactory2 analytics = AnalyticsFactory2.create(userSession2);
                LoggerParams loggerParams = new LoggerParams();
                loggerParams.session = userSession2;
                loggerParams.analytics = analytics;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ShareLauncherProvider instance2 = ShareLauncherProvider.getInstance();
                NullChecks.requireNonNullRef(instance2);
                // The flags value is read once and stored as an int, so the bundle keeps that
                // snapshot.
                int flags = FlagsProvider.getFlags();
                // The checks run after all inputs are gathered and before the bundle is built.
                NullChecks.requireNonNull(buildInfoStore);
                NullChecks.requireNonNullValue(preferenceStore);
                ServiceBundle2 serviceBundle2 = new ServiceBundle2();
                result = serviceBundle2;
                serviceBundle2.buildInfoStore = buildInfoStore;
                serviceBundle2.preferenceStore = preferenceStore;
                serviceBundle2.loggerParams = loggerParams;
                serviceBundle2.shareLauncherProvider = instance2;
                serviceBundle2.flags = flags;
                break;
            }
        }
        // Every case except 4 reaches this write after its result's fields are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
