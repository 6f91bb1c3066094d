/*
 * A zero-argument function whose invoke builds or drives one of three things from a single
 * captured object, chosen by the variant number given at construction. Variant 0 reads a
 * HatchNoiseNetworkClient's host, watcher, context and scope, derives connection settings from
 * NetworkConfig, wires a ConnectionEngine with callbacks, seeds its state and launches its tasks.
 * Variant 1 passes an activation signal to a captured ConnectionEngine. Any other variant builds a
 * HatchSpacesDataSource around a HatchChatClient and starts its feed and setup tasks. The captured
 * object's runtime type must match the variant, or the cast in invoke throws ClassCastException.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.library.spaces.repo.HatchSpacesDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchSetupFunction extends LambdaBase implements Function0 {
    // Selects which setup this instance performs in invoke()
    public final int variant;
    /**
     * Input for the selected setup: a network client for variant 0, an engine for variant 1, a
     * chat client for every other value.
     */
    public final Object captured;

    public HatchSetupFunction(Object obj, int i) {
        super(0);
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                HatchNoiseNetworkClient client = (HatchNoiseNetworkClient) this.captured;
                HatchNoiseNetworkClient$GatewayConnectionEngineHost host = client.gatewayHost;
                NetworkWatcher watcher = client.networkWatcher;
                Context context = client.context;
                // The context is checked before NetworkConfig.init receives it.
                Checks.checkNotNull(context);
                EngineScope scope = client.scope;
                ConnectionSettings settings = new ConnectionSettings();
                // Runs before the static toggle, endpoint and option values below are read.
                NetworkConfig.init(context);
                ObservableValue toggle = NetworkConfig.toggle;
                ValueMapper toggleMapper = new ValueMapper(toggle, 18);
                SharingMode sharingMode = SharingModes.DEFAULT;
                // Seeded true only when the toggle currently equals false, so false gives true and
                // true or null gives false; the flow then follows the toggle through mapper 18 in
                // the client's scope.
                settings.toggleState = StateFlows.derive(Boxes.ofBoolean(Checks.areEqual(toggle.getValue(), false)), scope, toggleMapper, sharingMode);
                ObservableValue endpointValue = NetworkConfig.endpointValue;
                SettingsLambda endpointMapper = new SettingsLambda(13, settings, endpointValue);
                EndpointInfo info = (EndpointInfo) endpointValue.getValue();
                // Seeded with the endpoint only when info exists, is not pending and is verified;
                // a pending or unverified entry gives null.
                settings.activeEndpoint = StateFlows.derive(info != null && !info.pending && info.verified ? info.endpoint : null, scope, endpointMapper, sharingMode);
                ValueMapper configuredMapper = new ValueMapper(endpointValue, 19);
                EndpointInfo configuredInfo = (EndpointInfo) endpointValue.getValue();
                // Unlike activeEndpoint, this takes the endpoint whenever info exists, whatever
                // its pending or verified flags.
                settings.configuredEndpoint = StateFlows.derive(configuredInfo != null ? configuredInfo.endpoint : null, scope, configuredMapper, sharingMode);
                settings.extraOptions = NetworkConfig.extraOptions;
                settings.baseOptions = NetworkConfig.baseOptions;
                // The volatile write comes after every settings field is stored, so under the Java
                // memory model those stores are ordered before later writes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionPolicy policy = ConnectionPolicy.DEFAULT;
                ClientInfoLambda infoProvider = new ClientInfoLambda(client, 9);
                IdLambda idCallback = new IdLambda(121);
                ClientCallbackLambda clientCallback = new ClientCallbackLambda(client, 15);
                Function0 eventProvider = client.eventProvider;
                ClientHandlerLambda clientHandler = new ClientHandlerLambda(client, 22);
                IndexedLambda statusCallback = new IndexedLambda(130);
                CallbackLambda firstHandler = CommonFactory.newCallback(510);
                CallbackLambda secondHandler = CommonFactory.newCallback(511);
                CallbackLambda thirdHandler = CommonFactory.newCallback(512);
                IndexedLambda completionCallback = new IndexedLambda(131);
                // One result drives the seven matched arguments of the initial state: 1 and true
                // when host and watcher match, 0 and false otherwise.
                int matched = CoreHelpers.matches(host, watcher) ? 1 : 0;
                ConnectionEngine engine = new ConnectionEngine();
                engine.host = host;
                engine.settings = settings;
                engine.scope = scope;
                engine.policy = policy;
                engine.statusCallback = statusCallback;
                engine.clientInfoProvider = infoProvider;
                engine.idCallback = idCallback;
                engine.firstHandler = firstHandler;
                engine.clientCallback = clientCallback;
                engine.secondHandler = secondHandler;
                engine.thirdHandler = thirdHandler;
                engine.eventProvider = eventProvider;
                engine.completionCallback = completionCallback;
                engine.clientHandler = clientHandler;
                engine.timer = Timers.create();
                engine.primaryRegistry = CoreHelpers.newCollection();
                engine.secondaryRegistry = CommonFactory.newCollection();
                engine.stats = new ConnectionStats();
                // Called once here, so the primary and secondary client info in the initial state
                // reflect the provider at setup time.
                ClientInfo clientInfo = (ClientInfo) infoProvider.invoke();
                ConnectionState defaultState = ConnectionState.DEFAULT;
                // Takes the toggle flow's current value so the initial state agrees with
                // settings.toggleState.
                boolean toggled = FlowValues.isTrue(settings.toggleState);
                ConnectionState initialState = ConnectionState.copy(null, defaultState, null, matched, matched, matched, matched, 50429951, 0L, matched != 0, matched != 0, matched != 0, clientInfo.primaryInfo, toggled, clientInfo.secondaryInfo);
                engine.state = initialState;
                // Mode and flags are recorded from the initial state before any task can change
                // engine.state.
                engine.initialMode = initialState.mode;
                engine.initialFlags = initialState.flags;
                // The endpoint may be null when no verified endpoint exists yet.
                engine.endpoint = (String) settings.activeEndpoint.getValue();
                // Callers get a read-only view while the engine keeps the mutable holder, seeded
                // from the initial state's status.
                engine.status = CommonFactory.asReadOnly(engine.mutableStatus = StatusStates.of(engine.state.status));
                ConnectionState currentState = engine.state;
                ConnectionStatus status = currentState.status;
                int retryCount = currentState.retryCount;
                // The snapshot copies status and retry count from the same state, so both exposed
                // values start in agreement.
                StatusSnapshot snapshot = new StatusSnapshot();
                snapshot.status = status;
                snapshot.retryCount = retryCount;
                engine.snapshot = CommonFactory.asReadOnly(engine.mutableSnapshot = MutableStates.of(snapshot));
                EngineTask startTask = new EngineTask(engine, null, 52);
                LaunchContext launchContext = LaunchContext.DEFAULT;
                // The main job is stored on the engine before the completion handler is attached,
                // so the handler can reach it through the engine.
                JobHandle job = Launcher.launchJob(launchContext, startTask, scope);
                engine.mainJob = job;
                job.onCompletion(new EngineLambda(engine, 16));
                // Four further engine tasks, 56 to 59, start in the same scope and launch context.
                EngineTasks.launch(engine, launchContext, scope, 56);
                EngineTasks.launch(engine, launchContext, scope, 57);
                EngineTasks.launch(engine, launchContext, scope, 58);
                EngineTasks.launch(engine, launchContext, scope, 59);
                // Only this task receives the network watcher.
                Launcher.launch(launchContext, new EngineTask(engine, watcher, null, 54), scope);
                // Orders the preceding engine stores before the state task launched last.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Launcher.launch(launchContext, new EngineStateTask(engine, null, 67), scope);
                // Returns as soon as the tasks are launched; they keep running in the client's
                // scope.
                return engine;
            }
            case 1:
                // Returns Unit because this variant only signals the engine and builds nothing.
                ConnectionEngine.onActivate((ConnectionEngine) this.captured, ActivationSignal.INSTANCE);
                return Unit.INSTANCE;
            default: {
                // Reached for any variant other than 0 and 1, negatives included.
                HatchChatClient client = (HatchChatClient) this.captured;
                HatchSpacesDataSource source = new HatchSpacesDataSource();
                source.chatClient = client;
                source.scope = ScopeProvider.newScope();
                DefaultToken defaultToken = DefaultToken.INSTANCE;
                source.tokenHolder = new TokenHolder(defaultToken);
                LoadState loadState = LoadState.INITIAL;
                Integer mode = Modes.DEFAULT;
                // The feed state starts with the default mode, the initial load state and a false
                // flag; callers get a read-only view of the mutable holder.
                source.feedState = CommonFactory.asReadOnly(source.mutableFeedState = CommonFactory.newMutableState(new SpacesFeedState(mode, null, loadState, false)));
                // The same PagingState object is stored on the source and handed to the paging
                // controller, so both share it.
                PagingState pagingState = (PagingState) (source.pagingState = new PagingState(mode, 0, 1));
                source.pagingController = new PagingController(null, pagingState);
                source.loadState = loadState;
                source.pending = CommonFactory.newCollection();
                // Any Exception during feed creation or launching is only logged, and the source
                // is still returned. If SpacesFeeds.create throws, neither feed task starts; if a
                // later step throws, tasks already launched keep running.
                try {
                    SpacesFeed feed = SpacesFeeds.create(source.chatClient);
                    ProvidedScope feedScope = ScopeProvider.newScope();
                    // The two feed tasks, 26 and 27, share one feed but each runs in its own new
                    // scope.
                    SpacesFeedTask task = new SpacesFeedTask(feed, source, null, 26);
                    LaunchContext launchContext = LaunchContext.DEFAULT;
                    Launcher.launch(launchContext, task, feedScope);
                    ProvidedScope secondScope = ScopeProvider.newScope();
                    Launcher.launch(launchContext, new SpacesFeedTask(feed, source, null, 27), secondScope);
                } catch (Exception e) {
                    String message = Strings.concat("Failed to setup feed subscription: ", e.getMessage());
                    AppLog.error(StringTable.get(225), message);
                }
                ProvidedScope setupScope = ScopeProvider.newScope();
                // Launched after the try block, so the setup task starts whether or not the feed
                // subscription succeeded.
                CoreHelpers.launch(new SpacesSourceTask(source, null, 48), setupScope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
        }
    }
}
