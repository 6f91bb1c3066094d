/*
 * Lazily builds the shared SamplingState when enabledState yields true, and returns
 * DisabledSampling otherwise. Inputs are gathered first: client config, a fflogger directory under
 * the logs storage, and a looper from a new handler thread. Under SamplingState.LOCK the state is
 * built at most once, wiring the dispatcher, the sampler, native logging when no event queue
 * holder is given, and a periodic flush task on the shared executor. Afterwards a
 * FalcoTaskController may be added to the session registry.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.facebook.falco.fabric.FFSingletonJNILogger;
import com.facebook.falco.sampling.FFSamplingBridgeJava;
import com.dalnera.analytics.analytics2.IGAnalytics2HandlerThreadFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SamplingLoggerInitializer extends FunctionBase implements Function0 {
    public final ValueProvider enabledState;
    public final Context appContext;
    public final AppConfig appConfig;
    public final ExperimentConfig experimentConfig;
    public final SessionContext deviceInfo;
    public final SessionStateRegistry sessionState;
    public final ValueProvider samplingConfigState;
    public final EventQueueHolder eventQueueHolder;
    public final String[] experimentTags;

    public SamplingLoggerInitializer(Context context, EventQueueHolder eventQueueHolder, ExperimentConfig experimentConfig, AppConfig appConfig, SessionContext sessionContext, SessionStateRegistry sessionStateRegistry, ValueProvider enabledState, ValueProvider samplingConfigState, String[] experimentTags) {
        super(0);
        this.enabledState = enabledState;
        this.appContext = context;
        this.appConfig = appConfig;
        this.experimentConfig = experimentConfig;
        this.deviceInfo = sessionContext;
        this.sessionState = sessionStateRegistry;
        this.samplingConfigState = samplingConfigState;
        this.eventQueueHolder = eventQueueHolder;
        this.experimentTags = experimentTags;
    }

    @Override
    public final Object invoke() {
        // getValue is unboxed to boolean, so a null value throws NullPointerException.
        if ((Boolean) this.enabledState.getValue()) {
            SamplingLock samplingLock = SamplingState.LOCK;
            Context context = this.appContext;
            ScheduledThreadPoolExecutor executor = ExecutorRegistry.INSTANCE.get().executor;
            AppConfig appConfig = this.appConfig;
            ExperimentConfig experimentConfig = this.experimentConfig;
            SessionContext sessionContext = this.deviceInfo;
            ClientConfig clientConfig = new ClientConfig(appConfig.version, ClientIdProvider.get(), new AccountSupplier(sessionContext, 7), experimentConfig.intervalMs);
            File dir = new File(FileResolver.getFilesDir(context, StorageDir.LOGS), "fflogger");
            // mkdirs also makes missing parents; an existing directory is fine because its result
            // is not used.
            dir.mkdirs();
            String path = dir.getPath();
            NullChecks.checkNotNullValue(path);
            LoggerSessionConfig loggerSessionConfig = new LoggerSessionConfig(this.sessionState, experimentConfig.sessionEnabled);
            IGAnalytics2HandlerThreadFactory handlerThreadFactory = FFLoggerFactory.handlerThreadFactory;
            // The handler thread factory must be set on FFLoggerFactory before this runs.
            if (handlerThreadFactory == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Looper looper = IGAnalytics2HandlerThreadFactory.createHandlerThread(handlerThreadFactory, "a2_hc_logger").getLooper();
            NullChecks.checkNotNullValue(looper);
            // Read once here and used both for the sampler and to choose the flush task.
            boolean hasFfdbToken = FFLoggerFactory.hasFfdbToken();
            boolean useNewFunction = experimentConfig.useNewFunction;
            SamplingConfig samplingConfig = (SamplingConfig) this.samplingConfigState.getValue();
            EventQueueHolder eventQueueHolder = this.eventQueueHolder;
            String[] experimentTags = this.experimentTags;
            SamplingState samplingState;
            // This block writes static SamplingState fields shared by all callers, so it runs
            // under the one lock.
            synchronized (samplingLock) {
                NullChecks.checkParameterNotNull(samplingConfig, 8);
                samplingState = SamplingState.instance;
                // A later call finds instance set and skips setup, reusing the first call's state.
                if (samplingState == null) {
                    samplingState = new SamplingState();
                    SamplingState.loggerConfig = loggerSessionConfig;
                    SamplingState.samplingConfig = samplingConfig;
                    samplingState.eventQueueHolder = eventQueueHolder;
                    SamplingState.ffdbEnabled = hasFfdbToken;
                    // useNewFunction picks the event handler and is also passed to the dispatcher.
                    Function1 eventHandler = (Function1) (useNewFunction ? new NewSamplingHandler(samplingState, 8) : new LegacySamplingHandler(samplingState, 14));
                    SamplingState.dispatcher = new SamplingDispatcher(looper, new DispatchCallback(samplingState, 3), eventHandler, useNewFunction);
                    SamplingConfig currentSamplingConfig = SamplingState.samplingConfig;
                    if (currentSamplingConfig == null) {
                        NullChecks.throwUninitialized("samplingConfig");
                        throw ExceptionFactory.createAndThrow();
                    }
                    SamplingState.sampler = new SamplingFilter(currentSamplingConfig, SamplingState.ffdbEnabled);
                    try {
                        // The native logger is only set up when no event queue holder was supplied.
                        if (samplingState.eventQueueHolder == null) {
                            NativeLibLoader.init(context.getApplicationContext(), null, null, 0);
                            FFSingletonJNILogger.setAppId("YOUR_APP_ID");
                            FFSingletonJNILogger.setAppVersion(clientConfig.appVersion);
                            FFSingletonJNILogger.setClientToken("YOUR_CLIENT_TOKEN");
                            FFSingletonJNILogger.setUserAgent(clientConfig.userAgent);
                            FFSingletonJNILogger.setBaseFilePath(path);
                            // An empty tag array sends no tags; a null array would throw on
                            // length.
                            if (experimentTags.length != 0) {
                                FFSingletonJNILogger.setFalcoExperimentTags(experimentTags);
                            }
                            ValueSupplier valueSupplier = clientConfig.valueSupplier;
                            boolean enableFallbackAlarm = FFSamplingBridgeJava.sEnableFallbackAlarm;
                            synchronized (FFSamplingBridgeJava.class) {
                                FFSamplingBridgeJava.init(null, null, valueSupplier, null, null, null, null, null, false, null);
                            }
                        }
                        long initialDelay;
                        TimeUnit unit;
                        Runnable flushTask;
                        long period;
                        // With an ffdb token, FfdbFlushRunnable runs at once and then 1000 ms
                        // after each run ends. Otherwise HealthCounterFlushRunnable starts after
                        // 15000 ms.
                        if (hasFfdbToken) {
                            flushTask = new FfdbFlushRunnable(samplingState);
                            unit = TimeUnit.MILLISECONDS;
                            initialDelay = 0L;
                            period = 1000L;
                        } else {
                            period = clientConfig.flushHcIntervalMs;
                            // scheduleWithFixedDelay rejects a non-positive delay, so for example
                            // a flushHcIntervalMs of 0 is logged and replaced, giving a 60000 ms
                            // period.
                            if (period <= 0L) {
                                Object[] formatArgs = new Object[2];
                                formatArgs[0] = period;
                                period = 60000L;
                                formatArgs[1] = 60000L;
                                LogUtil.logWarn("Analytics2HealthCounterLogger", "Invalid flushHCIntervalMs: %d, using default %d ms", formatArgs);
                            }
                            flushTask = new HealthCounterFlushRunnable(samplingState);
                            initialDelay = 15000L;
                            unit = TimeUnit.MILLISECONDS;
                        }
                        executor.scheduleWithFixedDelay(flushTask, initialDelay, period, unit);
                    } catch (IOException e) {
                        throw new RuntimeException("SoLoader.init() failed", e);
                    }
                    // Set last, so the once-only check passes only after every step above has
                    // succeeded.
                    SamplingState.instance = samplingState;
                }
            }
            // Runs on each call, outside the once-only block, so each call adds one more
            // controller. It uses the registry's lazy singleton, not the sessionState field, which
            // went into LoggerSessionConfig.
            if (!experimentConfig.sessionListenerDisabled) {
                SessionStateRegistry sessionStateRegistry = (SessionStateRegistry) SessionStateRegistry.lazyInstance.getValue();
                FalcoTaskController falcoTaskController = new FalcoTaskController(samplingState);
                synchronized (sessionStateRegistry.lock) {
                    SessionStateRegistry.listeners.add(falcoTaskController);
                }
            }
            return samplingState;
        }
        // Returned on every call while disabled; no shared state is touched.
        return new DisabledSampling(0);
    }
}
