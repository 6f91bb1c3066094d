/*
 * Runs one of eighteen numbered actions, or a default, as a no-argument function over one captured
 * input, with the case index fixed at construction. Most cases post a runnable to the handler the
 * input holds, build a handler-backed worker or controller, or read a flag. The audio warmup case
 * lazily creates a process-wide service under a lock. The recording case builds a stream
 * controller from many configuration values. Cases that only do work return Unit, while cases that
 * produce a value return it directly.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;

import androidx.compose.runtime.MutableState;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.endtoend.EndToEnd;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * One instance is bound to one branch of invoke; the class serves unrelated call sites, so what
 * input means depends entirely on caseIndex.
 */
public final class HandlerTaskFunction extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 17, negatives included, runs the
     * default branch, which treats input as a BackgroundTask.
     */
    public final int caseIndex;
    /**
     * Cast to a different type in each branch, so pairing an index with the wrong input type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object input;

    public HandlerTaskFunction(Object input, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.input = input;
    }

    /**
     * Branches that end with break return Unit; branches 2, 3, 4, 9, 11, 12, 15, 16 and 17 return
     * their own value instead, and 17 can throw.
     */
    @Override
    public final Object invoke() {
        Object result;
        Handler handler;
        Runnable runnable;
        switch (caseIndex) {
            case 0:
                // Runs synchronously on the caller's thread, unlike case 1, which defers work to
                // the controller's handler.
                WebViewNuxController.evaluateAndNotify((WebViewNuxController) input);
                break;
            case 1:
                {
                    WebViewNuxController nuxController = (WebViewNuxController) input;
                    handler = nuxController.handler;
                    runnable = new NuxShowRunnable(nuxController);
                    // Unlike cases 5 to 8, the handler is not null-checked here, so a controller
                    // without a handler fails with NullPointerException.
                    handler.post(runnable);
                    break;
                }
            case 2:
                // Yields true when the policy allows any thread, or when the current thread is the
                // one MediaHelpers reports as main; for example requiresMainThread true on a
                // background thread gives false.
                return !((MainThreadPolicy) input).requiresMainThread || MediaHelpers.getMainThread() == Thread.currentThread();
            case 3:
                {
                    InstanceLock lock = AudioWarmupService.instanceLock;
                    AudioSessionState state = (AudioSessionState) input;
                    java.util.Set pendingSet = AudioSessionState.pendingSet;
                    Context context = state.context;
                    Preconditions.checkIndex(context, 0);
                    // Fast path: an already created service is returned without taking the lock.
                    result = AudioWarmupService.instance;
                    if (result == null) {
                        AudioWarmupService service;
                        // Double-checked creation of the shared instance
                        synchronized (lock) {
                            // Re-read under the lock so two callers that both passed the fast-path
                            // check create only one service.
                            service = AudioWarmupService.instance;
                            if (service == null) {
                                Context applicationContext = context.getApplicationContext();
                                // Uses the application context when getApplicationContext returns
                                // one, otherwise the given context itself.
                                Object systemService = (applicationContext != null ? applicationContext : context)
                                        .getSystemService("power");
                                // Any other result leaves manager null, and that null is what the
                                // lazy function receives.
                                PowerManager manager = systemService instanceof PowerManager
                                        ? (PowerManager) systemService : null;
                                HandlerThread thread = MediaHelpers.createHandlerThreadWithPriority("mci-audio-warm", 0);
                                // The thread is started before getLooper is asked for the looper
                                // that the handler below is built on.
                                thread.start();
                                Looper looper = thread.getLooper();
                                // HandlerThread.getLooper returns null when the thread is not
                                // alive, so a thread that failed to run ends in an exception here
                                // instead of a handler with no looper.
                                if (looper == null) {
                                    throw ViewUtils.newNullPointer();
                                }
                                AudioEngineHandler warmupHandler = new AudioEngineHandler(null, looper, null);
                                AudioThreadFactory factory = AudioWarmupService.defaultFactory;
                                MultiCaseLazyFunction lazy = new MultiCaseLazyFunction(manager, 1);
                                DefaultErrorHandler errorHandler = DefaultErrorHandler.DEFAULT;
                                service = new AudioWarmupService();
                                service.handlerWrapper = warmupHandler;
                                service.threadFactory = factory;
                                service.lazyFunction = lazy;
                                service.errorHandler = errorHandler;
                                service.enabled = true;
                                service.defaultValue = Constants2.DEFAULT_VALUE;
                                service.onStateChange = new StateChangeListener(service);
                                service.onError = new ErrorListener(service);
                                service.onReady = new ReadyListener(service);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                EventBus2 bus = EventBus2.INSTANCE;
                                Converter callback = new Converter(service, 2);
                                // Adding the listener and making its first call with false happen
                                // together under the bus monitor, so other code synchronized on
                                // the bus cannot run between the two steps.
                                synchronized (bus) {
                                    EventBus2.listeners.add(callback);
                                    callback.invoke(false);
                                }
                                // Assigned only after every field is set and the listener is
                                // registered; if any step above throws, instance stays null and
                                // the next call tries creation again.
                                AudioWarmupService.instance = service;
                            }
                        }
                        return service;
                    }
                    return result;
                }
            case 4:
                {
                    AudioSessionState state = (AudioSessionState) input;
                    java.util.Set pendingSet = AudioSessionState.pendingSet;
                    // Returns the current value of the session's state holder, with no thread or
                    // lock checks.
                    return ((MutableHolder) state.stateHolder).value;
                }
            case 5:
                {
                    CallbackHolder18 holder = (CallbackHolder18) input;
                    // Cases 5 to 8 share this shape: with no handler the call does nothing,
                    // otherwise one runnable bound to the holder is posted.
                    handler = holder.handler;
                    if (handler != null) {
                        runnable = new CallbackRefreshRunnable(holder);
                        handler.post(runnable);
                    }
                    break;
                }
            case 6:
                {
                    CallbackHolder18 holder = (CallbackHolder18) input;
                    // Unlike its siblings, this case changes holder state synchronously before
                    // posting, so the update with false happens even when the handler is null.
                    CallbackHolder18.updateState(holder, false);
                    handler = holder.handler;
                    if (handler != null) {
                        runnable = new CallbackSyncRunnable(holder);
                        handler.post(runnable);
                    }
                    break;
                }
            case 7:
                {
                    CallbackHolder18 holder = (CallbackHolder18) input;
                    handler = holder.handler;
                    if (handler != null) {
                        runnable = new CallbackCleanupRunnable(holder);
                        handler.post(runnable);
                    }
                    break;
                }
            case 8:
                {
                    CallbackHolder18 holder = (CallbackHolder18) input;
                    handler = holder.handler;
                    if (handler != null) {
                        runnable = new CallbackUpdateRunnable(holder);
                        handler.post(runnable);
                    }
                    break;
                }
            case 9:
                {
                    HandlerThread thread = ((ThreadHolder) input).thread;
                    // Started first because a HandlerThread has no looper until it runs, and the
                    // returned handler is created from that thread.
                    thread.start();
                    return MediaHelpers.createHandler(thread);
                }
            case 10:
                {
                    RecordingSession3 recording = ((VoiceEffectState) input).sessionHolder.recorder;
                    LifecycleCallbacks2 callbacks;
                    // callbacks1 and callbacks name the same object, cast to VoiceEffectState to
                    // reach its two observable states.
                    LifecycleCallbacks2 callbacks1 = callbacks = recording.callbacks;
                    MutableState state = ((VoiceEffectState) callbacks).isEnabledState;
                    Boolean flag = false;
                    // The enabled state is cleared before recording is started or stopped, and the
                    // active state is cleared after.
                    state.setValue(flag);
                    // When the recording state reports an active stream, the session is marked
                    // starting and active before startRecording runs; otherwise stopRecording
                    // runs.
                    if (((StreamState) recording.recordingState.getValue()).isRecordingActive()) {
                        recording.isStarting = true;
                        recording.isActive = true;
                        RecordingSession3.startRecording(recording);
                    } else {
                        RecordingSession3.stopRecording(recording);
                    }
                    ((VoiceEffectState) callbacks1).isActiveState.setValue(flag);
                    // The tap is logged in both branches, after the state changes.
                    recording.analyticsLogger.logEvent(InteractionType.TAP, "voice_effect_button", "composer", null, null);
                    break;
                }
            case 11:
                return ComposeUtils.createDefault();
            case 12:
                {
                    RecordingSession3 recording = (RecordingSession3) input;
                    RecordingConfig config = recording.config;
                    Preconditions.checkIndex(config, 1);
                    // Reads the same boolean key that the later branch test reads, so
                    // isMobileEnabled and that test agree.
                    boolean isMobileEnabled = ModelHelpers.isNonZero(CollectionUtils4.getBool(config.context, 36318823275572402L) ? 1 : 0);
                    LatencyTracker tracker = new LatencyTracker(0);
                    int maxBufferSize = CollectionUtils4.getInt(config.context, 36595178651256910L);
                    int minBufferSize = CollectionUtils4.getInt(config.context, 36595178651387983L);
                    // End-to-end test runs use a 3000 ms timeout; normal runs use 300000 ms, which
                    // is five minutes.
                    int timeoutMs = (int) (EndToEnd.isRunningEndToEndTest() ? 3000L : 300000L);
                    boolean isDefaultMode;
                    // isDefaultMode is false only when both this flag and the fallback flag are
                    // true; for example flag true with fallback false gives true, and flag false
                    // gives true without reading the fallback key.
                    if (CollectionUtils4.getBool(config.context, 36318823275572402L)) {
                        boolean hasFallback = CollectionUtils4.getBool(config.context, 36318823276489911L);
                        isDefaultMode = false;
                        if (!hasFallback) {
                            isDefaultMode = true;
                        }
                    } else {
                        isDefaultMode = true;
                    }
                    int chunkSize = CollectionUtils4.getInt(config.context, 36600298253062580L);
                    int minDuration = CollectionUtils4.getInt(config.context, 36600298252472750L);
                    int maxDuration = CollectionUtils4.getInt(config.context, 36600298252997043L);
                    boolean enableNoise = CollectionUtils4.getBool(config.context, 2342161832489594037L);
                    boolean enableEcho = CollectionUtils4.getBool(config.context, 2342161832489528500L);
                    int bitDepth = CollectionUtils4.getInt(config.context, 36600298252931506L);
                    int channelCount = CollectionUtils4.getInt(config.context, 36600298252800432L);
                    int frameSize = CollectionUtils4.getInt(config.context, 36600298252669359L);
                    int queueSize = CollectionUtils4.getInt(config.context, 36600298252865969L);
                    boolean enableAgc = CollectionUtils4.getBool(config.context, 36318823276620984L);
                    StreamState streamState;
                    // The flag selects the threaded Opus recorder over the legacy one
                    if (isMobileEnabled) {
                        boolean enableDenoise = CollectionUtils4.getBool(config.context, 36318823276948667L);
                        // BFj yields a double that is narrowed to float for the gain fields.
                        float gainDbValue = (float) ((MobileConfigUnsafeContext) config.context).BFj(37163248207135170L);
                        boolean enableAec = CollectionUtils4.getBool(config.context, 36318823276817594L);
                        float gainLinearValue = (float) ((MobileConfigUnsafeContext) config.context).BFj(37163248207004097L);
                        OpusCallback callback = new OpusCallback(isDefaultMode);
                        SyncController syncController = new SyncController();
                        streamState = syncController;
                        // These three StreamState fields are set the same way in both branches:
                        // the session, the timeout computed above and a 100 ms poll interval.
                        streamState.session = recording;
                        streamState.timeoutMs = timeoutMs;
                        streamState.pollInterval = 100;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        syncController.recordingSession = recording;
                        syncController.tracker = tracker;
                        // customMode is the inverse of isDefaultMode, so with both flags true the
                        // controller runs in custom mode.
                        syncController.customMode = !isDefaultMode;
                        syncController.callback = callback;
                        syncController.chunkSize = chunkSize;
                        syncController.minDuration = minDuration;
                        syncController.maxDuration = maxDuration;
                        syncController.noiseEnabled = enableNoise;
                        syncController.echoEnabled = enableEcho;
                        syncController.bitDepth = bitDepth;
                        syncController.channelCount = channelCount;
                        syncController.frameSize = frameSize;
                        syncController.queueSize = queueSize;
                        syncController.agcEnabled = enableAgc;
                        syncController.denoiseEnabled = enableDenoise;
                        syncController.gainDb = gainDbValue;
                        syncController.aecEnabled = enableAec;
                        syncController.gainLinear = gainLinearValue;
                        // The worker thread gets priority argument 10, while the warmup thread in
                        // case 3 gets 0.
                        HandlerThread thread = MediaHelpers.createHandlerThreadWithPriority("OpusVoiceRecorder", 10);
                        syncController.workerThread = thread;
                        // Both atomic flags start false, so a new controller is neither running
                        // nor stopped.
                        syncController.isRunning = ObjectHelpers.newAtomicBoolean(false);
                        syncController.isStopped = ObjectHelpers.newAtomicBoolean(false);
                        // Started before the handler is created from it, for the same looper
                        // reason as case 9.
                        thread.start();
                        syncController.handler = MediaHelpers.createHandler(thread);
                    } else {
                        OpusCallback callback = new OpusCallback(isDefaultMode);
                        LegacyController legacyController = new LegacyController();
                        streamState = legacyController;
                        streamState.session = recording;
                        streamState.timeoutMs = timeoutMs;
                        streamState.pollInterval = 100;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        legacyController.recordingSession = recording;
                        legacyController.tracker = tracker;
                        legacyController.callback = callback;
                        // The legacy path uses none of the later configuration values; it fixes
                        // channels at 1, sampleRate at 44100 and outputRate at 48000, and takes
                        // only the two buffer sizes read earlier.
                        legacyController.channels = 1;
                        legacyController.bufferSize = maxBufferSize;
                        legacyController.minBufferSize = minBufferSize;
                        legacyController.sampleRate = 44100;
                        legacyController.outputRate = 48000;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return streamState;
                }
            case 13:
                {
                    AuthFragment authFragment = ((AuthHolder) input).authFragment;
                    // A holder without a fragment makes this a no-op.
                    if (authFragment != null) {
                        authFragment.dispose();
                    }
                    break;
                }
            case 14:
                {
                    AuthFragment authFragment = (AuthFragment) input;
                    CallerContext context = AuthFragment.callerContext;
                    handler = authFragment.handler;
                    runnable = new LogoutDialogRunnable(authFragment);
                    // Posted without a null check, so a fragment without a handler fails here; the
                    // dialog runnable runs later on that handler's thread.
                    handler.post(runnable);
                    break;
                }
            case 15:
                {
                    UserSession userSession = (UserSession) input;
                    ReadWriteCacheHolder cacheHolder = ReadWriteCacheHolder.of(userSession);
                    ConfigDefaults4 converter = ConfigDefaults4.INSTANCE;
                    Preconditions.requireNonNullValue(cacheHolder);
                    ProviderState state = new ProviderState();
                    state.userSession = userSession;
                    state.cacheHolder = cacheHolder;
                    state.converter = converter;
                    // The thread name is built from the state, which is why userSession,
                    // cacheHolder and converter are assigned before this call.
                    String name = CollectionUtils4.buildName(state);
                    HandlerThread thread = new HandlerThread(name);
                    ThreadTracker.track(thread);
                    // Started and tracked before getLooper, which waits for a running thread's
                    // looper but returns null for a thread that was never started.
                    thread.start();
                    state.thread = thread;
                    Looper looper = thread.getLooper();
                    Preconditions.checkNotNull(looper);
                    state.handler = new MessageHandler(looper);
                    // sessionFlag stores the session flag and shouldRefresh its inverse; for
                    // example an enabled flag gives sessionFlag true and shouldRefresh false.
                    state.shouldRefresh = !(state.sessionFlag = SessionFlags.isFlagEnabled(userSession));
                    // The lazy value is created over this same state object through factory case
                    // 25.
                    state.lazyValue = LazyFactory.create(new ProviderFactory3(state, 25));
                    state.refreshTask = new ProviderRefreshTask(state);
                    state.pollIntervalMs = 100L;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 16:
                // Returns the boolean stored under this key in the cache holder's value.
                return CommonUtils.isMobileConfigEnabled(((ReadWriteCacheHolder) input).value, 36319218412892124L);
            case 17:
                {
                    Thread mainThread = MediaHelpers.getMainThread();
                    Thread currentThread = Thread.currentThread();
                    // Off the main thread this throws with the current thread's name appended, so
                    // the wrapped block only runs on the UI thread.
                    if (!Preconditions.areEqual(mainThread, currentThread)) {
                        throw ResultFactory.createError("Block must be accessed only on UI thread, but it is running on ",
                                currentThread.getName());
                    }
                    // Invokes input as a no-argument function and returns its result unchanged.
                    return CollectionUtils.invokeFunction0(input);
                }
            default:
                {
                    BackgroundTask task = (BackgroundTask) input;
                    // Starts a new unnamed thread on each call; nothing here keeps a reference to
                    // it or waits for it.
                    new Thread(task).start();
                    break;
                }
        }
        result = Unit.INSTANCE;
        return result;
    }
}
