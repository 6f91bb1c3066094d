/*
 * Starts the time-tools reminder machinery as a Kotlin suspend lambda, and the type field picks
 * one of three bodies. Type 0 collects a flow built from scope into a ModeCollector that carries
 * both mode flags. Type 1 waits on the LifecycleOwner in appContext with a ResumedAction, but only
 * when both flags are set. Any other type builds a scheduler, a storage backend chosen from mobile
 * config, reminder registrations, a RemindersService and an IGPresenterService, publishes them on
 * the ReminderManagerStartup, and suspends in start. After start it may request app-blocking
 * status and start the sleep-settings comparator; the fields state, appContext and both flags
 * carry values across that single suspension.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DailyLimitReminder;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.CANYFullSizeBlockingWarningReminder;
import com.dalnera.wellbeing.timetools.reminder.nightmode.nightmodereminder.IGNightModeReminder;
import com.dalnera.wellbeing.timetools.reminder.schoolmode.schoolmodereminder.IGSchoolModeReminder;
import com.dalnera.wellbeing.timetools.reminder.sleepmode.sleepmodereminder.IGSleepModeReminder;
import com.meta.timetools.core.reminder.RemindersService;
import com.meta.timetools.core.reminder.RemindersStorage;
import com.meta.timetools.core.reminder.repository.room.RoomRemindersStorage;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three coroutine bodies, and create always copies the type, so a copy keeps the
 * body of the instance it came from.
 */
