/*
 * Builds and starts the per-session reminders service as a suspendable coroutine body, then
 * attaches optional blocking-status listeners and a sleep-settings monitor. On first entry it
 * picks a storage backend from config, collects one dependency entry per enabled reminder in a
 * map, checks that keys and ids are unique, and assembles a RemindersService, an
 * IGRemindersServiceHolder presenter and a ReminderContext. The service and presenter are stored
 * on the holder before start is called; if start suspends, the timer and both mode flags are kept
 * in fields and restored on resume. Setup failures end in a cancel-and-log path, while failures in
 * the later listener and monitor steps are only logged.
 */
package com.dalnera.wellbeing.timetools.reminder;

import X.ActionHandler;
import X.ActionWrapper;
import X.ActivityLauncher;
import X.AppContextProvider;
import X.CacheDirProvider;
import X.CachedFieldReader;
import X.CoroutineContextHolder;
import X.CoroutineDispatcher;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CollectionHelper;
import X.ConfigFlags;
import X.Continuation;
import X.ConstantLambda;
import X.ContextHolder;
import X.DailyLimitDeps;
import X.DatabaseFactory;
import X.DatabaseHolder;
import X.DeviceState;
import X.DispatcherProvider;
import X.DuplicateIdError;
import X.DuplicateKeyError;
import X.ElementAccess;
import X.EventRef;
import X.ExecutorHolder;
import X.FlowHelper;
import X.FullSizeDeps;
import X.FullSizeWarningLookup;
import X.IGRemindersServiceHolder;
import X.IntConstants;
import X.LabelProvider;
import X.ListUtils;
import X.LoadMutexImpl;
import X.LogHelper;
import X.LoggerHolder;
import X.MarkerLogger;
import X.MobileConfigProvider;
import X.ManagerFactory;
import X.NightModeDeps;
import X.PresenterSettingsProvider;
import X.Preconditions;
import X.Function2;
import X.ReminderContext;
import X.ReminderDao;
import X.ReminderDeps;
import X.ReminderDirNames;
import X.ReminderEntry;
import X.ReminderFactory;
import X.ReminderFactorySet;
import X.ReminderListener;
import X.ReminderManager;
import X.ReminderSerializer;
import X.ReminderStore;
import X.ReminderTimer;
import X.ReminderType;
import X.RegistrationRequest;
import X.Registry;
import X.ResultProvider;
import X.ResultUtils;
import X.SchoolModeDeps;
import X.ServiceAdapter;
import X.ServiceFunction;
import X.ServiceOptions;
import X.SettingsChangedEvent;
import X.SettingsFactory;
import X.SettingsListener;
import X.SettingsStore;
import X.SleepModeDeps;
import X.SleepSettingsMonitor;
import X.SplitLoadCallback;
import X.StateFlowInit;
import X.StorageType;
import X.StringFormatter;
import X.SuspendLambda;
import X.TimeConfigFactory;
import X.TimeConfigReader;
import X.TimeUtils;
import X.ValueSupplier;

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
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Coroutine state machine: label 0 runs the whole setup, and any other label is treated as the
 * resume after remindersService.start suspended.
 */
public final class IGRemindersServiceHolder$maybeInitialize$job$1 extends SuspendLambda implements Function2 {
    /**
     * Set to 1 just before start is called, so that a later resume takes the restore branch
     * instead of repeating setup.
     */
    public int label;
    /**
     * Holds the ReminderTimer across the suspension, because the NIGHT_MODE and SCHOOL_MODE
     * listeners built after start need the same timer instance.
     */
    public Object timer;
    /**
     * Saved copy of the night-mode config flag; it decides both whether the night reminder entry
     * is added and whether its listener is registered after start.
     */
    public boolean nightModeEnabled;
    /**
     * Saved copy of the school-mode config flag, used the same way as nightModeEnabled.
     */
    public boolean schoolModeEnabled;
    public final IGRemindersServiceHolder holder;
    public final CoroutineScopeHolder scope;

