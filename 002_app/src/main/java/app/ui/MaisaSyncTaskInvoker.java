/*
 * Builds objects for a Maisa messaging flow, chosen by the index fixed at construction. Index 0
 * assembles an AI SDK service from a session: a Maisa snapshot source and surface, an
 * authoritative store, a network fetcher and a single-engine sync core. It returns the service
 * inside a holder. Index 1 turns a flow fragment into messenger info and gives that info a lazy
 * backed by a new invoker with index 2. So the default branch, which builds the recipient thread
 * state, runs only when that lazy is first read. Each branch casts captured to the type it
 * expects.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKNetworkFetcher;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaMDCoreSnapshotSource;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaSurface;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.config.ServerSyncParams;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MaisaSyncTaskInvoker extends LambdaBase implements Function0 {
    public final Object captured;
    public final int taskIndex;

    public MaisaSyncTaskInvoker(Object captured, int taskIndex) {
        super(0);
        this.taskIndex = taskIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.taskIndex) {
            case 0: {
                UserSession userSession = (UserSession) this.captured;
                // The holder is filled in only at the end, after every field of the service has
                // been set, so it never exposes a half-built service.
                AiSdkServiceHolder holder = new AiSdkServiceHolder();
                String userId = userSession.userId;
                String surfaceName = StringPool.getString(2591);
                MaisaStore store = MaisaStoreProvider.get(userSession);
                MaisaSurfaceCallback surfaceCallback = MaisaSurfaceCallback.INSTANCE;
                // One callback instance is shared by both the snapshot source and its surface.
                CallbackFunction surfaceFunction = new CallbackFunction(surfaceCallback, 11);
                ThreadsMaisaMDCoreSnapshotSource source = new ThreadsMaisaMDCoreSnapshotSource();
                source.store = store;
                source.surfaceName = surfaceName;
                source.surfaceFunction = surfaceFunction;
                ThreadsMaisaSurface surface = new ThreadsMaisaSurface();
                surface.surfaceFunction = surfaceFunction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                source.surface = surface;
                // The snapshot is built lazily from the source, which by this point already has
                // its store, surface name, callback and surface set.
                source.snapshotLazy = Lazies.lazy(new SnapshotSourceTask(source, 2));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MDCoreLogger logger = MDCoreLogger.INSTANCE;
                TimeSupplier timeSupplier = new TimeSupplier(0);
                AISDKService service = new AISDKService();
                service.snapshotSource = source;
                MDCoreSyncEngineTarget target = MDCoreSyncEngineTarget.AI_SDK_MAISA;
                // Database id 243 and source name "inbox" are repeated on the service store, the
                // fetcher and the delta source; changing one without the others would make them
                // disagree.
                service.databaseId = 243;
                ExecutorProvider executor = ExecutorProvider.INSTANCE;
                service.executor = executor;
                StorageFactory storageFactory = StorageFactory.INSTANCE;
                MDCoreClock clock = MDCoreClock.INSTANCE;
                StoreOptions storeOptions = new StoreOptions(0, false, false, false);
                StoreOptionsHolder optionsHolder = new StoreOptionsHolder(storeOptions);
                StoreLoggerConfig loggerConfig = new StoreLoggerConfig(logger, null);
                // Joins the two parts into the store name "aisdk_maisa".
                String storeName = Strings.concat("aisdk_", "maisa");
                long interval = MDCoreDefaults.DEFAULT_INTERVAL;
                StoreTimeouts timeouts = new StoreTimeouts(false, interval);
                // The created store is kept both on the service and in a local, so the same
                // instance is handed to MDCoreService below.
                MDCoreAuthoritativeStoreImpl authoritativeStore = (MDCoreAuthoritativeStoreImpl) (service.authoritativeStore = AuthoritativeStoreFactory.create(storageFactory, clock, executor,
                        new StorePolicy(timeouts, true), loggerConfig, optionsHolder, null, userId, "inbox", storeName, null, new StoreCallback(118)));
                // The fetch task wraps the service itself, so fetches run through the service
                // being built here.
                ServiceSuspendTask fetchTask = new ServiceSuspendTask(service, null, 7);
                AISDKNetworkFetcher fetcher = new AISDKNetworkFetcher();
                fetcher.snapshotSource = source;
                fetcher.databaseId = 243;
                fetcher.sourceName = "inbox";
                fetcher.surfaceName = surfaceName;
                fetcher.fetchTask = fetchTask;
                fetcher.timeSupplier = timeSupplier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                service.networkFetcher = fetcher;
                // Server time comes from the same time supplier the fetcher holds, and it is read
                // once, at build time.
                long serverTime = SessionConfigReader.toLong(timeSupplier.invoke());
                LazyRef[] delegatedProperties = MDCoreConfig.delegatedProperties;
                Long initialCursor = NumberDefaults.defaultCursor();
                ServerSyncParams params = new ServerSyncParams(null, null, initialCursor, "", "", "", "message", null, null, "", null,
                        null, null, null, null, 0, serverTime, false);
                MDCoreConfig config = new MDCoreConfig(target, params, 1048564, false, true, false, false, false);
                ServiceFunction deltaFunction = new ServiceFunction(service, 9);
                DeltaHandlerConfig handlerConfig = new DeltaHandlerConfig();
                handlerConfig.deltaFunction = deltaFunction;
                DeltaSource deltaSource = new DeltaSource();
                deltaSource.databaseId = 243;
                deltaSource.sourceName = "inbox";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                handlerConfig.deltaSource = deltaSource;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ServiceFunction syncCallback = new ServiceFunction(service, 10);
                DeltaDefaults deltaDefaults = DeltaDefaults.INSTANCE;
                // Only one sync engine is configured, built from the config, delta handler,
                // fetcher and sync callback above.
                List engines = Collections.singletonList(new SyncEngineSpec(config, null, handlerConfig, fetcher, deltaDefaults, syncCallback));
                IndexedFactory indexedFactory = new IndexedFactory(16);
                StoreEnvironment environment = new StoreEnvironment(clock, null, executor, indexedFactory, false);
                ThreadPolicy threadPolicy = ThreadPolicy.INSTANCE;
                MDCoreTimer timer = new MDCoreTimer(clock);
                EmptyCollection empty = EmptyCollection.INSTANCE;
                // The core service receives the same storage factory, clock, executor, logger and
                // authoritative store as the store, so these components share those instances.
                service.coreService = new MDCoreService(null, null, null, storageFactory, null, null, threadPolicy, clock, timer, executor, null,
                        authoritativeStore, environment, logger, userId, engines, empty, empty, true);
                service.state = StateFactory.newState();
                service.listeners = SessionConfigReader.newList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.service = service;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 1: {
                MaisaFlowFragment fragment = (MaisaFlowFragment) this.captured;
                FragmentActivity activity = fragment.getActivity();
                FlowController controller = fragment.controller;
                // Returns null when the fragment has no activity or no controller, for example
                // once it is detached, so no info is built.
                if (activity == null || controller == null) {
                    return null;
                }
                UserSession userSession = fragment.getSession();
                AnalyticsModule module = fragment.getAnalyticsModule();
                String recipientId = fragment.recipientId;
                String threadKey = fragment.threadKey;
                MaisaFlowMessengerInfo info = new MaisaFlowMessengerInfo();
                info.activity = activity;
                info.userSession = userSession;
                info.analyticsModule = module;
                info.controller = controller;
                info.recipientId = recipientId;
                info.threadKey = threadKey;
                info.recipientUsername = "";
                info.scope = ScopeFactory.create();
                // Index 2 routes to the default branch with this info as its captured object, so
                // the thread state is built on first access of stateLazy.
                info.stateLazy = Lazies.lazy(new MaisaSyncTaskInvoker(info, 2));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return info;
            }
            default: {
                MaisaFlowMessengerInfo info = (MaisaFlowMessengerInfo) this.captured;
                UserSession userSession = info.userSession;
                String recipientId = info.recipientId;
                String recipientUsername = info.recipientUsername;
                RecipientThreadState state = new RecipientThreadState();
                state.userSession = userSession;
                state.threadLazy = Lazies.lazy(new ThreadStateTask(state, 10));
                // A null recipient id becomes an empty key, and a null username becomes empty.
                // Case 1 always sets the username to an empty string.
                UserModel user = UserCache.forSession(userSession).getOrCreateUser(null, recipientId == null ? "" : recipientId);
                user.setUsername(recipientUsername == null ? "" : recipientUsername);
                RecipientUser recipientUser = RecipientUser.from(user);
                // The same single-recipient list is stored on the state and used to build the
                // thread target.
                List recipients = state.recipients = Collections.singletonList(new PendingRecipient(recipientUser));
                state.threadTarget = new ThreadTarget(recipients);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
        }
    }
}