public final class ReminderStartupCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 means the body has not suspended yet. Each body sets it to 1 just before its suspending
     * call, so a resumed invocation takes the resume branch instead of repeating setup.
     */
    public int state;
    // Selects which of the three coroutine bodies runs
    public final int type;
    /**
     * Type 0 hands it to FlowSource and type 1 to ResumedAction. Type 2 casts it to
     * ReminderManagerStartup, which receives the built services and supplies the user session,
     * listener and isStarted flag.
     */
    public final Object scope;
    /**
     * Type 2 casts it to TaskScope, which every provider and the RemindersService share.
     */
    public final Object coroutineScope;
    /**
     * Types 0 and 1 receive it from the caller. Type 2 overwrites it with a config value before
     * suspending, so the resume branch can read it back.
     */
    public boolean schoolModeEnabled;
    public boolean nightModeEnabled;
    /**
     * Type 1 casts it to LifecycleOwner. Type 2 stores the ReminderScheduler here before
     * suspending, because the scheduler is needed again after start returns.
     */
    public Object appContext;

    public ReminderStartupCoroutine(Object appContext, Object coroutineScope, Object scope,
                                    Continuation continuation, int type, boolean schoolMode, boolean nightMode) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, continuation);
        this.type = type;
        this.scope = scope;
        this.schoolModeEnabled = schoolMode;
        this.nightModeEnabled = nightMode;
        this.appContext = appContext;
        this.coroutineScope = coroutineScope;
    }

    /**
     * Fixes type to 2 and leaves both flags false and appContext null; invokeSuspend fills them in
     * before it suspends.
     */
    public ReminderStartupCoroutine(ReminderManagerStartup reminderManagerStartup, Continuation continuation,
                                    TaskScope taskScope) {
        super(2, continuation);
        this.type = 2;
        this.scope = reminderManagerStartup;
        this.coroutineScope = taskScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance, so every invocation gets its own state field instead
        // of sharing one. The default branch covers type 2 and any other value, and it casts scope
        // and coroutineScope.
        switch (this.type) {
            case 0:
                return new ReminderStartupCoroutine(this.appContext, this.coroutineScope, this.scope, continuation, 0,
                        this.schoolModeEnabled, this.nightModeEnabled);
            case 1:
                return new ReminderStartupCoroutine(this.appContext, this.coroutineScope, this.scope, continuation, 1,
                        this.schoolModeEnabled, this.nightModeEnabled);
            default:
                return new ReminderStartupCoroutine((ReminderManagerStartup) this.scope, continuation,
                        (TaskScope) this.coroutineScope);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored by create; the second becomes the continuation, and the
        // new instance runs at once with Unit as its initial result.
        return ((ReminderStartupCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A nonzero state means collect has already finished and resumed this coroutine.
                // throwOnFailure rethrows a failed result, and otherwise the body ends with Unit.
                if (this.state != 0) {
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
                ResultKt.throwOnFailure(result);
                ValueFlow flow = Flows.fromSource(new FlowSource(this.scope, 23));
                ModeCollector modeCollector = new ModeCollector(this.coroutineScope, this.appContext, null, 3,
                        this.schoolModeEnabled, this.nightModeEnabled);
                // Set before collecting, so that if collect suspends, resumption lands in the
                // branch above.
                this.state = 1;
                // COROUTINE_SUSPENDED is passed straight up to tell the caller this coroutine is
                // suspended.
                if (FlowCollection.collect(this, modeCollector, flow) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
                ResultKt.throwOnFailure(result);
                // Both flags must be true. For example, night true and school false returns Unit
                // at once without touching the lifecycle.
                if (!this.nightModeEnabled || !this.schoolModeEnabled) {
                    return unit;
                }
                Lifecycle lifecycle = ((LifecycleOwner) this.appContext).getLifecycle();
                Lifecycle.State state = Lifecycle.State.RESUMED;
                ResumedAction resumedAction = new ResumedAction(this.coroutineScope, this.scope, null, 23);
                this.state = 1;
                // Passes RESUMED, the owner's lifecycle, this continuation and the action; a
                // suspended result is handed up unchanged.
                if (LifecycleRunners.runAtLeast(state, lifecycle, this, resumedAction) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object scheduler;
                boolean nightMode;
                boolean schoolMode;
                // State 0 is the first pass, which does all setup. Any other value is resumption
                // after remindersService.start and only restores locals.
                if (this.state == 0) {
                    ResultKt.throwOnFailure(result);
                    try {
                        ReminderManagerStartup reminderManagerStartup = (ReminderManagerStartup) this.scope;
                        UserSession userSession = reminderManagerStartup.userSession;
                        MobileConfigReader mobileConfig = CommonHelpers.getMobileConfig(userSession, false);
                        ScheduledThreadPoolExecutor executor = ExecutorFactories.newScheduledExecutor();
                        // The interval comes from mobile config, and the resulting scheduler is
                        // shared by every provider, the service and, later, the blocking-status
                        // callbacks.
                        long interval = ReminderIntervalConfig.from(mobileConfig).getInterval();
                        ReminderScheduler reminderScheduler = new ReminderScheduler(executor, interval);
                        scheduler = reminderScheduler;
                        ClockFunction clock = new ClockFunction(41);
                        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) mobileConfig;
                        // This config value selects the storage backend by matching it against
                        // each entry's value field.
                        long storageTypeValue = context.BqH(36600349797781979L);

                        // Pick the storage backend configured for this user, falling back to CASK
                        Iterator storageTypes = ReminderStorageType.entries.iterator();
                        ReminderStorageType storageType = null;
                        while (storageTypes.hasNext()) {
                            ReminderStorageType candidate = (ReminderStorageType) storageTypes.next();
                            if (candidate.value == storageTypeValue) {
                                storageType = candidate;
                                break;
                            }
                        }
                        // Any value that matches no entry lands here. So an unknown or unset
                        // config still yields a usable backend instead of failing.
                        if (storageType == null) {
                            storageType = ReminderStorageType.CASK;
                        }

                        ReminderStore store;
                        // Ordinals 0 and 1 both build a file-based RemindersStorage and differ
                        // only in the directory. Ordinal 2 builds a Room-backed store, and any
                        // higher ordinal throws.
                        int ordinal = storageType.ordinal();
                        if (ordinal == 0) {
                            // Ordinal 0 takes its path from the per-user directory registry under
                            // TimeToolsDirectory.KEY.
                            String canonicalPath = UserDirectories.getInstance()
                                    .getDirectory(TimeToolsDirectory.KEY, userSession).getCanonicalPath();
                            ReminderLogger logger = ReminderLogging.INSTANCE.getLogger(479683852);
                            store = new RemindersStorage(canonicalPath, logger, clock);
                        } else if (ordinal == 1) {
                            File filesDir = AppContextHolder.get().getFilesDir();
                            // Ordinal 1 uses a per-user folder under the app files directory,
                            // named from the fixed prefix plus the user id.
                            File directory = FileHelpers.child("ig_time_tools_reminder_service_", userSession.userId,
                                    filesDir);
                            // The folder is created first so that the storage receives a canonical
                            // path for an existing directory.
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                            String canonicalPath = directory.getCanonicalPath();
                            ReminderLogger logger = ReminderLogging.INSTANCE.getLogger(479683852);
                            store = new RemindersStorage(canonicalPath, logger, clock);
                        } else if (ordinal != 2) {
                            throw CommonHelpers.newNoWhenBranchMatchedException();
                        } else {
                            RemindersDao remindersDao = ((RemindersDatabaseHolder) CommonHelpers.getScoped(userSession,
                                    RemindersDatabaseHolder.class, new RemindersDatabaseFactory(userSession, 2)))
                                    .database.remindersDao();
                            // Fields are set directly after construction: the DAO from the
                            // user-scoped database holder, the shared clock, a lock, and separate
                            // caches for reminders, events and states.
                            RoomRemindersStorage storage = new RoomRemindersStorage();
                            store = storage;
                            storage.dao = remindersDao;
                            storage.clock = clock;
                            storage.lock = SyncFactories.newLock();
                            storage.remindersCache = SyncFactories.newMap();
                            storage.eventsCache = SyncFactories.newMap();
                            storage.statesCache = SyncFactories.newMap();
                        }

                        // Maps each reminder id to its registration. Each block below looks the id
                        // up before putting it, so registering an id twice throws
                        // DuplicateReminderException instead of silently replacing the first
                        // registration.
                        AbstractMap registrations = CommonHelpers.newMap();
                        TaskScope taskScope = (TaskScope) this.coroutineScope;

                        // Daily-limit and sleep-mode reminders are always registered. Night mode,
                        // school mode and the full-size warning depend on the checks below.
                        DailyLimitReminderProvider dailyLimitProvider = new DailyLimitReminderProvider();
                        dailyLimitProvider.taskScope = taskScope;
                        dailyLimitProvider.scheduler = reminderScheduler;
                        ReminderId dailyLimitId = DailyLimitReminder.Companion.REMINDER_ID;
                        ReminderCreator dailyLimitCreator = new ReminderCreator(dailyLimitProvider, 9);
                        if (registrations.get(dailyLimitId) != null) {
                            throw new DuplicateReminderException(dailyLimitId);
                        }
                        registrations.put(dailyLimitId, new ReminderRegistration(dailyLimitCreator, null));

                        SleepModeReminderProvider sleepModeProvider = new SleepModeReminderProvider();
                        sleepModeProvider.taskScope = taskScope;
                        sleepModeProvider.scheduler = reminderScheduler;
                        ReminderId sleepModeId = IGSleepModeReminder.Companion.REMINDER_ID;
                        ReminderCreator sleepModeCreator = new ReminderCreator(sleepModeProvider, 13);
                        if (registrations.get(sleepModeId) != null) {
                            throw new DuplicateReminderException(sleepModeId);
                        }
                        registrations.put(sleepModeId, new ReminderRegistration(sleepModeCreator, null));

                        // This config flag decides whether night mode is registered. The value is
                        // also kept for the blocking-status step after start.
                        nightMode = CommonHelpers.getBoolean(MobileConfigs.forSession(userSession, false),
                                36332163444077075L);
                        if (nightMode) {
                            NightModeReminderProvider nightModeProvider = new NightModeReminderProvider();
                            nightModeProvider.taskScope = taskScope;
                            nightModeProvider.scheduler = reminderScheduler;
                            ReminderId nightModeId = IGNightModeReminder.Companion.REMINDER_ID;
                            // Night and school mode are wrapped in ReminderCallback, while the
                            // other reminders use ReminderCreator.
                            ReminderCallback nightModeCreator = new ReminderCallback(nightModeProvider, 1);
                            if (registrations.get(nightModeId) != null) {
                                throw new DuplicateReminderException(nightModeId);
                            }
                            registrations.put(nightModeId, new ReminderRegistration(nightModeCreator, null));
                        }

                        // Same pattern as night mode, using its own config flag. The value is
                        // likewise kept for the step after start.
                        schoolMode = CommonHelpers.getBoolean(MobileConfigs.forSession(userSession, false),
                                36332163444011538L);
                        if (schoolMode) {
                            SchoolModeReminderProvider schoolModeProvider = new SchoolModeReminderProvider();
                            schoolModeProvider.taskScope = taskScope;
                            schoolModeProvider.scheduler = reminderScheduler;
                            ReminderId schoolModeId = IGSchoolModeReminder.Companion.REMINDER_ID;
                            ReminderCallback schoolModeCreator = new ReminderCallback(schoolModeProvider, 2);
                            if (registrations.get(schoolModeId) != null) {
                                throw new DuplicateReminderException(schoolModeId);
                            }
                            registrations.put(schoolModeId, new ReminderRegistration(schoolModeCreator, null));
                        }

                        // The full-size blocking warning is registered only when the region
                        // resolver returns a non-null result for this session.
                        if (CanyRegionResolver.resolve(userSession) != null) {
                            FullSizeBlockingWarningReminderProvider warningProvider =
                                    new FullSizeBlockingWarningReminderProvider();
                            warningProvider.taskScope = taskScope;
                            warningProvider.scheduler = reminderScheduler;
                            ReminderId warningId = CANYFullSizeBlockingWarningReminder.Companion.REMINDER_ID;
                            ReminderCreator warningCreator = new ReminderCreator(warningProvider, 10);
                            if (registrations.get(warningId) != null) {
                                throw new DuplicateReminderException(warningId);
                            }
                            registrations.put(warningId, new ReminderRegistration(warningCreator, null));
                        }

                        // The config value is cast to int, and the clamp applied further down
                        // raises it to at least 1.
                        int maxConcurrentReminders = (int) context.BqH(36600349794505173L);
                        ReminderListener reminderListener = reminderManagerStartup.reminderListener;
                        Set keys = registrations.keySet();
                        // Gathers one priority per registered id so uniqueness can be checked
                        // across the whole set.
                        ArrayList priorities = ListFactories.newListFor(keys);
                        Iterator keyIterator = keys.iterator();
                        while (keyIterator.hasNext()) {
                            ListHelpers.add(priorities, ((ReminderId) keyIterator.next()).getPriority());
                        }
                        // No two reminders may share a priority
                        List sortedPriorities = ListConversions.sorted(priorities);
                        // With zero or one entry there are no neighbours to compare. Otherwise,
                        // sorting puts equal priorities side by side: for example, [3, 1, 3] sorts
                        // to [1, 3, 3], and indexes 1 and 2 match, which throws
                        // DuplicatePriorityException.
                        if (sortedPriorities.size() > 1) {
                            int size = sortedPriorities.size();
                            for (int index = 1; index < size; index++) {
                                if (ListAccess.get(sortedPriorities, index - 1) == ListAccess.get(sortedPriorities, index)) {
                                    throw DuplicatePriorityException.INSTANCE;
                                }
                            }
                        }

                        // The service receives the registrations as a list copied from the map's
                        // values.
                        List reminderRegistrations = ListConversions.toList(registrations.values());
                        RemindersService remindersService = new RemindersService();
                        remindersService.taskScope = taskScope;
                        remindersService.registrations = reminderRegistrations;
                        remindersService.store = store;
                        remindersService.scheduler = reminderScheduler;
                        remindersService.clock = clock;
                        // For example, 0 or -3 becomes 1, while 4 stays 4.
                        remindersService.maxConcurrentReminders = maxConcurrentReminders < 1 ? 1 : maxConcurrentReminders;
                        ReminderListenerAdapter listenerAdapter = null;
                        remindersService.lock = SyncFactories.newLock();
                        // The adapter exists only when the startup has a listener; otherwise the
                        // service gets null.
                        if (reminderListener != null) {
                            listenerAdapter = new ReminderListenerAdapter();
                            listenerAdapter.listener = reminderListener;
                        }
                        remindersService.listenerAdapter = listenerAdapter;

                        TimeToolsSession timeToolsSession = TimeToolsSession.getInstance(userSession);
                        AppScope applicationScope = IgApplicationScope.get();
                        PresenterFactory presenterFactory = LambdaFactory.create(430);
                        PresenterCallback presenterCallback = new PresenterCallback(45);
                        PresenterAction presenterAction = new PresenterAction(105);
                        // The presenter service starts with empty maps for active and pending
                        // presenters and for presenter states. Its lazy state is built by a
                        // PresenterInitializer that refers back to this service.
                        IGPresenterService presenterService = new IGPresenterService();
                        presenterService.userSession = userSession;
                        presenterService.applicationScope = applicationScope;
                        presenterService.presenterFactory = presenterFactory;
                        presenterService.callback = presenterCallback;
                        presenterService.action = presenterAction;
                        presenterService.activePresenters = CommonHelpers.newMap();
                        presenterService.pendingPresenters = CommonHelpers.newMap();
                        presenterService.observer = new PresenterObserver(presenterService);
                        presenterService.lazyState = Lazies.of(new PresenterInitializer(presenterService, 5));
                        presenterService.presenterStates = CommonHelpers.newMap();

                        ReminderId dailyLimitReminderId = DailyLimitReminder.Companion.REMINDER_ID;
                        SessionFunction sessionFunction = new SessionFunction(timeToolsSession, 22);
                        PresenterFunction presenterFunction = new PresenterFunction(presenterService, 46);
                        SessionPredicate sessionPredicate = new SessionPredicate(timeToolsSession, 160);
                        // All four store functions are bound to the same store and to the
                        // daily-limit id. DailyLimitAccess also records which backend was chosen.
                        StoreFunction readFunction = new StoreFunction(78, store, dailyLimitReminderId);
                        StoreFunction writeFunction = new StoreFunction(79, store, dailyLimitReminderId);
                        StoreFunction clearFunction = new StoreFunction(80, store, dailyLimitReminderId);
                        StoreFunction observeFunction = new StoreFunction(81, store, dailyLimitReminderId);
                        DailyLimitAccess dailyLimitAccess = new DailyLimitAccess(0);
                        dailyLimitAccess.storageType = storageType;
                        dailyLimitAccess.readFunction = readFunction;
                        dailyLimitAccess.writeFunction = writeFunction;
                        dailyLimitAccess.clearFunction = clearFunction;
                        dailyLimitAccess.observeFunction = observeFunction;

                        ConfigFunction primaryConfigFunction = new ConfigFunction(25);
                        ConfigFunction secondaryConfigFunction = new ConfigFunction(24);
                        SessionFunction secondarySessionFunction = new SessionFunction(timeToolsSession, 21);
                        ReminderPredicate reminderPredicate = new ReminderPredicate(242);
                        TimeFunction timeFunction = new TimeFunction(100);
                        ReminderLogging logging = ReminderLogging.INSTANCE;
                        // Bundles the session, presenter, time, config and predicate functions
                        // with the daily-limit access and logging, and hands them all to the
                        // service's start call.
                        ReminderStartParams startParams = new ReminderStartParams();
                        startParams.userSession = userSession;
                        startParams.sessionFunction = sessionFunction;
                        startParams.presenterFunction = presenterFunction;
                        startParams.timeFunction = timeFunction;
                        startParams.sessionPredicate = sessionPredicate;
                        startParams.dailyLimitAccess = dailyLimitAccess;
                        startParams.logging = logging;
                        startParams.primaryConfigFunction = primaryConfigFunction;
                        startParams.secondaryConfigFunction = secondaryConfigFunction;
                        startParams.secondarySessionFunction = secondarySessionFunction;
                        startParams.reminderPredicate = reminderPredicate;

                        // Both services are published on the startup before start runs, so they
                        // are already reachable while start is suspended.
                        reminderManagerStartup.remindersService = remindersService;
                        reminderManagerStartup.presenterService = presenterService;
                        // Everything the post-start code needs is saved into fields, and state is
                        // set to 1, immediately before the only suspending call.
                        this.appContext = scheduler;
                        this.nightModeEnabled = nightMode;
                        this.schoolModeEnabled = schoolMode;
                        this.state = 1;
                        // A suspended result goes up unchanged. Otherwise execution falls through
                        // to the post-start step with scheduler and both flags already in locals.
                        if (remindersService.start(startParams, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        RuntimeHelpers.onCoroutineFailure(this);
                        TimeToolsLogger.INSTANCE.error("Failed to create IGRemindersService with error: '" + e.getMessage() + "'");
                        return unit;
                    }
                } else {
                    // On resumption the locals are restored from the fields saved before start. A
                    // failed start result is caught below with the same handling as a setup
                    // failure.
                    schoolMode = this.schoolModeEnabled;
                    nightMode = this.nightModeEnabled;
                    scheduler = this.appContext;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        RuntimeHelpers.onCoroutineFailure(this);
                        TimeToolsLogger.INSTANCE.error("Failed to create IGRemindersService with error: '" + e.getMessage() + "'");
                        return unit;
                    }
                }
                try {
                    ReminderManagerStartup reminderManagerStartup = (ReminderManagerStartup) this.scope;
                    // Runs only if the startup has not already started and at least one mode flag
                    // is set.
                    if (!reminderManagerStartup.isStarted.get() && (nightMode || schoolMode)) {
                        try {
                            UserSession userSession = reminderManagerStartup.userSession;
                            AppBlockingStatusManager blockingStatusManager = (AppBlockingStatusManager) CommonHelpers.getScoped(
                                    userSession, AppBlockingStatusManager.class, new BlockingStatusManagerFactory(userSession, 5));
                            // Each enabled mode emits its own BlockingStatusRequest, whose
                            // callback holds the scheduler and the blocking-status manager.
                            if (nightMode) {
                                NightModeType mode = NightModeType.NIGHT_MODE;
                                BlockingStatusCallback callback = new BlockingStatusCallback(93, scheduler, blockingStatusManager);
                                EventSink requests = blockingStatusManager.requests;
                                BlockingStatusRequest request = new BlockingStatusRequest();
                                request.mode = mode;
                                request.callback = callback;
                                requests.emit(request);
                            }
                            if (schoolMode) {
                                NightModeType mode = NightModeType.SCHOOL_MODE;
                                BlockingStatusCallback callback = new BlockingStatusCallback(94, scheduler, blockingStatusManager);
                                EventSink requests = blockingStatusManager.requests;
                                BlockingStatusRequest request = new BlockingStatusRequest();
                                request.mode = mode;
                                request.callback = callback;
                                requests.emit(request);
                            }
                        } catch (Exception e2) {
                            // A failure here is only reported, and the sleep-settings step below
                            // still runs.
                            ErrorReporting.report(TimeToolsLogger.INSTANCE, LogCategory.DEFAULT,
                                    "Failed to start the Time Tools app blocking status: '" + e2.getMessage() + "'", e2);
                        }
                    }
                    // This step ignores the mode flags; it runs whenever the startup is not yet
                    // started.
                    if (!reminderManagerStartup.isStarted.get()) {
                        try {
                            UserSession userSession = reminderManagerStartup.userSession;
                            ReminderCallback comparisonCallback = new ReminderCallback(reminderManagerStartup, 0);
                            SleepSettingsComparator comparator = (SleepSettingsComparator) CommonHelpers.getScoped(
                                    userSession, SleepSettingsComparator.class,
                                    new SleepSettingsComparatorFactory(18, userSession, comparisonCallback));
                            // The lock and the started and stopped flags ensure the listeners are
                            // registered at most once, and a comparator that was already stopped
                            // is never restarted here.
                            synchronized (comparator) {
                                if (!comparator.started && !comparator.stopped) {
                                    comparator.started = true;
                                    AppForegroundMonitor.addListener(comparator.foregroundListener);
                                    ScreenStateListener screenListener = comparator.screenListener;
                                    ScreenStateMonitor.listeners.addIfAbsent(screenListener);
                                    comparator.eventBus.subscribe(comparator.eventListener, SleepSettingsEvent.class);
                                    // Records whether comparisons were already pending before the
                                    // first compare runs.
                                    RuntimeHelpers.setValue(comparator.hasPendingComparisons,
                                            !CollectionChecks.isEmpty(comparator.pendingComparisons));
                                    try {
                                        // A failed compare is only reported; started stays true
                                        // and the listeners stay registered.
                                        SleepSettingsComparator.compare(comparator);
                                    } catch (Exception e3) {
                                        SleepSettingsComparator.reportError(e3);
                                    }
                                }
                            }
                            // Stored even when the comparator had been started earlier and the
                            // block above was skipped.
                            reminderManagerStartup.sleepModeComparator = comparator;
                        } catch (Exception e3) {
                            ErrorReporting.report(TimeToolsLogger.INSTANCE, LogCategory.DEFAULT,
                                    "Failed to start the Sleep settings comparison", e3);
                        }
                    }
                } catch (Exception e4) {
                    // Catches failures outside the two inner steps and handles them like a setup
                    // failure: notify the runtime helper, then log.
                    RuntimeHelpers.onCoroutineFailure(this);
                    TimeToolsLogger.INSTANCE.error("Failed to create IGRemindersService with error: '" + e4.getMessage() + "'");
                }
                return unit;
            }
        }
    }
}
