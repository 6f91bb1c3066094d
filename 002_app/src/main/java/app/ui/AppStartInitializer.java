/*
 * Builds the UX logging session at app start and wires it into global hooks. initialize reads
 * logging settings from the session's config reader into a UxLoggingConfig and calls createSession
 * to build and publish the session. It then sets up audio, network, orientation and startup
 * monitoring state, calls setupLogging to attach the event store, reporter and trace buffer, and
 * finally launches two startup jobs. Most of the wiring is stored in static fields such as the
 * current session, touch listener, reporter and trace buffer, so these steps expect to run once
 * per process.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.SystemClock;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.dalnera.appinitializer.uxlogging.UXLoggingInitializer$SlateActivityLifecycleCallbacks;
import com.dalnera.common.ui.base.IgProgressBar;
import com.dalnera.ui.widget.gradientspinner.GradientSpinner;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public final class AppStartInitializer extends AppInitializer {
    /**
     * When true, setupLogging returns without doing anything; the no-argument constructor passes
     * false, so the default instance does the full wiring.
     */
    public final boolean enabled;
    /**
     * Both constructors fix this to UXLoggingInitializer, and getName returns it.
     */
    public final String name;

    public AppStartInitializer(boolean enabled) {
        this.enabled = enabled;
        this.name = "UXLoggingInitializer";
    }

    public AppStartInitializer() {
        this(false);
    }

    /**
     * Builds a session from config and publishes it through static state:
     * UxLoggingSessions.current, TouchEvents.listener, the front of the session start and resume
     * callback lists, and a background-startup listener. Call it at most once per process. A
     * second call finds the touch listener already set and throws IllegalStateException, but only
     * after the new session has replaced UxLoggingSessions.current.
     */
    public static final UxLoggingSession createSession(UxLoggingConfig config) {
        UxLoggingSession session = new UxLoggingSession();
        session.config = config;
        session.lazyState = Lazies.of(new DefaultStateFactory(51));
        session.tracker = new InteractionTracker();
        // The debug logger exists only when config.debugLogging is set; otherwise the field stays
        // null.
        session.debugLogger = config.debugLogging ? new DebugLogger() : null;
        session.eventCounter = new AtomicInteger(0);
        SessionCallback callback = new SessionCallback(session, 31);
        SessionTransform transform = new SessionTransform(session, 67);
        session.navigationListener = new NavigationListener(callback, transform);
        // Every new session begins typed as cold_start, matching the first screen built below.
        session.startType = "cold_start";
        // Each timestamp comes from its own uptimeMillis call, so the open, kill, surface and
        // screen times can differ slightly. uptimeMillis does not advance during deep sleep.
        long openTime = SystemClock.uptimeMillis();
        session.openAppEvent = new UxAction("open_app", openTime, openTime);
        long killTime = SystemClock.uptimeMillis();
        UxAction killAction = new UxAction("kill_app", killTime, killTime);
        long terminatedTime = SystemClock.uptimeMillis();
        // The surface is built before the first screen because UxScreen takes it, together with
        // the open_app action, as constructor arguments; the session also keeps the surface.
        UxSurface terminatedSurface = session.terminatedSurface = new UxSurface(killAction, "app_terminated", "app_terminated", null, "kill_app", terminatedTime);
        UxAction openAppEvent = session.openAppEvent;
        long screenTime = SystemClock.uptimeMillis();
        session.currentScreen = new UxScreen(null, terminatedSurface, openAppEvent, null, "cold_start", "cold_start", null, null, screenTime, true);
        // store fence: publishes the fully built session before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Replaces any session already stored here. This happens before the touch-listener check,
        // so a repeat call that then fails has still swapped the current session.
        UxLoggingSessions.current = session;
        UxTouchListener touchListener = new UxTouchListener(session);
        if (TouchEvents.listener != null) {
            throw new IllegalStateException("touch listener cannot be set more than once");
        }
        TouchEvents.listener = touchListener;
        boolean started = SessionEvents.started;
        SessionLifecycleListener lifecycleListener = new SessionLifecycleListener(session, 0);
        // The same listener is inserted at index 0 of both lists, ahead of anything they already
        // hold.
        SessionEvents.startCallbacks.add(0, lifecycleListener);
        SessionEvents.resumeCallbacks.add(0, lifecycleListener);
        BackgroundStartupDetector.Companion.A04(new BackgroundStartListener(session, 0));
        return session;
    }

    /**
     * Wires the logging pipeline around the session. One UxLoggerDependencies is shared by an
     * event store, a session observer and a reporter, and one TraceBuffer is handed to several
     * global hooks. Everything is stored in static slots or registered as a listener, and nothing
     * is returned.
     */
    private final void setupLogging(Context context, UxLoggingConfig metadata, UxLoggingSession session) {
        if (!this.enabled) {
            Clock clock = Clocks.get();
            DispatcherPool dispatcherPool = DispatcherPools.INSTANCE;
            Scope backgroundScope = Scopes.create(dispatcherPool.forId(85705359).limited(1));
            Scope serialScope = Scopes.create(dispatcherPool.forId(377414294).limited(1));
            ImmediateDispatcher immediateDispatcher = ImmediateDispatcher.INSTANCE;
            ProviderHook firstHook = new ProviderHook(0);
            ProviderHook secondHook = new ProviderHook(1);
            ProviderHook thirdHook = new ProviderHook(2);
            ProviderHook fourthHook = new ProviderHook(3);
            // Fails fast if no clock was returned, before any dependency is built.
            Checks.checkValueNotNull(clock);
            UxLoggerDependencies dependencies = new UxLoggerDependencies();
            dependencies.config = metadata;
            dependencies.markerId = 220142130;
            dependencies.secondaryMarkerId = 69875237;
            dependencies.tertiaryMarkerId = 15343697;
            dependencies.quaternaryMarkerId = 220149198;
            dependencies.backgroundScope = backgroundScope;
            dependencies.serialScope = serialScope;
            dependencies.clock = clock;
            dependencies.firstHook = firstHook;
            dependencies.secondHook = secondHook;
            dependencies.thirdHook = thirdHook;
            dependencies.dispatcher = immediateDispatcher;
            dependencies.fourthHook = fourthHook;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            UxEventStore eventStore = new UxEventStore();
            eventStore.dependencies = dependencies;
            eventStore.lock = new ReentrantLock();
            // LinkedHashMap and LinkedHashSet keep insertion order, so iterating entries or
            // pending keys follows the order they were added.
            eventStore.entries = new LinkedHashMap<>();
            eventStore.pendingKeys = new LinkedHashSet<>();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (metadata.extendedTraceBuffer) {
                // The check, copy and swap happen under TraceBuffer.LOCK, so they form one step
                // for any thread taking the same lock. For example, a 200-entry ring holding 120
                // records becomes a 350-entry ring holding those 120 in snapshot order. A ring
                // already at 350 or more is left as it is, so this never shrinks the buffer.
                synchronized (TraceBuffer.LOCK) {
                    // grow the shared trace ring to 350 entries, keeping what it already holds
                    if (350 > TraceBuffer.capacity) {
                        TraceRing ring = TraceRings.create(BufferPolicies.DEFAULT, 350, 0);
                        for (TraceRecord record : (List<TraceRecord>) TraceBuffer.ring.snapshot()) {
                            ring.add(record);
                        }
                        TraceBuffer.ring = ring;
                        TraceBuffer.capacity = 350;
                    }
                }
            }
            // This single TraceBuffer goes to the observer, the reporter, the sink provider,
            // EventTrace and the trace listener below.
            TraceBuffer traceBuffer = new TraceBuffer(0);
            UxSessionObserver sessionObserver = new UxSessionObserver();
            sessionObserver.dependencies = dependencies;
            sessionObserver.eventStore = eventStore;
            sessionObserver.session = session;
            sessionObserver.traceBuffer = traceBuffer;
            ScreenKeyTracker keyTracker = new ScreenKeyTracker();
            keyTracker.dependencies = dependencies;
            keyTracker.lastKey = "";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sessionObserver.keyTracker = keyTracker;
            // Long.MIN_VALUE start and end times lie below any real uptime reading.
            sessionObserver.lastStartTime = Long.MIN_VALUE;
            sessionObserver.lastEndTime = Long.MIN_VALUE;
            sessionObserver.seenKeys = new LinkedHashSet<>();
            boolean networkTracking = dependencies.config.networkTracking;
            // The first tracking flag is always on; the second follows the config's
            // networkTracking setting.
            sessionObserver.trackingFlags = new TrackingFlags(true, networkTracking);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            UxEventReporter eventReporter = new UxEventReporter();
            eventReporter.eventStore = eventStore;
            eventReporter.session = session;
            eventReporter.traceBuffer = traceBuffer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Replaces any reporter already stored globally.
            UxReporters.current = eventReporter;
            BackgroundStartupDetector.Companion.A04(new ColdStartReporterListener(eventReporter, metadata));
            SessionAction sessionAction = new SessionAction(session, 2);
            ReporterAction reporterAction = new ReporterAction(eventReporter, 0);
            ForegroundListener foregroundListener = new ForegroundListener();
            foregroundListener.onSession = sessionAction;
            foregroundListener.onReporter = reporterAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // This is a plain assignment, so it replaces any listener already set on
            // ActivityTracker.
            ActivityTracker.INSTANCE.listener = new ForegroundListenerAdapter(foregroundListener, 0);
            SessionEvents.startCallbacks.addIfAbsent(sessionObserver);
            SessionEvents.resumeCallbacks.addIfAbsent(sessionObserver);
            TraceProviders.provider = new SinkProvider(traceBuffer, 1);
            EventBus.INSTANCE.subscribe(TraceEventHandler.INSTANCE, ProfileEvent.class);
            AppHook appHook = AppHook.INSTANCE;
            HookRegistry.hooks.add(appHook);
            EventTrace.buffer = traceBuffer;
            TraceListeners.add(new TraceBufferListener(traceBuffer));
            RenderHooks.factory = new RenderHookFactory(0);
            // The spinner flag is overwritten whether the setting is on or off. The progress bar
            // listener below is set only when its setting is on and is otherwise left unchanged.
            GradientSpinner.uxLoggingEnabled = metadata.gradientSpinnerLogging;
            if (metadata.progressBarLogging) {
                IgProgressBar.indeterminateAttachListener = new ProgressAttachListener(0);
            }
            Context applicationContext = context.getApplicationContext();
            // Activity lifecycle callbacks are registered only when the application context is an
            // Application; any other context type skips them without error.
            if (applicationContext instanceof Application) {
                Application application = (Application) applicationContext;
                if (application != null) {
                    UXLoggingInitializer$SlateActivityLifecycleCallbacks callbacks = new UXLoggingInitializer$SlateActivityLifecycleCallbacks();
                    callbacks.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    application.registerActivityLifecycleCallbacks(callbacks);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Order matters: the config is built before createSession, the session exists before
     * StartupMonitor and setupLogging use it, and the two jobs launch last.
     */
    @Override
    public final void initialize() {
        AppContextProvider contextProvider = AppContexts.PROVIDER;
        // Uses the provider's cached context if one is set; otherwise asks the provider to obtain
        // one.
        Context context = contextProvider.context;
        if (context == null) {
            context = contextProvider.obtainContext();
        }
        ServiceResolver resolver = ServiceLocator.override;
        // The override resolver wins when it is set; otherwise the fallback resolver supplies the
        // BaseSession.
        BaseSession baseSession = (BaseSession) (resolver == null ? ServiceLocator.fallback : resolver).resolve(contextProvider, new ClassKey(BaseSession.class), 5).get();
        ConfigReader configReader = MobileConfigProvider.forSession(baseSession, false);
        // Fails fast when no config reader is returned for the session.
        Checks.checkParameterNotNull(configReader, 0);
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) configReader;
        config.As7(36313677905136716L);
        String stringValue = config.CjB(36879784659911317L);
        Checks.checkNotNull(stringValue);
        String listValue = config.CjB(36879784663909015L);
        Checks.checkNotNull(listValue);
        java.util.Set listEntries = CollectionUtils.toSet(StringSplitter.split(listValue, new char[]{','}, 0));
        boolean flag1 = config.As7(36316834711215719L);
        boolean flag2 = config.As7(36316834712067691L);
        boolean flag3 = config.As7(36316834713837175L);
        boolean flag4 = config.As7(36316834719080091L);
        long value1 = config.BqH(36598309690871290L);
        boolean flag5 = config.As7(36315151082001405L);
        boolean flag6 = config.As7(36325055273127448L);
        boolean flag7 = config.As7(36330200644741448L);
        long value2 = config.BqH(36598309691461115L);
        long value3 = config.BqH(36598309691526652L);
        boolean flag8 = config.As7(36316834714951292L);
        config.As7(36316834715016829L);
        boolean flag9 = config.As7(36316834715737733L);
        boolean flag10 = config.As7(36316834715803270L);
        long value4 = config.BqH(36598309692837373L);
        boolean flag11 = config.As7(36316834716196488L);
        boolean flag12 = config.As7(36316834716458635L);
        boolean flag13 = config.As7(36316834716327562L);
        boolean flag14 = config.As7(36316834716262025L);
        long value5 = config.BqH(36598309693230590L);
        boolean flag15 = config.As7(36316834715999879L);
        boolean flag16 = config.As7(36316834716917389L);
        boolean flag17 = config.As7(36316834719211164L);
        boolean flag18 = config.As7(36316834717572755L);
        boolean flag19 = config.As7(36316834717703829L);
        boolean flag20 = config.As7(36316834717834902L);
        boolean flag21 = config.As7(36316834717965975L);
        boolean flag22 = config.As7(36316834718293656L);
        // Argument order must match UxLoggingConfig's constructor exactly: the string, the set,
        // five longs, then 22 booleans. Shifting one flag silently changes which setting it
        // drives.
        UxLoggingConfig loggingConfig = new UxLoggingConfig(stringValue, listEntries, value1, value2, value3, value4, value5, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag13, flag14,
                flag15, flag16, flag17, flag18, flag19, flag20, flag21, flag22);
        UxLoggingSession session = createSession(loggingConfig);
        // Each long config value is narrowed with an int cast, which keeps only its low 32 bits.
        // For example, 4294967297 becomes 1.
        int count1 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36600242417701280L);
        int count2 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36600242417766817L);
        boolean audioInitialized = AudioState.initialized;
        Object audioService = context.getSystemService("audio");
        // Stores null when the audio service is missing or is not an AudioManager.
        AudioState.audioManager = audioService instanceof AudioManager ? (AudioManager) audioService : null;
        boolean started = SessionEvents.started;
        ProcessListener processListener = new ProcessListener(0);
        SessionEvents.startCallbacks.addIfAbsent(processListener);
        SessionEvents.resumeCallbacks.addIfAbsent(processListener);
        // Forces the lazy AppProcess instance to be created now rather than on first use.
        AppProcess.lazyInstance.getValue();
        int count3 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36600242417963426L);
        int count4 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36600242418094500L);
        int count5 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36600242418028963L);
        ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36600242418225573L);
        boolean registerPriorityTask = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).As7(36317277088391491L);
        DeviceState deviceState = DeviceState.INSTANCE;
        Object connectivityService = context.getSystemService("connectivity");
        ConnectivityManager manager;
        if (connectivityService instanceof ConnectivityManager) {
            manager = (ConnectivityManager) connectivityService;
        } else {
            manager = null;
        }
        boolean hasInternet = false;
        if (manager != null) {
            try {
                // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. With no active
                // network the capabilities can be null, which leaves hasInternet false.
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    hasInternet = networkCapabilities.hasCapability(12);
                }
                synchronized (deviceState) {
                    // Registration is skipped only when a callback is already registered and the
                    // config flag is on. The check and the flag update sit under the DeviceState
                    // lock. If registration throws SecurityException, the catch replaces any
                    // computed hasInternet with true.
                    if (!DeviceState.networkCallbackRegistered || !((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).As7(36326043122095148L)) {
                        manager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(),
                                new ConnectivityCallback(1));
                        DeviceState.networkCallbackRegistered = true;
                    }
                }
            } catch (SecurityException e) {
                // without permission to read the network state, assume it is online
                hasInternet = true;
            }
        }
        ObserverRegistry observerRegistry = ObserverRegistries.INSTANCE.current();
        // The environment observer is registered only when an observer registry exists.
        if (observerRegistry != null) {
            AppEnvironmentObserver environmentObserver = new AppEnvironmentObserver();
            observerRegistry.register(ObserverType.IG_APP_ENVIRONMENT_OBSERVER, environmentObserver);
        }
        if (registerPriorityTask) {
            PriorityTasks.getInstance().add(ThreadPriorityTask.INSTANCE, -100);
        }
        Context applicationContext = context.getApplicationContext();
        Boolean trackOrientation = DeviceState.trackOrientation;
        // The decision is computed once and cached in DeviceState.trackOrientation, and later
        // calls reuse it. A null application context is reported and ends in a thrown error rather
        // than a default.
        if (trackOrientation == null) {
            if (applicationContext == null) {
                Checks.reportNull(applicationContext);
                throw Errors.createAndThrow();
            }
            // Only an Activity context gets the large-screen check; any other context, including
            // an Application, takes the default flag.
            trackOrientation = applicationContext instanceof Activity ? DisplayUtils.isLargeScreen(applicationContext) : DefaultFlags.ORIENTATION_TRACKING;
            DeviceState.trackOrientation = trackOrientation;
        }
        // When tracking is on, the current orientation is recorded and component callbacks are
        // registered; DeviceState also keeps the callbacks object.
        if (Boolean.valueOf(true).equals(trackOrientation)) {
            DeviceState.orientation = applicationContext.getResources().getConfiguration().orientation;
            applicationContext.registerComponentCallbacks(DeviceState.componentCallbacks = new OrientationCallbacks());
        }
        // Only the first status flag reflects measured connectivity; the other three are passed as
        // false.
        NetworkStatus networkStatus = new NetworkStatus(hasInternet, false, false, false);
        int sampleRate = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).BqH(36603115756131881L);
        boolean sampled = true;
        // A rate below 1 never samples and a rate of 1 always samples. A rate N above 1 samples
        // when nextInt(N) returns 0, a 1-in-N chance; for example, 10 gives a 10% chance.
        if (sampleRate < 1 || sampleRate != 1 && Randoms.DEFAULT.nextInt(sampleRate) != 0) {
            sampled = false;
        }
        boolean monitorFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(baseSession, false)).As7(36318917767343555L);
        Checks.checkParameterNotNull(baseSession, 0);
        FrameSamplingConfig samplingConfig = new FrameSamplingConfig(baseSession);
        FrameSampler frameSampler;
        // When frame sampling is disabled, StartupMonitor receives a null sampler.
        if (samplingConfig.enabled) {
            int bufferSize = samplingConfig.bufferSize;
            FrameBuffer frameBuffer = new FrameBuffer(bufferSize);
            TimeSource timeSource = TimeSource.get();
            frameSampler = new FrameSampler(timeSource, frameBuffer, samplingConfig);
        } else {
            frameSampler = null;
        }
        StartupMonitor.INSTANCE.start(context, networkStatus, frameSampler, session, count1, count2, count3, count4, count5, sampled, monitorFlag);
        setupLogging(context, loggingConfig, session);
        LaunchContext sessionContext = SessionJobContexts.context;
        SessionStartupJob startupJob = new SessionStartupJob(session, null, 50);
        GlobalLaunchScope launchScope = GlobalLaunchScope.INSTANCE;
        LaunchMode launchMode = LaunchMode.DEFAULT;
        // Both startup jobs go onto the global launch scope with the default launch mode but with
        // different contexts, and initialize returns without waiting for them.
        Launcher.launch(launchScope, startupJob, sessionContext, launchMode);
        LaunchContext startupContext = StartupJobContexts.context;
        Launcher.launch(launchScope, new StartupCleanupJob(2, null), startupContext, launchMode);
    }
}