    public IGRemindersServiceHolder$maybeInitialize$job$1(IGRemindersServiceHolder holder, Continuation completion, CoroutineScopeHolder scope) {
        // Arity 2 matches the two arguments taken by invoke.
        super(2, completion);
        this.holder = holder;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IGRemindersServiceHolder holder = this.holder;
        CoroutineScopeHolder scope = this.scope;
        return new IGRemindersServiceHolder$maybeInitialize$job$1(holder, completion, scope);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds the coroutine for this call and runs its body at once with Unit as the first
        // result.
        return ((IGRemindersServiceHolder$maybeInitialize$job$1) CoroutineUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Compared with the return value of start to decide whether to suspend and return early.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l1: {
            Throwable error;
            l2: {
                Object timerObject;
                boolean nightMode;
                boolean schoolMode;
                l3: {
                    // Fresh start; everything up to the call to start happens only in this branch.
                    if (label == 0) {
                        ResultUtils.unwrap(result);
                        Exception pending;
                        l4: {
                            UserSession session;
                            ReminderSerializer serializer;
                            MobileConfigUnsafeContext context;
                            StorageType storageType;
                            ReminderStore remindersStorage;
                            IGRemindersServiceHolder holder;
                            ReminderTimer reminderTimer;
                            l5: {
                                try {
                                    session = (holder = this.holder).userSession;
                                    // The same config context is later cast to
                                    // MobileConfigUnsafeContext and read for the storage type and
                                    // the concurrency value.
                                    ContextHolder contextHolder = CoroutineUtils.getMobileConfig(session, false);
                                    ScheduledThreadPoolExecutor executor = ExecutorHolder.INSTANCE.get().executor;
                                    TimeConfigReader configReader = TimeConfigFactory.INSTANCE;
                                    long pollInterval = TimeConfigReader.readFrom(contextHolder).getPollInterval();
                                    // One timer, built on the shared executor with the configured
                                    // poll interval, is handed to every deps object and to the
                                    // service itself.
                                    reminderTimer = new ReminderTimer(executor, pollInterval);
                                    timerObject = reminderTimer;
                                    // One serializer instance is shared by whichever storage is
                                    // built and by the RemindersService.
                                    serializer = new ReminderSerializer(10);
                                    context = (MobileConfigUnsafeContext) contextHolder;
                                    // The value Bpe returns here is matched against each
                                    // StorageType's configValue in the search below.
                                    long storageTypeId = context.Bpe(36600354092749299L);
                                    // Look up the configured storage backend, falling back to CASK.
                                    Iterator iterator = StorageType.all.iterator();
                                    Object candidate;
                                    // Linear search: the first StorageType whose configValue
                                    // equals storageTypeId wins, and running out of elements
                                    // leaves candidate null.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((StorageType) candidate).configValue != storageTypeId);
                                    storageType = (StorageType) candidate;
                                    if (storageType == null) {
                                        storageType = StorageType.CASK;
                                    }
                                    // The ordinal selects the backend: 0 is a file store in the
                                    // per-session cache directory, 1 is a file store under the app
                                    // files directory, and 2 is a Room-backed store.
                                    int ordinal = storageType.ordinal();
                                    if (ordinal == 0) {
                                        // The canonical path is taken from the per-session cache
                                        // directory named by ReminderDirNames.DIR_NAME.
                                        String canonicalPath = CacheDirProvider.getInstance().getDirectory(ReminderDirNames.DIR_NAME, session).getCanonicalPath();
                                        Preconditions.checkNotNullString(canonicalPath);
                                        // Both file-backed branches fetch the dispatcher with the
                                        // same id, so the two file stores run their I/O on the
                                        // same dispatcher.
                                        CoroutineDispatcher ioDispatcher = DispatcherProvider.INSTANCE.getDispatcher(479683852);
                                        remindersStorage = new RemindersStorage(canonicalPath, ioDispatcher, serializer);
                                        break l5;
                                    }
                                    if (ordinal == 1) {
                                        File filesDir = AppContextProvider.getInstance().getFilesDir();
                                        // The directory name is per user; for a userId of 42 it
                                        // becomes ig_time_tools_reminder_service_42.
                                        String dirName = StringFormatter.concat("ig_time_tools_reminder_service_", session.userId);
                                        File file = new File(filesDir, dirName);
                                        // The result of mkdirs is not checked; the canonical path
                                        // is read whether or not creation succeeded.
                                        if (!file.exists()) {
                                            file.mkdirs();
                                        }
                                        String canonicalPath = file.getCanonicalPath();
                                        Preconditions.checkNotNullString(canonicalPath);
                                        CoroutineDispatcher ioDispatcher = DispatcherProvider.INSTANCE.getDispatcher(479683852);
                                        remindersStorage = new RemindersStorage(canonicalPath, ioDispatcher, serializer);
                                        break l5;
                                    }
                                    // Any ordinal above 2 stores an IllegalStateException in
                                    // pending, which is thrown further down and ends in the error
                                    // path.
                                    if (ordinal != 2) {
                                        pending = CoroutineUtils.createIllegalState();
                                        break l4;
                                    }
                                    // The database holder is fetched or created once per session,
                                    // so repeated setups for the same session reuse the same DAO.
                                    ReminderDao dao = ((DatabaseHolder) CoroutineUtils.getOrCreate(session, DatabaseHolder.class, new DatabaseFactory(session, 21))).database
                                            .getDao();
                                    Preconditions.checkNotNull(dao);
                                    // The Room store is filled in field by field, each time with
                                    // its own mutex and three new concurrent maps.
                                    RoomRemindersStorage roomStorage = new RoomRemindersStorage();
                                    remindersStorage = roomStorage;
                                    roomStorage.dao = dao;
                                    roomStorage.serializer = serializer;
                                    roomStorage.mutex = new LoadMutexImpl();
                                    roomStorage.ids = CollectionHelper.newConcurrentMap();
                                    roomStorage.names = CollectionHelper.newConcurrentMap();
                                    roomStorage.tags = CollectionHelper.newConcurrentMap();
                                } catch (Exception ex) {
                                    // Any exception while choosing or building storage skips all
                                    // later setup and goes straight to the cancel-and-log path.
                                    error = ex;
                                    break l2;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            AbstractMap map;
                            CoroutineScopeHolder scope;
                            DailyLimitDeps dailyLimitDeps;
                            try {
                                // Maps each reminder's companion key to its ReminderEntry; its
                                // values become the service's reminder list.
                                map = CoroutineUtils.newHashMap();
                                scope = this.scope;
                                Preconditions.checkIndex(scope, 0);
                                // The daily-limit entry is added unconditionally, so the map is
                                // never empty when the service is built.
                                dailyLimitDeps = new DailyLimitDeps();
                                dailyLimitDeps.scope = scope;
                                dailyLimitDeps.timer = reminderTimer;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            SleepModeDeps sleepModeDeps;
                            try {
                                ReminderDeps key = DailyLimitReminder.Companion.key;
                                ActionHandler handler = new ActionHandler(dailyLimitDeps, 8);
                                // A key that is already present is not overwritten; a
                                // DuplicateKeyError is stored in pending and thrown in the shared
                                // throw step.
                                if (map.get(key) != null) {
                                    pending = new DuplicateKeyError(key);
                                    break l4;
                                }
                                map.put(key, new ReminderEntry(handler, null));
                                // The sleep-mode entry is also unconditional, in contrast to the
                                // night, school and full-size entries below.
                                sleepModeDeps = new SleepModeDeps();
                                sleepModeDeps.scope = scope;
                                sleepModeDeps.timer = reminderTimer;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            l7: {
                                NightModeDeps nightDeps;
                                try {
                                    ReminderDeps key = IGSleepModeReminder.Companion.key;
                                    ActionHandler handler = new ActionHandler(sleepModeDeps, 12);
                                    if (map.get(key) != null) {
                                        pending = new DuplicateKeyError(key);
                                        break l4;
                                    }
                                    map.put(key, new ReminderEntry(handler, null));
                                    // When the flag is false the night entry is skipped and
                                    // nightMode stays false, so no NIGHT_MODE listener is
                                    // registered after start.
                                    nightMode = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(session, false), 36332184918913454L);
                                    if (!nightMode) {
                                        break l7;
                                    }
                                    nightDeps = new NightModeDeps();
                                    nightDeps.scope = scope;
                                    nightDeps.timer = reminderTimer;
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    ReminderDeps key = IGNightModeReminder.Companion.key;
                                    ActionWrapper wrapper = new ActionWrapper(nightDeps, 4);
                                    if (map.get(key) != null) {
                                        pending = new DuplicateKeyError(key);
                                        break l4;
                                    }
                                    map.put(key, new ReminderEntry(wrapper, null));
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                            }
                            l8: {
                                SchoolModeDeps schoolDeps;
                                try {
                                    // Read after the night branch on every path, so schoolMode is
                                    // always assigned before it is saved into a field.
                                    schoolMode = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(session, false), 36332184918847917L);
                                    if (!schoolMode) {
                                        break l8;
                                    }
                                    schoolDeps = new SchoolModeDeps();
                                    schoolDeps.scope = scope;
                                    schoolDeps.timer = reminderTimer;
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    ReminderDeps key = IGSchoolModeReminder.Companion.key;
                                    ActionWrapper wrapper = new ActionWrapper(schoolDeps, 5);
                                    if (map.get(key) != null) {
                                        pending = new DuplicateKeyError(key);
                                        break l4;
                                    }
                                    map.put(key, new ReminderEntry(wrapper, null));
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                            }
                            l9: {
                                FullSizeDeps fullSizeDeps;
                                try {
                                    // The full-size warning entry is added only when a lookup
                                    // result exists for the session; unlike the mode flags, this
                                    // choice is not saved for after start.
                                    if (FullSizeWarningLookup.find(session) == null) {
                                        break l9;
                                    }
                                    fullSizeDeps = new FullSizeDeps();
                                    fullSizeDeps.scope = scope;
                                    fullSizeDeps.timer = reminderTimer;
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                try {
                                    ReminderDeps key = CANYFullSizeBlockingWarningReminder.Companion.key;
                                    ActionHandler handler = new ActionHandler(fullSizeDeps, 11);
                                    if (map.get(key) != null) {
                                        pending = new DuplicateKeyError(key);
                                        break l4;
                                    }
                                    map.put(key, new ReminderEntry(handler, null));
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                            }
                            int concurrency;
                            MarkerLogger logger;
                            AbstractCollection ids;
                            Iterator iterator;
                            try {
                                // Read as a long and narrowed to int; values below 1 are raised to
                                // 1 when the service is built.
                                concurrency = (int) context.Bpe(36600354089472493L);
                                // May be null, in which case the service gets no ServiceOptions.
                                logger = holder.logger;
                                Set keys = map.keySet();
                                ids = CoroutineUtils.newArrayList(keys);
                                iterator = keys.iterator();
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            // Reminder ids must be unique; neighbours in the sorted list are compared.
                            l10: {
                                List idList;
                                int index;
                                int size;
                                try {
                                    // The id list starts empty, sized for the keys, and the
                                    // iterator appends each key's id. The sorted list is then
                                    // checked for equal neighbours.
                                    while (iterator.hasNext()) {
                                        ids.add(((ReminderDeps) iterator.next()).getId());
                                    }
                                    idList = ListUtils.toSortedList(ids);
                                    int count = idList.size();
                                    index = 1;
                                    // With zero or one id there is nothing to compare, so the
                                    // neighbour scan is skipped.
                                    if (count <= 1) {
                                        break l10;
                                    }
                                    size = idList.size();
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                                try {
                                    // Equal ids land next to each other after sorting; for sorted
                                    // ids 3, 5, 5 the scan compares 3 with 5 at index 1 and then 5
                                    // with 5 at index 2, which stores DuplicateIdError.
                                    for (; index < size; index++) {
                                        if (ElementAccess.elementAt(idList, index - 1) == ElementAccess.elementAt(idList, index)) {
                                            pending = DuplicateIdError.INSTANCE;
                                            break l4;
                                        }
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break l2;
                                }
                            }
                            RemindersService remindersService;
                            ServiceOptions options;
                            try {
                                // The reminder list is a copy of the map's values, taken after
                                // every conditional entry has been added.
                                List reminders = ListUtils.toList(map.values());
                                Preconditions.checkIndex(reminders, 1);
                                remindersService = new RemindersService();
                                remindersService.scope = scope;
                                remindersService.reminders = reminders;
                                remindersService.storage = remindersStorage;
                                remindersService.timer = reminderTimer;
                                remindersService.serializer = serializer;
                                // A configured value of 0 or less gives a concurrency of 1, and 4
                                // stays 4.
                                remindersService.concurrency = concurrency < 1 ? 1 : concurrency;
                                options = null;
                                // The service receives its own mutex, separate from the one owned
                                // by the Room store.
                                remindersService.mutex = new LoadMutexImpl();
                                // Options are created only when the holder has a logger, and they
                                // are attached in a separate step below.
                                if (logger != null) {
                                    options = new ServiceOptions();
                                    options.logger = logger;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            try {
                                remindersService.options = options;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            SettingsStore settingsStore;
                            IGPresenterService presenter;
                            try {
                                // This settings store is shared by the state adapter, the stop
                                // adapter and the split-load callback built below.
                                settingsStore = SettingsStore.create(session);
                                // The presenter dispatches on the application-wide coroutine
                                // context rather than on the scope this setup runs in.
                                CoroutineContextHolder dispatchContext = IgApplicationScope.getContext();
                                EventRef activityRef = FlowHelper.createEventRef(1451);
                                ActivityLauncher launcher = new ActivityLauncher(42);
                                ConstantLambda clockProvider = new ConstantLambda(122);
                                // The presenter starts with fresh maps for its presentation log,
                                // token index and pending requests.
                                presenter = new IGPresenterService();
                                presenter.userSession = session;
                                presenter.dispatchContext = dispatchContext;
                                presenter.activityProvider = activityRef;
                                presenter.launcher = launcher;
                                presenter.clockProvider = clockProvider;
                                presenter.presentationLog = CoroutineUtils.newHashMap();
                                presenter.tokenIndex = CoroutineUtils.newHashMap();
                                // The settings provider and the state flow initializer both take
                                // the presenter itself, so they are built only after its other
                                // fields are set.
                                presenter.presenterSettings = new PresenterSettingsProvider(presenter);
                                presenter.stateFlow = FlowHelper.createStateFlow(new StateFlowInit(presenter, 4));
                                presenter.pendingRequests = CoroutineUtils.newHashMap();
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ServiceAdapter stateAdapter;
                            ServiceFunction presenterFn;
                            SplitLoadCallback splitCallback;
                            ReminderFactorySet factorySet;
                            try {
                                ReminderDeps key = DailyLimitReminder.Companion.key;
                                stateAdapter = new ServiceAdapter(settingsStore, 20);
                                presenterFn = new ServiceFunction(presenter, 18);
                                splitCallback = new SplitLoadCallback(settingsStore, 130);
                                // All four factories share the daily-limit key and the chosen
                                // storage and differ only in their first constructor argument.
                                ReminderFactory firstFactory = new ReminderFactory(152, key, remindersStorage);
                                ReminderFactory secondFactory = new ReminderFactory(153, key, remindersStorage);
                                ReminderFactory thirdFactory = new ReminderFactory(154, key, remindersStorage);
                                ReminderFactory fourthFactory = new ReminderFactory(155, key, remindersStorage);
                                factorySet = new ReminderFactorySet(0);
                                // The chosen StorageType is recorded on the factory set next to
                                // the factories.
                                factorySet.storageType = storageType;
                                factorySet.firstFactory = firstFactory;
                                factorySet.secondFactory = secondFactory;
                                factorySet.thirdFactory = thirdFactory;
                                factorySet.fourthFactory = fourthFactory;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ReminderContext reminderContext;
                            try {
                                ValueSupplier firstSupplier = new ValueSupplier(72);
                                ValueSupplier secondSupplier = new ValueSupplier(71);
                                ServiceAdapter stopAdapter = new ServiceAdapter(settingsStore, 19);
                                LabelProvider labelProvider = new LabelProvider(228);
                                ResultProvider resultProvider = new ResultProvider(67);
                                DispatcherProvider dispatcher = DispatcherProvider.INSTANCE;
                                // Bundles the session, adapters, presenter function, factories,
                                // suppliers and dispatcher that start receives.
                                reminderContext = new ReminderContext();
                                reminderContext.userSession = session;
                                reminderContext.stateAdapter = stateAdapter;
                                reminderContext.presenterFn = presenterFn;
                                reminderContext.resultProvider = resultProvider;
                                reminderContext.splitCallback = splitCallback;
                                reminderContext.factorySet = factorySet;
                                reminderContext.dispatcher = dispatcher;
                                reminderContext.firstSupplier = firstSupplier;
                                reminderContext.secondSupplier = secondSupplier;
                                reminderContext.stopAdapter = stopAdapter;
                                reminderContext.labelProvider = labelProvider;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                // Set before start so the holder exposes the service and presenter
                                // even while start is suspended; the error path here does not
                                // clear them.
                                holder.remindersService = remindersService;
                                holder.presenter = presenter;
                                // Locals do not survive a suspension, so the timer and both flags
                                // are copied into fields for the resume branch to read.
                                this.timer = timerObject;
                                this.nightModeEnabled = nightMode;
                                this.schoolModeEnabled = schoolMode;
                                this.label = 1;
                                // If start suspends, control returns now and the resume branch
                                // runs later; otherwise execution falls through to the post-start
                                // steps with the locals still in hand.
                                if (remindersService.start(reminderContext, this) == suspended) {
                                    return suspended;
                                }
                                break l3;
                            } catch (Exception ex) {
                                error = ex;
                                break l2;
                            }
                        }
                        try {
                            // Rethrowing pending sends duplicate-key, duplicate-id and bad-storage
                            // errors through the same catch and on to the cancel-and-log path.
                            throw pending;
                        } catch (Exception ex) {
                            error = ex;
                            break l2;
                        }
                    }
                    // Resume branch: restores the values saved before start suspended.
                    schoolMode = this.schoolModeEnabled;
                    nightMode = this.nightModeEnabled;
                    timerObject = this.timer;
                    try {
                        ResultUtils.unwrap(result);
                    } catch (Exception ex) {
                        error = ex;
                        break l2;
                    }
                }
                try {
                    IGRemindersServiceHolder holder = this.holder;
                    // Skipped once the holder is stopped, and also when neither mode flag was
                    // enabled.
                    if (!holder.stopped.get() && (nightMode || schoolMode)) {
                        try {
                            UserSession session = holder.userSession;
                            Preconditions.checkNotNull(session);
                            // The manager is fetched or created once per session and owns the
                            // registry that both listeners are added to.
                            ReminderManager reminderManager = (ReminderManager) CoroutineUtils.getOrCreate(session, ReminderManager.class, new ManagerFactory(session, 0));
                            if (nightMode) {
                                Preconditions.checkNotNull(timerObject);
                                ReminderType type = ReminderType.NIGHT_MODE;
                                // The listener receives the same timer used by the reminders
                                // service, alongside the manager.
                                ReminderListener listener = new ReminderListener(29, timerObject, reminderManager);
                                Registry registry = reminderManager.registry;
                                RegistrationRequest request = new RegistrationRequest();
                                request.type = type;
                                request.listener = listener;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                registry.register(request);
                            }
                            // Checked separately from night mode, so both listeners can be
                            // registered in one run.
                            if (schoolMode) {
                                Preconditions.checkNotNull(timerObject);
                                ReminderType type = ReminderType.SCHOOL_MODE;
                                ReminderListener listener = new ReminderListener(30, timerObject, reminderManager);
                                Registry registry = reminderManager.registry;
                                RegistrationRequest request = new RegistrationRequest();
                                request.type = type;
                                request.listener = listener;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                registry.register(request);
                            }
                        } catch (Exception ex) {
                            // A failure while registering either listener is logged and does not
                            // stop the sleep-monitor step below.
                            LoggerHolder logger = LoggerHolder.INSTANCE;
                            String message = StringFormatter.concat("Failed to start the Time Tools app blocking status: '",
                                    ex.getMessage(), "'");
                            LogHelper.logWithThrowable(logger, IntConstants.ERROR, message, ex);
                        }
                    }
                    // Rechecks stopped, so a stop that happened during listener registration still
                    // skips the monitor; this step does not depend on the mode flags.
                    if (!holder.stopped.get()) {
                        try {
                            UserSession session = holder.userSession;
                            ActionWrapper factory = new ActionWrapper(holder, 2);
                            Preconditions.checkNotNull(session);
                            // One monitor per session; the factory is given a wrapper around this
                            // holder for when the monitor is first created.
                            SleepSettingsMonitor sleepMonitor = (SleepSettingsMonitor) CoroutineUtils.getOrCreate(session, SleepSettingsMonitor.class, new SettingsFactory(5, factory, session));
                            // The lock plus the started and stopped checks make the start steps
                            // run at most once per monitor and never after it has been stopped.
                            synchronized (sleepMonitor) {
                                if (!sleepMonitor.started && !sleepMonitor.stopped) {
                                    sleepMonitor.started = true;
                                    boolean enabled = ConfigFlags.enabled;
                                    ConfigFlags.register(sleepMonitor.prefs);
                                    SettingsListener settingsListener = sleepMonitor.listener;
                                    boolean gateEnabled = DeviceState.enabled;
                                    Preconditions.checkNotNull(settingsListener);
                                    // addIfAbsent keeps the device-state listener list free of
                                    // duplicate entries for the same listener.
                                    DeviceState.listeners.addIfAbsent(settingsListener);
                                    sleepMonitor.eventBus.subscribe(sleepMonitor.subscriber, SettingsChangedEvent.class);
                                    // The sleep-enabled flag is set from whether the monitor's
                                    // current settings are non-empty, before the first refresh
                                    // runs.
                                    CachedFieldReader.setFlag(sleepMonitor.sleepEnabled, !TimeUtils.isEmpty(sleepMonitor.settings));
                                    // A failing refresh is logged, and the monitor still counts as
                                    // started.
                                    try {
                                        SleepSettingsMonitor.refresh(sleepMonitor);
                                    } catch (Exception ex) {
                                        SleepSettingsMonitor.logError(ex);
                                    }
                                }
                            }
                            // Assigned even when the monitor had already been started by an
                            // earlier run.
                            holder.sleepMonitor = sleepMonitor;
                        } catch (Exception ex) {
                            LogHelper.logWithThrowable(LoggerHolder.INSTANCE, IntConstants.ERROR, "Failed to start the Sleep settings comparison", ex);
                        }
                    }
                    // Normal completion skips the cancel-and-log path.
                    break l1;
                } catch (Exception cause) {
                    error = cause;
                }
            }
            // Shared error path for every setup failure: passes this coroutine to
            // CachedFieldReader.cancel and then logs the exception's message.
            CachedFieldReader.cancel(this);
            LoggerHolder.INSTANCE.logError(StringFormatter.concat("Failed to create IGRemindersService with error: '", error.getMessage(), "'"));
        }
        // Both success and the handled error path finish with Unit, so the errors caught above are
        // never rethrown to the caller.
        return Unit.INSTANCE;
    }
}
