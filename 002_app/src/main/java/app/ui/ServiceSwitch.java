/*
 * Wraps twenty-one zero-argument actions in one Kotlin Function0: the kind passed to the
 * constructor picks a branch of invoke(), and that branch casts target to the type it needs. Most
 * branches build a per-session object, wire its collaborators, executors or coroutine scopes, and
 * return it. Others return a Boolean computed from config, network or device state, or run a side
 * effect and return Unit. Kinds 2, 4, 10 and 11 leave their answer in a shared local flag, which
 * is boxed and returned after the switch. The object keeps no state beyond kind and target, so
 * each invoke() call recomputes or rebuilds its result.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.common.session.UserSession;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;
import com.dalnera.explore.flashcache.invalidation.UserPreferencesExploreFlashCacheMarkerStore;
import com.dalnera.location.impl.LocationPluginImpl;
import com.dalnera.screentime.IGScreenTimeApi;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.dalnera.zero.headers.IGZeroHeadersConfigFetch;
import com.dalnera.zero.headers.IGZeroHeadersPing;
import com.dalnera.zero.headers.IGZeroHeadersSideEffects;
import com.dalnera.zero.headers.IGZeroHeadersStorage;
import com.meta.foa.barcelona.performancelogging.messagingready.BcnFOAMessagingReadyLogger;
import com.meta.foa.instagram.performancelogging.mobileboost.IGFOAMobileBoostRegister;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.sponsored.asyncads.userjourney.UserJourneyPayload;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

/**
 * A target of the wrong type for the chosen kind fails with ClassCastException at the cast in
 * invoke(), not at construction.
 */
public final class ServiceSwitch extends BaseLambda implements Function0 {
    /**
     * Branch selector read by invoke(); 0 through 19 have their own cases and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected branch; depending on kind it is a session, a lifecycle owner, a
     * holder of some state, or a value returned as is (kind 9).
     */
    public final Object target;

