/*
 * Builds one per-session store or controller on demand, choosing the type by kind, and returns it
 * from invoke. Each call makes a new instance, and the chosen branch fills its fields directly. In
 * most branches it then launches a coroutine on a scope built for it, passing the new object in.
 * Kind 1 only builds its syncer and starts no work.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.guidance.state.user.UserAIGuidanceStateStore;
import com.dalnera.insights.accountinsights.tips.SeenTipsStore;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class StoreInitializer extends LambdaBase implements Function0 {
    /**
     * 0 builds BaselBetasController, 1 MDCoreStoreSyncer, 2 AccountCenterContext, 3
     * UserAIGuidanceStateStore and 4 SeenTipsStore. Any other value, negatives included, builds
     * AppBlockingStatusProvider.
     */
    public final int kind;
    /**
     * Kept as Object because kind 1 reads it as a SessionContext6, while every other kind casts it
     * to UserSession.
     */
    public final Object target;

    public StoreInitializer(UserSession session, int kind) {
        super(0);
        this.kind = kind;
        this.target = session;
    }

    @Override
    public final Object invoke() {
        Object result;
        int mode = this.kind;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        UserSession session = (UserSession) this.target;
                        if (mode != 4) {
                            // The provider's scope is layered: ChatOptions goes on the application
                            // scope, then a CoroutineErrorLogger over the default
                            // CoroutineExceptionHandler key goes on top of that. This scope is
                            // both stored as the scheduler and used to launch the start step.
                            ActionSession appScope = IgApplicationScope.getScope(479683852);
                            ActionSession configScope = CoroutineRunner.combine(new ChatOptions(null, 0), appScope);
                            CoroutineErrorKey handler = CoroutineExceptionHandler.A00;
                            ActionSession errorScope = CoroutineRunner.combine(new CoroutineErrorLogger(handler, 2), configScope);
                            // The lookup can yield null, and a callback tied to the provider is
                            // registered only when a Cancellable7 is found.
                            Cancellable7 cancellable = (Cancellable7) ScopeLookup.findElement(DataSourceFactory4.createScope(session));
                            BlockingState defaultState = AppBlockingStatusProvider.defaultState;
                            ReferenceDispatcher5 dispatcher = new ReferenceDispatcher5(defaultState, 23);
                            AppBlockingStatusProvider provider = new AppBlockingStatusProvider();
                            result = provider;
                            provider.userSession = session;
                            provider.scheduler = errorScope;
                            provider.modeRegistry = dispatcher;
                            provider.statusPublisher = StateFlowFactory.create();
                            provider.stopped = ObjectHelpers.newAtomicBoolean(false);
                            // The assignment inside the argument makes blockingState, starting
                            // false, the value wrapped by primaryMode. The next line does the same
                            // for appState, which starts as an empty map, and secondaryMode.
                            provider.primaryMode = ObjectHelpers.newCoroutineHolder(provider.blockingState = ComposeLambdaFactory.create(false));
                            provider.secondaryMode = ObjectHelpers.newCoroutineHolder(provider.appState = StateFactory6.wrap(EmptyMap.INSTANCE));
                            provider.modeStates = CollectionUtils4.newLinkedHashSet();
                            provider.statusModes = CollectionUtils4.newHashMap();
                            // Launched only after every field is set, so the step gets a fully
                            // built provider.
                            CollectionUtils4.launch(ActionContinuation5.createForStep(result, null, 44), errorScope);
                            if (cancellable != null) {
                                cancellable.register(new TaggedLambda2(result, 62));
                            }
                        } else {
                            // Kinds 4 and 3 share one recipe and differ only in the surface key,
                            // the store class and the step number given to MultiEntryCoroutine.
                            // The state holder and scope are checked non-null before the store is
                            // built.
                            AdsFreeStateHolder tipsState = SearchStoreManager.forSession(session).getState(AppSurface.BEST_PRACTICES_SEEN_TIPS, null);
                            CoroutineScopeHolder scope = DataSourceFactory4.createScope(session);
                            CoroutineContextHolder context = AppCoroutineDispatchers.INSTANCE.get(1393575193);
                            Preconditions.requireNonNull(tipsState);
                            Preconditions.requireNonNullValue(scope);
                            SeenTipsStore store = new SeenTipsStore();
                            result = store;
                            store.dataStore = tipsState;
                            // state wraps the same flow that is also kept as mutableState.
                            store.state = ObjectHelpers.newCoroutineHolder(store.mutableState = EmptyStateFlow.create());
                            store.updates = StateFlowFactory.createWithValue(Constants2.DEFAULT_VALUE, null, -1);
                            CoroutineLauncher.launch(context, new MultiEntryCoroutine(result, null, 51), scope);
                        }
                    } else {
                        UserSession session = (UserSession) this.target;
                        AdsFreeStateHolder tipsState = SearchStoreManager.forSession(session).getState(AppSurface.AI_GUIDANCE_STATE, null);
                        CoroutineScopeHolder scope = DataSourceFactory4.createScope(session);
                        CoroutineContextHolder context = AppCoroutineDispatchers.INSTANCE.get(1393575193);
                        Preconditions.requireNonNull(tipsState);
                        Preconditions.requireNonNullValue(scope);
                        UserAIGuidanceStateStore store = new UserAIGuidanceStateStore();
                        result = store;
                        store.dataStore = tipsState;
                        store.state = ObjectHelpers.newCoroutineHolder(store.mutableState = EmptyStateFlow.create());
                        store.updates = StateFlowFactory.createWithValue(Constants2.DEFAULT_VALUE, null, -1);
                        CoroutineLauncher.launch(context, new MultiEntryCoroutine(result, null, 50), scope);
                    }
                } else {
                    UserSession session = (UserSession) this.target;
                    // The sessionReleaser is fetched through getOrCreate, keyed on the session and
                    // SessionDataReleaser, with a LazyServiceFactory supplied for creating it.
                    // prefix starts empty and pending starts as an empty set.
                    AccountCenterContext accountCenter = new AccountCenterContext(0);
                    result = accountCenter;
                    accountCenter.session = session;
                    accountCenter.accountFactory = AccountCenterFactory.create(session);
                    accountCenter.cache = ComposeUtils2.newCollection();
                    accountCenter.prefix = "";
                    accountCenter.pending = CollectionUtils4.newLinkedHashSet();
                    accountCenter.accountStore = AccountStoreProvider.get(session);
                    accountCenter.sessionReleaser = (SessionDataReleaser) CollectionUtils4.getOrCreate(session, SessionDataReleaser.class, new LazyServiceFactory(session, 13));
                    accountCenter.callerContext = CallerContext.A01("FxIGAccountsCenterServiceCacheHelper");
                    // The application scope handle is stored on the context and reused for the
                    // launch.
                    ActionSession scope = (ActionSession) (accountCenter.scope = IgApplicationScope.getScopeHandle(250834269));
                    CollectionUtils4.launch(new AccountCenterCoroutine(result, null, 63), scope);
                }
            } else {
                // The syncer gets a current-time supplier, the session scope and a dispatcher
                // context, plus an empty result sink and an empty job collection. Nothing is
                // launched here.
                CurrentTimeMillisSupplierF supplier = CurrentTimeMillisSupplierF.INSTANCE;
                TimeSupplierWrapper wrapper = new TimeSupplierWrapper(supplier);
                CoroutineScopeHolder scope = DataSourceFactory4.createScope((SessionContext6) this.target);
                CoroutineContextHolder context = AppCoroutineDispatchers.INSTANCE.get(389192937);
                Preconditions.requireNonNullValue(scope);
                MDCoreStoreSyncer syncer = new MDCoreStoreSyncer();
                result = syncer;
                syncer.stateHolder = wrapper;
                syncer.dispatcher = scope;
                syncer.scope = context;
                syncer.latestResult = ContinuationSink.create();
                syncer.pendingJobs = ComposeUtils2.newCollection();
            }
        } else {
            UserSession session = (UserSession) this.target;
            BaselBetasController controller = new BaselBetasController();
            result = controller;
            controller.userSession = session;
            // The preferences are looked up with the controller's own class as the second
            // argument.
            controller.prefs = SearchStoreManager.forSession(session).getState(AppSurface.BASEL_BETAS_PREFERENCES, result.getClass());
            controller.values = ComposeUtils2.newCollection();
            // Read just before the launch and passed to TimedLambda together with the controller.
            long nanoTime = System.nanoTime();
            ActionSession scope = IgApplicationScope.getScope(1367464182);
            CollectionUtils4.launch(new TimedLambda(result, null, 4, nanoTime), scope);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Every branch assigns result, so the object built for the chosen kind is what the caller
        // receives.
        return result;
    }
}
