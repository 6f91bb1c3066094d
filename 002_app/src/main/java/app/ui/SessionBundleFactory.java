/*
 * Builds a fresh ActiveSession each time invoke runs, from settings captured in the constructor.
 * invoke first gathers shared pieces: an application scope, a new scheduled executor, two
 * LazyStateFunction wrappers over the dependencies, and the event sink. It then assembles up to
 * three optional parts, a screen-time session, a session logger and a sync ConfigSnapshot, each
 * left null when its option is off. The scheduled executor is shared by the logger and the sync
 * TimeoutScheduler.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SessionBundleFactory extends LambdaBase implements Function0 {
    public final SessionOptions options;
    public final AnalyticsProvider2 session;
    public final ResultHolder10 dependencies;
    public final int sourceType;
    public final SessionCallbacks callbacks;
    public final boolean enableLogger;
    public final boolean enableSync;
    /**
     * Null disables the screen-time session; otherwise the value is read as minutes.
     */
    public final Long timeoutMinutes;

    public SessionBundleFactory(AnalyticsProvider2 session, ResultHolder10 dependencies, SessionCallbacks callbacks,
                                SessionOptions options, Long timeoutMinutes, int sourceType, boolean enableLogger,
                                boolean enableSync) {
        super(0);
        this.options = options;
        this.session = session;
        this.dependencies = dependencies;
        this.sourceType = sourceType;
        this.callbacks = callbacks;
        this.enableLogger = enableLogger;
        this.enableSync = enableSync;
        this.timeoutMinutes = timeoutMinutes;
    }

    @Override
    public final Object invoke() {
        // Stays null unless enableSync is set, so ActiveSession then gets no config.
        ConfigSnapshot config = null;
        ContextScope scope = IgApplicationScope.A02(59172266);
        SessionOptions sessionOptions = this.options;
        // A new executor is made on every invoke, so separate sessions never share one.
        ScheduledThreadPoolExecutor executor = ContinuationSink.newScheduledExecutor();
        final ResultHolder10 deps = this.dependencies;
        LazyStateFunction stateFn = new LazyStateFunction(deps, 33);
        final AnalyticsProvider2 analytics = this.session;
        EventSink eventSink = deps.eventSink;
        int type = this.sourceType;
        TimeSpentHolder timeSpent;
        // When trackTimeSpent is false, timeSpent stays null and SessionLogger receives null in
        // its place.
        if (sessionOptions.trackTimeSpent) {
            EditorProvider editor = SearchStoreManager.getInstance(deps.sessionContext).getEditor(PersonalizationKey.TIME_SPENT);
            timeSpent = new TimeSpentHolder();
            timeSpent.editor = editor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            timeSpent = null;
        }
        SessionCallbacks callbacks1 = this.callbacks;
        boolean loggerEnabled = this.enableLogger;
        boolean syncEnabled = this.enableSync;
        // This second wrapper, built with 34, is the one the sync branch uses; the first, built
        // with 33, goes only to the logger.
        LazyStateFunction stateFn1 = new LazyStateFunction(deps, 34);
        ConversationState conversationState = CommonUtils.getServiceFromContext(deps.sessionContext);
        ConfigWrapper configWrapper = new ConfigWrapper(conversationState);
        Context context = AppContextProvider.A00();
        AppHolder appHolder = new AppHolder();
        appHolder.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Long timeout = this.timeoutMinutes;
        ScreenTimeSession screenTime;
        // Example: timeoutMinutes 5 gives intervalMillis 300000, since 5 × 60 × 1000 = 300000.
        if (timeout != null) {
            long minutes = timeout.longValue();
            FocusWindowContext focusContext = deps.focusContext;
            // focusContext is checked only when a timeout is given, so a missing focusContext
            // fails here only in that case.
            Preconditions.assertNotNull(focusContext);
            Scheduler3 scheduler = new Scheduler3(focusContext);
            long millis = TimeUnit.MINUTES.toMillis(minutes);
            screenTime = new ScreenTimeSession();
            screenTime.scheduler = scheduler;
            NoOpListener10 noOp = NoOpListener10.INSTANCE;
            screenTime.reporter = new ScreenTimeReporter(scheduler, noOp);
            // Each ScreenTimeSession gets its own lock object, never shared with another session.
            screenTime.lock = ObjectHelpers.newObject();
            screenTime.intervalMillis = millis;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            screenTime = null;
        }
        // The counter starts at zero and goes only to the logger, so it is unused when the logger
        // is off.
        Counter counter = new Counter(0);
        SessionLogger sessionLogger = loggerEnabled
                ? new SessionLogger(analytics, timeSpent, counter, callbacks1, sessionOptions, eventSink, executor, stateFn, scope, type)
                : null;
        // All sync objects, including a single-thread executor, are built only in this branch and
        // reach the session through ConfigSnapshot.
        if (syncEnabled) {
            TimeoutScheduler timeout2 = new TimeoutScheduler(executor, 30000L);
            boolean hasSink = false;
            // Both deferred actions wrap the same stateFn1; the wrappers differ only by the
            // indexes 0 and 1 and the codes 47 and 48.
            DeferredAction14 action = new DeferredAction14(stateFn1, 47);
            CallbackWrapper wrapper = new CallbackWrapper(0, action);
            DeferredAction14 action1 = new DeferredAction14(stateFn1, 48);
            CallbackWrapper wrapper1 = new CallbackWrapper(1, action1);
            RenderLambda4 render = new RenderLambda4(17, timeout2, analytics);
            ConfigStore configStore = new ConfigStore(wrapper, wrapper1, render);
            ExecutorService service = Executors.newSingleThreadExecutor();
            Preconditions.checkNotNull(service);
            ExecutorHolder3 executorHolder = new ExecutorHolder3();
            executorHolder.listener = configWrapper;
            executorHolder.secondaryCallback = configStore;
            executorHolder.executor = service;
            executorHolder.primaryCallback = appHolder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IntervalStore intervalStore = ActiveSession.createIntervalStore(new LazyServiceProvider(stateFn1, 29),
                    new ActionDispatcher12(115, analytics, timeout2));
            // hasSinkFlag is true exactly when eventSink is non-null, since hasSink is always
            // false.
            boolean hasSinkFlag = eventSink != null ? true : hasSink;
            config = new ConfigSnapshot(analytics, timeout2, intervalStore, executorHolder, hasSinkFlag);
        }
        // Any of the three arguments may be null, depending on timeoutMinutes, enableLogger and
        // enableSync.
        return new ActiveSession(screenTime, sessionLogger, config);
    }
}