    /**
     * Stores the pair unchanged; nothing is validated here, so a mismatch between kind and target
     * only shows when invoke() runs.
     */
    @NeverInline
    public ServiceSwitch(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Boolean-valued branches break out of the switch and share the single return at the end;
     * every other branch returns from inside its case.
     */
    @Override
    public final Object invoke() {
        UserSession session;
        BcnFOAMessagingReadyLogger logger;
        MessagingDataSource dataSource;
        StartType startType;
        Object result;
        boolean flag;
        // Each case is independent; a case sets flag only when it ends in break.
        switch (kind) {
            case 0:
                // Delegates to the target's own getValue(), so the result is whatever that source
                // holds at call time.
                return ((ValueSource) target).getValue();
            case 1:
                return ItemResolver.resolve(((ItemHolder) target).item);
            case 2:
                // Reads the enabled field at call time rather than capturing it, so later changes
                // to the target are seen.
                flag = ((FeatureState) target).enabled;
                break;
            case 3:
                ((Initializer) target).initialize();
                return Unit.INSTANCE;
            case 4:
                // True only if the registration store for this session reports that a registration
                // exists.
                flag = BcnHatchHostRegistrationStore.getInstance((UserSession) target).isRegistered();
                break;
            case 5:
                // Looks up one config value in the config context of the fetcher's session and
                // returns it without interpretation.
                return MiscUtils.getConfigValue(
                        MobileConfigs.contextFor(((BcnMDCoreNetworkFetcher) target).userSession),
                        2342167918463569205L);
            case 6:
                {
                    // Builds an invalidation helper: flash cache, serial executor, a marker store
                    // with lazily loaded preferences, a store function and a callback are assigned
                    // before the object is returned.
                    UserSessionLifecycleOwner owner = (UserSessionLifecycleOwner) target;
                    SessionStore sessionStore = SessionStore.get(owner);
                    FlashCache flashCache = FlashCaches.forOwner(owner);
                    SerialExecutor executor = DispatcherRegistry.INSTANCE.newSerialExecutor(272551949);
                    MarkerPrefsFunction prefsFunction = new MarkerPrefsFunction(owner, 13);
                    UserPreferencesExploreFlashCacheMarkerStore store = new UserPreferencesExploreFlashCacheMarkerStore();
                    store.prefs = Lazies.lazyOf(prefsFunction);
                    // A write to a volatile field; under the Java memory model it orders the field
                    // stores above ahead of later stores, including the one that publishes the
                    // object.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    StoreFunction storeFunction = new StoreFunction(sessionStore, 10);
                    CodedFunction callback = new CodedFunction(85);
                    ExploreFlashCacheInvalidation invalidation = new ExploreFlashCacheInvalidation();
                    result = invalidation;
                    invalidation.flashCache = flashCache;
                    invalidation.executor = executor;
                    invalidation.markerStore = store;
                    invalidation.storeFunction = storeFunction;
                    invalidation.callback = callback;
                    // Timestamps start at zero for both read and write, so the first comparison
                    // against any real time treats the cache as never read or written.
                    InvalidationTimestamps timestamps = new InvalidationTimestamps(0);
                    timestamps.lastRead = 0L;
                    timestamps.lastWrite = 0L;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The timestamps are held in a mutable state flow, and a concurrent map holds
                    // pending work, so several threads can update them.
                    invalidation.timestamps = StateFlows.mutableOf(timestamps);
                    invalidation.pending = ConcurrentCollections.newMap();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
            case 7:
                {
                    // Builds a screen time state holding the session and the on-device
                    // personalization setting read once from the search store.
                    UserSession userSession = (UserSession) target;
                    ScreenTimeState state = new ScreenTimeState();
                    state.userSession = userSession;
                    PersonalizationHolder holder = new PersonalizationHolder();
                    holder.setting = SearchStoreManager.getInstance(userSession)
                            .getSetting(PersonalizationKey.ON_DEVICE_PERSONALIZATION);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.personalization = holder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 8:
                {
                    // Only a lifecycle owner that is itself a UserSession is handled; any other
                    // owner type yields null.
                    UserSessionLifecycleOwner owner = ((ActivityContext) target).userSessionLifecycleOwner;
                    if (owner instanceof UserSession) {
                        UserSession userSession = (UserSession) owner;
                        if (userSession != null) {
                            // Asks the location plugin for the last known location under a fixed
                            // caller name and caller tag.
                            Location lastLocation = ((LocationPluginImpl) ServiceRegistry.getService(235))
                                    .getLastLocation(userSession, "IGTigonCellLevelVisitationLogger",
                                    LocationCaller.IG_NETWORK_INSIGHT);
                            if (lastLocation == null) {
                                return null;
                            }
                            // The Location copy constructor gives the caller its own instance, so
                            // later changes to the plugin's object do not reach the returned
                            // value.
                            Location location = new Location(lastLocation);
                            return new LastLocation(location);
                        }
                    }
                    return null;
                }
            case 9:
                // Identity branch: returns the constructor argument unchanged.
                return target;
            case 10:
                {
                    Context context = ((ActivityContext) target).context;
                    // Objects.equals makes a null network description compare unequal, so no
                    // active network yields false rather than an exception.
                    flag = Objects.equals(
                            ActiveNetworkInfo.describe(ActiveNetworkInfo.getActiveNetwork(context)).first, "wifi");
                    break;
                }
            case 11:
                {
                    // Three flag checks and a comma-separated config string decide the result; the
                    // SDK level only matters when the override check is off.
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object owner = target;
                    FlagCheck overrideCheck = FlagCheck.of(owner, 1038);
                    FlagCheck legacyCheck = FlagCheck.of(owner, 1039);
                    FlagCheck propertyCheck = FlagCheck.of(owner, 1040);
                    ConfigStringFunction allowedValues = new ConfigStringFunction(owner, 106);
                    flag = false;
                    // Flag becomes true only when the override check is false and either the
                    // device runs SDK 33 or newer or the legacy check is false. Example: SDK 31
                    // with legacy check true keeps it false.
                    if (!SharedOps.invokeBoolean(overrideCheck)
                            && (sdkInt >= 33 || !SharedOps.invokeBoolean(legacyCheck))) {
                        flag = true;
                        // Without the property check the flag stays true; with it, the device
                        // property can still veto it.
                        if (SharedOps.invokeBoolean(propertyCheck)) {
                            Object property;
                            // Any throwable from reading the property becomes a failure value
                            // instead of propagating, so a failed read leaves the flag true.
                            try {
                                property = DeviceProperty.read().value;
                            } catch (Throwable e) {
                                property = RuntimeUtils.createFailure(e);
                            }
                            // A failure result and a null value both leave raw null, skipping the
                            // veto.
                            boolean failed = property instanceof ResultFailure;
                            String normalized = null;
                            String raw = (String) (failed ? null : property);
                            if (raw != null) {
                                // Locale.ROOT keeps lowercasing independent of the device locale,
                                // so the comparison with config values behaves the same
                                // everywhere.
                                Locale locale = Locale.ROOT;
                                String lowerCase = raw.toLowerCase(locale);
                                // Empty strings and "n/a" count as no value. Example: "ABC"
                                // becomes "abc" and is matched; "N/A" becomes "n/a" and is
                                // dropped.
                                if (lowerCase.length() != 0 && !lowerCase.equals("n/a")) {
                                    normalized = lowerCase;
                                }
                            }
                            if (normalized != null) {
                                // A property value listed in the comma-separated config turns the flag off
                                SplitSequence parts = StringSplitter.split((CharSequence) allowedValues.invoke(),
                                        new char[]{','});
                                // Example: with property "abc" and config "xyz,abc", the second
                                // part matches and the flag is set to false; the loop stops at the
                                // first match.
                                Iterator iterator = new SplitIterator(parts);
                                while (iterator.hasNext()) {
                                    if (normalized.equals(iterator.next())) {
                                        flag = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case 12:
                {
                    // Assembles a quiet-mode state: a session-scoped screen time API, flag-derived
                    // limits and two coroutine scopes.
                    UserSession userSession = (UserSession) target;
                    Object cache = userSession.getComponent(ScreenTimeCache.class);
                    ScreenTimeDefaults defaults = QuietModeState.DEFAULTS;
                    // Two configs with the same defaults, limit 15, step 1 and a new empty item
                    // list are handed to the API factory as separate objects.
                    CacheConfig primaryConfig = new CacheConfig();
                    primaryConfig.defaults = defaults;
                    primaryConfig.limit = 15L;
                    primaryConfig.step = 1L;
                    primaryConfig.items = CommonUtils.newArrayList();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    CacheConfig secondaryConfig = new CacheConfig();
                    secondaryConfig.defaults = defaults;
                    secondaryConfig.limit = 15L;
                    secondaryConfig.step = 1L;
                    secondaryConfig.items = CommonUtils.newArrayList();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // getOrCreate keeps one API per session and class, so the factory and its
                    // configs matter only the first time this runs for a session.
                    IGScreenTimeApi api = (IGScreenTimeApi) CommonUtils.getOrCreate(userSession, IGScreenTimeApi.class,
                            new ScreenTimeApiFactory(30, primaryConfig, cache, userSession, defaults, secondaryConfig));
                    QuietModeState state = new QuietModeState();
                    state.userSession = userSession;
                    state.api = api;
                    QuietModeFlagHolderFactory factory = QuietModeFlagHolder.FACTORY;
                    QuietModeFlagHolder flags = QuietModeFlagHolderFactory.create(
                            MobileConfigs.unsafeContextFor(userSession, false));
                    state.flags = flags;
                    state.enabled = flags.isEnabled();
                    // Configured values are clamped to lower bounds
                    int minimumCount = (int) flags.getMinimumCount();
                    // Each value is narrowed from long to int before the floor is applied.
                    // Example: a minimum count of 1 becomes 3, an interval of 90 stays 90, a
                    // cooldown of 10 becomes 30.
                    state.minimumCount = minimumCount < 3 ? 3 : minimumCount;
                    int intervalSeconds = (int) flags.getIntervalSeconds();
                    state.intervalSeconds = intervalSeconds < 60 ? 60 : intervalSeconds;
                    int cooldownSeconds = (int) flags.getCooldownSeconds();
                    state.cooldownSeconds = cooldownSeconds < 30 ? 30 : cooldownSeconds;
                    DispatcherProvider dispatchers = DispatcherRegistry.INSTANCE;
                    // Both scopes are created from dispatchers requested with the same identifier
                    // and parallelism argument, one from each dispatcher factory.
                    state.scope = CoroutineScopes.create(dispatchers.newDispatcher(487035921, 3));
                    state.secondaryScope = CoroutineScopes.create(dispatchers.newSecondaryDispatcher(487035921, 3));
                    // The state starts as not started with no pending value; these atomics let
                    // concurrent callers coordinate a single start.
                    state.started = RuntimeUtils.newAtomicBoolean(false);
                    state.pending = new AtomicReference<>();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }
            case 13:
                {
                    // Increments the counter unless the suppressed flag is true; the result is
                    // always Unit.
                    BlockingState state = ((BlockingHelper) target).state;
                    if (!BooleanChecks.isTrue(state.suppressed)) {
                        state.counter.incrementAndGet();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Decides whether to show an in-app upsell, and if so records an impression
                    // timestamp and logs an impression event.
                    InstagramTimeSpentManagerImpl manager = (InstagramTimeSpentManagerImpl) target;
                    UserPreferencesProvider preferences = UserPreferences.PROVIDER;
                    UserSession userSession = manager.userSession;
                    // Breaking out of this labeled block means eligible; reaching its end without
                    // a break falls back to a preference check that can return early.
                    eligible:
                    {
                        // The time-window path applies only when the session never enabled quiet
                        // mode, settings report enabled as exactly false, and there are no
                        // schedules.
                        if (!preferences.forSession(userSession).getBoolean("HAS_EVER_ENABLED_QUIET_MODE", false)) {
                            Boolean disabled = false;
                            ScreenTimeSettings settings = manager.screenTimeSettings;
                            if (disabled.equals(settings.getEnabled())) {
                                List schedules = settings.getSchedules();
                                if (schedules == null || schedules.isEmpty()) {
                                    UserSession helperSession = new QuietModeSessionHelper(userSession).userSession;
                                    long startOffset = CommonUtils.getLong(
                                            MobileConfigs.unsafeContextFor(helperSession, false), 36594152154334751L);
                                    long endOffset = CommonUtils.getLong(
                                            MobileConfigs.unsafeContextFor(helperSession, false), 36594152154203678L);
                                    // Day start and now are both in seconds, so the offsets read
                                    // from config are combined with second-based timestamps.
                                    long dayStart = DayClock.startOfDayMillis() / 1000L;
                                    long windowStart = SharedOps.localTimeFor(0, dayStart, startOffset);
                                    // A start offset at or past the end offset selects 1 instead
                                    // of 0 as the first argument, so an end that would precede the
                                    // start is computed differently from a same-day window.
                                    long windowEnd = SharedOps.localTimeFor(startOffset >= endOffset ? 1 : 0, dayStart,
                                            endOffset);
                                    long now = System.currentTimeMillis() / 1000L;
                                    // Now must be strictly after the window start and strictly
                                    // before its end, and a config boolean must be on. Example:
                                    // start 1000, end 2000 accepts 1001 through 1999.
                                    if (windowStart + 1L <= now && now < windowEnd
                                            && CommonUtils.getBoolean(MobileConfigs.unsafeContextFor(userSession, false),
                                            36312677177427840L)) {
                                        break eligible;
                                    }
                                }
                            }
                        }
                        // Fallback path: without the window match, only this stored preference
                        // lets the branch continue; otherwise nothing is shown or logged.
                        if (!preferences.forSession(userSession).getBoolean(StringPool.get(253), false)) {
                            return Unit.INSTANCE;
                        }
                    }
                    ServiceRegistry.getService(289);
                    // Stored impression timestamps for the key are counted first; a missing key or
                    // a null list counts as zero impressions.
                    AbstractMap storedLists = TimestampListStore.read(SessionPreferences.get(userSession));
                    AbstractCollection impressions;
                    if (!storedLists.containsKey("quiet_mode_in_app_notification")
                            || (impressions = (AbstractCollection) storedLists.get("quiet_mode_in_app_notification")) == null) {
                        impressions = CommonUtils.newArrayList();
                    }
                    // Shows at most the configured number of impressions; with a limit of 3 and
                    // three stored timestamps nothing happens.
                    if (impressions.size() < CommonUtils.getInt(MobileConfigs.unsafeContextFor(userSession, false),
                            36594152155121188L)) {
                        Context context = AppContext.get();
                        PushManager.ensureRegistered();
                        context.getDrawable(R.drawable.moon_with_circle_background);
                        ServiceRegistry.getService(289);
                        // The map is read again, the new timestamp appended, and the map written
                        // back under the same key.
                        long now = System.currentTimeMillis() / 1000L;
                        HashMap lists = TimestampListStore.read(SessionPreferences.get(userSession));
                        ArrayList updated;
                        LinkedList recent;
                        // An absent key and a present key with null value both produce a
                        // one-element list holding now.
                        if (lists.containsKey("quiet_mode_in_app_notification")) {
                            ArrayList stored = (ArrayList) lists.get("quiet_mode_in_app_notification");
                            if (stored == null) {
                                updated = CommonUtils.newArrayList();
                                ListUtils.addLong(updated, now);
                            } else {
                                recent = new LinkedList<>(stored);
                                // Keep at most ten impression timestamps, dropping the oldest
                                while (!recent.isEmpty() && recent.size() >= 10L) {
                                    // Removing while the size is at least ten and then appending
                                    // keeps at most ten. Example: ten stored become nine, then ten
                                    // with now last.
                                    recent.removeFirst();
                                }
                                recent.addLast(now);
                                updated = RuntimeUtils.toArrayList(recent);
                            }
                        } else {
                            recent = new LinkedList<>();
                            recent.addLast(now);
                            updated = RuntimeUtils.toArrayList(recent);
                        }
                        // Only the impression list key is replaced; other lists in the map are
                        // written back unchanged.
                        lists.put("quiet_mode_in_app_notification", updated);
                        TimestampListStore.write(SessionPreferences.get(userSession), lists);
                        // The event below describes the quiet-mode state at the moment of the
                        // impression, taken from a fresh session helper.
                        EventLoggerFactory eventLogger = EventLoggerFactory.create(new EventLoggerCallback(), userSession);
                        MobileConfigContext configContext = MobileConfigs.unsafeContextFor(userSession, false);
                        QuietModeSessionHelper helper = new QuietModeSessionHelper(userSession);
                        long sessionLength = manager.getCurrentSessionLength();
                        QuietModePauseWindowInfo pauseWindow = helper.getPauseWindowInfo();
                        // With no pause window both bounds stay zero, so the duration passed below
                        // is zero too.
                        long pauseEnd = 0L;
                        long pauseStart;
                        if (pauseWindow != null) {
                            pauseStart = pauseWindow.startTimestamp;
                            pauseEnd = pauseWindow.endTimestamp;
                        } else {
                            pauseStart = 0L;
                        }
                        // Enabled and paused status are passed into the event constructor; the
                        // intervals and pause details are added as separate fields.
                        boolean enabled = BooleanUtils.unbox(helper.settings.getEnabled());
                        boolean paused = helper.isPausedAt(System.currentTimeMillis() / 1000L);
                        long startInterval = helper.getStartInterval();
                        long endInterval = helper.getEndInterval();
                        boolean hasPauseWindow = CommonUtils.isNotNull(pauseWindow);
                        List pauseIntervals = helper.getPauseIntervals();
                        ConfigAccessMode accessMode = ConfigAccessMode.DEFAULT;
                        MobileConfigUnsafeContext unsafeConfig = (MobileConfigUnsafeContext) configContext;
                        // The config boolean and impression limit that gated this branch are
                        // logged as strings in an extras map under a pooled key.
                        StringPair enabledPair = CommonUtils.pairOf("upsell_in_app_notif_enabled",
                                String.valueOf(unsafeConfig.getBooleanValueFor(accessMode, 36312677177427840L)));
                        Map extras = MiscUtils.mapOf("in_app_upsell_impressions_limit",
                                String.valueOf(unsafeConfig.getLongValueFor(accessMode, 36594152155121188L)), enabledPair);
                        ImpressionEvent event = SharedOps.newImpressionEvent(eventLogger,
                                "ig_quiet_mode_in_app_upsell_impression", enabled, paused);
                        event.putLong("start_interval", startInterval);
                        event.putLong("end_interval", endInterval);
                        SharedOps.putPauseWindowExtras(event, pauseStart, hasPauseWindow);
                        // The pause duration is derived as end minus start. Example: a window from
                        // 1000 to 1600 logs 600.
                        SharedOps.putPauseIntervalsExtras(event, pauseEnd, pauseIntervals, pauseEnd - pauseStart);
                        SharedOps.putSessionExtras(event, sessionLength, "in_app_upsell");
                        String extrasKey = StringPool.get(332);
                        event.extras.putMap(extrasKey, extras);
                        event.log();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Builds a screen time runtime whose limitOrder ranks limit types by their
                    // position in one of two fixed lists.
                    UserSession userSession = (UserSession) target;
                    ScreenTimeSettings settings = ScreenTimeSettings.getInstance(userSession);
                    int blocking;
                    // Blocking mode needs both the VA mode and a blocking setting equal to true; a
                    // null or false setting selects the non-blocking list.
                    if (settings.getMode() == ScreenTimeMode.VA) {
                        Boolean blockingEnabled = settings.getBlockingEnabled();
                        blocking = 1;
                        if (!CommonUtils.isEqual(blockingEnabled, true)) {
                            blocking = 0;
                        }
                    } else {
                        blocking = 0;
                    }
                    // The blocking list has three types and the other seven; list position becomes
                    // the rank, so earlier types come first.
                    IndexedIterable indexed = IndexedLists.withIndex(Arrays.asList(blocking != 0
                            ? new LimitType[]{LimitType.VIRGINIA_BLOCKING_DAILY_LIMIT, LimitType.BLOCKING_SLEEP_MODE,
                            LimitType.SLEEP_MODE}
                            : new LimitType[]{LimitType.WARNING_LABEL, LimitType.FULL_SIZE_BLOCKING_WARNING,
                            LimitType.ONBOARDING_ACCOUNT_DAILY_LIMIT, LimitType.BLOCKING_SLEEP_MODE,
                            LimitType.BLOCKING_DAILY_LIMIT, LimitType.SLEEP_MODE, LimitType.DAILY_LIMIT}));
                    // Example: in blocking mode VIRGINIA_BLOCKING_DAILY_LIMIT maps to 0,
                    // BLOCKING_SLEEP_MODE to 1 and SLEEP_MODE to 2; LinkedHashMap keeps that
                    // insertion order.
                    LinkedHashMap limitOrder = RuntimeUtils.newLinkedHashMap(MapSizing.capacityFor(indexed));
                    for (IndexedItem item : (Iterable<IndexedItem>) indexed) {
                        int index = item.index;
                        MapUtils.putIndex(item.value, limitOrder, index);
                    }
                    // The active set is concurrent; the pending and shown lists start empty.
                    ScreenTimeRuntime runtime = new ScreenTimeRuntime();
                    runtime.limitOrder = limitOrder;
                    runtime.userSession = userSession;
                    runtime.activeLimits = ConcurrentHashMap.newKeySet();
                    runtime.pendingLimits = CommonUtils.newArrayList();
                    runtime.shownLimits = CommonUtils.newArrayList();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return runtime;
                }
            case 16:
                {
                    UserSession userSession = (UserSession) target;
                    // Opens a trace section around the construction below when tracing is on; both
                    // exits close it.
                    if (CommonUtils.isTracingEnabled()) {
                        TraceSection.begin("IgZeroHeadersManager.init", 1366025121);
                    }
                    // Builds a zero-headers state from a config fetcher, a ping helper,
                    // per-session storage, side effects and a config request.
                    try {
                        IGZeroHeadersConfigFetch configFetch = new IGZeroHeadersConfigFetch();
                        configFetch.userSession = userSession;
                        configFetch.connectivityManager = UserSessionLifecycleOwner.getContext(userSession)
                                .getSystemService("connectivity");
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        IGZeroHeadersPing ping = new IGZeroHeadersPing();
                        MobileConfigUnsafeContext mobileConfig =
                                (MobileConfigUnsafeContext) (ping.mobileConfig = MobileConfigs.contextFor(userSession));
                        // Ping timing and limits are read from config once, here; later config
                        // changes do not reach this instance.
                        ping.pingIntervalSeconds = mobileConfig.getLongValue(36599112847593401L);
                        ping.supplementaryEnabled = mobileConfig.getBooleanValue(36317637871019200L);
                        ping.retryIntervalSeconds = mobileConfig.getLongValue(36599112847527864L);
                        ping.requestTimeoutSeconds = mobileConfig.getLongValue(36599112847462327L);
                        ping.maxFailureCount = mobileConfig.getLongValue(36599112847986619L);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Storage is shared per session through getOrCreate, unlike the other
                        // parts, which are new on every call.
                        IGZeroHeadersStorage storage = (IGZeroHeadersStorage) CommonUtils.getOrCreate(userSession,
                                IGZeroHeadersStorage.class, new LazyInitializer(userSession, 6));
                        IGZeroHeadersSideEffects sideEffects = new IGZeroHeadersSideEffects();
                        sideEffects.userSession = userSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        HeadersConfigRequest configRequest = new HeadersConfigRequest();
                        configRequest.userSession = userSession;
                        HeadersConfigEntry entry = FeatureFlagProvider.get(userSession)
                                .getEntry(FeatureFlagKey.HEADERS_CONFIG_FETCH);
                        // The request's creation id is null when no feature flag entry exists for
                        // the config fetch key.
                        configRequest.creationId = entry != null ? entry.creationId : null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ZeroHeadersState state = new ZeroHeadersState();
                        result = state;
                        state.configFetch = configFetch;
                        state.ping = ping;
                        state.storage = storage;
                        state.sideEffects = sideEffects;
                        state.configRequest = configRequest;
                        // The most recent entry starts empty with no headers and timestamp zero.
                        MostRecentZeroHeadersEntry mostRecent = new MostRecentZeroHeadersEntry();
                        mostRecent.headers = null;
                        mostRecent.timestamp = 0L;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        state.mostRecentEntry = mostRecent;
                        state.entries = ConcurrentCollections.newMap();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (Throwable e) {
                        // Closes the trace section before rethrowing, so a failure during
                        // construction does not leave it open.
                        if (Systrace.A0F()) {
                            TraceSection.end(-573226189);
                        }
                        throw e;
                    }
                    // Both paths return the same state; the check only decides whether the section
                    // is closed.
                    if (Systrace.A0F()) {
                        TraceSection.end(253328342);
                        return result;
                    }
                    return result;
                }
            case 17:
                {
                    // Resets the factory on each call, then reports a warm start when both a
                    // logger and a data source exist.
                    ZebraLoggerModuleImpl.warmStartLoggerFactory = new LoggerFactory(0);
                    session = (UserSession) target;
                    BcnFOAMessagingReadyLogger foundLogger = ZebraLoggerModuleImpl.getLogger(session);
                    // The variable is declared with the logger type, so this test only screens out
                    // null.
                    boolean isMessagingLogger = foundLogger instanceof BcnFOAMessagingReadyLogger;
                    logger = null;
                    if (isMessagingLogger) {
                        logger = foundLogger;
                    }
                    dataSource = MessagingReadyState.dataSource;
                    // Without a data source or a logger nothing is logged and Unit is returned.
                    if (dataSource != null && logger != null) {
                        startType = StartType.WARM_START;
                        logger.onStartFlow(session, startType, dataSource);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Same steps as the warm-start branch, except the flow is reported as a hot
                    // start.
                    ZebraLoggerModuleImpl.warmStartLoggerFactory = new LoggerFactory(0);
                    session = (UserSession) target;
                    BcnFOAMessagingReadyLogger foundLogger = ZebraLoggerModuleImpl.getLogger(session);
                    boolean isMessagingLogger = foundLogger instanceof BcnFOAMessagingReadyLogger;
                    logger = null;
                    if (isMessagingLogger) {
                        logger = foundLogger;
                    }
                    dataSource = MessagingReadyState.dataSource;
                    // Reports only when both values are present; otherwise returns Unit silently.
                    if (dataSource != null && logger != null) {
                        startType = StartType.HOT_START;
                        logger.onStartFlow(session, startType, dataSource);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    UserSession userSession = (UserSession) target;
                    // Returns a new register on every call; nothing is cached here.
                    return new IGFOAMobileBoostRegister(userSession);
                }
            default:
                {
                    // Default branch: builds a header source lookup tied to the owner's shared
                    // holder and loader and starts it before returning.
                    Class<ZeroHeadersHolder> holderClass = ZeroHeadersHolder.class;
                    UserSessionLifecycleOwner owner = (UserSessionLifecycleOwner) target;
                    // Holder and loader come from getOrCreate, so one of each per owner is reused
                    // by every lookup built here.
                    ZeroHeadersHolder holder = (ZeroHeadersHolder) CommonUtils.getOrCreate(owner, holderClass,
                            new HolderProvider(owner, 42));
                    ZeroHeadersLoader loader = (ZeroHeadersLoader) CommonUtils.getOrCreate(owner,
                            ZeroHeadersLoader.class, new LoaderProvider(owner, 30));
                    HeaderState headerState = holder.state;
                    HolderFunction holderFunction = new HolderFunction(holder, 32);
                    DispatcherProvider dispatchers = DispatcherRegistry.INSTANCE;
                    DispatcherContext defaultContext = dispatchers.defaultContext;
                    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                    // Adds a logging exception handler to the default dispatcher context so
                    // failures in the lookup's coroutines are handled there.
                    ScopeContext scopeContext = ContextUtils.plus(defaultContext,
                            new LoggingExceptionHandler(handlerKey, 4));
                    ZeroHeadersHeaderSourceLookupV7 lookup = new ZeroHeadersHeaderSourceLookupV7();
                    lookup.loader = loader;
                    lookup.holderFunction = holderFunction;
                    lookup.scopeContext = scopeContext;
                    // The lookup starts with a fresh event channel, a default journey payload, two
                    // empty concurrent sets and three empty maps.
                    lookup.events = new EventChannel<>();
                    DefaultJourneyState journeyState = DefaultJourneyState.INSTANCE;
                    DefaultJourneyStage journeyStage = DefaultJourneyStage.INSTANCE;
                    UserJourneyPayload payload = new UserJourneyPayload();
                    payload.state = journeyState;
                    payload.stage = journeyStage;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lookup.payload = payload;
                    lookup.activeSources = ConcurrentCollections.newSet();
                    lookup.pendingSources = ConcurrentCollections.newSet();
                    lookup.sourcesByHost = CommonUtils.newHashMap();
                    lookup.sourcesByKey = CommonUtils.newHashMap();
                    lookup.sourcesById = CommonUtils.newHashMap();
                    ((MobileConfigUnsafeContext) (MobileConfigContext) loader.mobileConfig.getValue())
                            .getLongValue(36598928160853890L);
                    // A collecting coroutine is launched before the lookup is returned, so the
                    // caller receives an instance that is already consuming header state.
                    CoroutineLauncher.launch(dispatchers.launchDispatcher,
                            new CollectHeadersBlock(lookup, headerState, null, 12), scopeContext);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return lookup;
                }
        }
        // Reached only by kinds 2, 4, 10 and 11; the primitive is autoboxed to a Boolean as the
        // Function0 result.
        return flag;
    }
}
