/*
 * Keeps one session's measurement config in memory and decides when it is fresh, when a stale copy
 * may still be served, and when to request a new one over GraphQL. resolveConfig is the read path,
 * and fetchConfig starts requests. storeConfig and onSessionWillEnd reset state, sharing lock for
 * the in-flight flag, request counter, source and stale-period start. Gate results are cached on
 * first use. checkRefresh schedules at most three delayed runs on a lazily created Handler, which
 * onSessionWillEnd cancels.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;

import com.dalnera.analytics.igmconfigs.Viper2mConfig;
import com.dalnera.analytics.igmconfigs.Viper2mConfig$Companion;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.TreeMap;

public final class Viper2mConfigManager implements SessionEndListener {
    public final UserSession session;
    public final Object lock;
    public volatile Viper2mConfig cachedConfig;
    /**
     * Marked by checkRefresh when the cached config has expired; for 30 s after that mark,
     * resolveConfig serves the stale config without starting a fetch.
     */
    public volatile Long pendingRefreshTime;
    public volatile boolean requestInFlight;
    public volatile Boolean enabledCache;
    public Boolean enabledFlag;
    public Long lastFetchTime;
    public long lastRequestTime;
    public int requestCount;
    public ConfigSource2 configSource;
    public boolean sessionEnded;
    public int startCount;
    public int checkCount;
    public int generation;
    public int retryIndex;
    public Handler handler;
    public final java.util.Map configCache;

    @NeverInline
    public Viper2mConfigManager(UserSession session) {
        this.session = session;
        lock = BundleUtils2.newObject();
        configCache = ComposerUtils.newLinkedHashMap();
    }

    /**
     * Returns the config to use now and may start a fetch on the way. Any non-null config from the
     * restore path is stored before it is returned.
     */
    public static final Viper2mConfig resolveConfig(ConfigSource2 source, Viper2mConfigManager manager) {
        Viper2mConfig config = manager.cachedConfig;
        if (config != null) {
            if (SystemClock.elapsedRealtime() <= config.expiresAtMs) {
                return config;
            }
            // An expired config stays in use for up to a day while a refresh runs.
            if ((config.measurementEnabled || config.reportingEnabled) && isEnabled(manager)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long longValue;
                synchronized (manager.lock) {
                    Number number = manager.lastFetchTime;
                    if (number != null) {
                        longValue = number.longValue();
                    } else {
                        manager.lastFetchTime = elapsedRealtime;
                        longValue = elapsedRealtime;
                    }
                }
                // Example: the stale period started at 1,000 ms and now is 86,400,500 ms, a gap of
                // 86,399,500 ms, so the stale config is still returned. One day past the start,
                // control falls through to the restore path.
                if (elapsedRealtime - longValue < 86400000L) {
                    Number number = manager.pendingRefreshTime;
                    if (number == null || AnimatorFactory.elapsedSince(number.longValue()) >= 30000L) {
                        fetchConfig(source, manager, manager.session);
                    }
                    return config;
                }
            }
        }
        Object journalMetadata = null;
        String ttlTrigger = "";
        Object restored;
        decode: {
            // When the stored text lacks a ttlMillis key, ttlTrigger becomes null, which forces a
            // fetch below and discards any restored value. A text that fails to decode is logged
            // and treated as nothing restored.
            if (!StringUtils3.contains("", "ttlMillis", false)) {
                ttlTrigger = null;
            } else if (!StringUtils3.isEmpty("")) {
                try {
                    JournalCodec codec = JournalCodec.INSTANCE;
                    Viper2mConfig$Companion companion = Viper2mConfig.Companion;
                    restored = codec.decode("", NullableSerializerFactory.create(ViperConfigSerializer.INSTANCE));
                    break decode;
                } catch (IllegalArgumentException e) {
                    ErrorReporter3.INSTANCE.logDefaultMarker("illegal_argument_exception");
                }
            }
            restored = null;
        }
        ExpiringConfig ttlConfig = (restored instanceof ExpiringConfig) ? (ExpiringConfig) restored : null;
        // A fetch runs when there is no ttlMillis key or the restored config has expired. An
        // expired restored config is still returned while that fetch is pending, and an unexpired
        // one is returned without fetching.
        if (ttlTrigger == null || ttlConfig != null && SystemClock.elapsedRealtime() > ttlConfig.expiresAtMs) {
            fetchConfig(source, manager, manager.session);
            if (ttlTrigger != null) {
                journalMetadata = restored;
            }
        } else {
            journalMetadata = restored;
        }
        Viper2mConfig result = (Viper2mConfig) journalMetadata;
        if (result != null) {
            storeConfig(manager, result);
            return result;
        }
        // With nothing usable, a new config built from three false flags is returned without being
        // cached.
        return new Viper2mConfig(false, false, false);
    }

    /**
     * Starts one GraphQL config request unless one is already in flight. The state update happens
     * under lock, and the network submission after it runs outside the lock.
     */
    public static final void fetchConfig(ConfigSource2 source, Viper2mConfigManager manager, UserSession session) {
        int generation;
        synchronized (manager.lock) {
            if (manager.requestInFlight && !manager.canRefetch(source)) {
                return;
            }
            manager.requestInFlight = true;
            manager.configSource = source;
            manager.lastRequestTime = SystemClock.elapsedRealtime();
            // The incremented count becomes this request's generation for both callbacks;
            // onSessionWillEnd increments it again, so earlier generations no longer match
            // requestCount.
            generation = manager.requestCount + 1;
            manager.requestCount = generation;
        }
        QueryParams variables = BundleUtils2.newEmptyHolder();
        QueryParams environment = BundleUtils2.newEmptyHolder();
        ClientContext clientContext = ResultFactory.createClientContext(variables, "configType", "viper");
        TreeMap variableMap = ComposerUtils.newTreeMap(variables);
        TreeMap environmentMap = ComposerUtils.newTreeMap(environment);
        RequestOptions options = RequestOptions.DEFAULT;
        // Cached responses up to 60 s old are tolerated, and those under 15 s count as fresh.
        CacheQuery query = ((CacheQuery) GraphQLRequestFactory2.create(clientContext, "IgmConfigSyncQuery", "xig_twoMeasurement_platform_config", ComposerUtils.newCollection(), variableMap, environmentMap, options))
                .setMaxToleratedCacheAgeMs(60000L)
                .setFreshCacheAgeMs(15000L);
        ConversationState conversationState = SessionServices.getServiceFromContext(session);
        ViperConfigCallback callback = new ViperConfigCallback(source, manager, generation);
        ContextUtils.submitFetch(new FetchCallback(generation, 1, manager, source), callback, conversationState, query, session);
    }

    public static final void checkRefresh(Viper2mConfigManager manager) {
        Boolean b = manager.enabledFlag;
        boolean enabled;
        if (b != null) {
            enabled = b.booleanValue();
        } else {
            enabled = ComposerUtils.isGateEnabled(ComposerUtils.getGateConfig(manager.session), 36334319518316505L);
            manager.enabledFlag = enabled;
        }
        // The gate is read once and cached in enabledFlag. Each call while it is enabled counts a
        // start and asks scheduleRetry for another delayed run.
        if (enabled) {
            manager.startCount++;
            scheduleRetry(manager);
        }
        ExpiringConfig v = manager.cachedConfig;
        // An expired cache marks pendingRefreshTime, which holds off fetches in resolveConfig for
        // the next 30 s.
        if (v != null && SystemClock.elapsedRealtime() > v.expiresAtMs && isEnabled(manager)) {
            manager.pendingRefreshTime = ParcelObjectReader.elapsedRealtimeMs();
        }
    }

    public static final void scheduleRetry(Viper2mConfigManager manager) {
        if (manager.sessionEnded) {
            return;
        }
        int retryIndex = manager.retryIndex;
        long backoffMs;
        // Delays grow per call: retryIndex 0 waits 30 s, 1 waits 120 s and 2 waits 600 s. From 3
        // on nothing is posted, so at most three runs are scheduled per manager.
        switch (retryIndex) {
            case 0:
                backoffMs = 30000L;
                break;
            case 1:
                backoffMs = 120000L;
                break;
            case 2:
                backoffMs = 600000L;
                break;
            default:
                return;
        }
        manager.retryIndex = retryIndex + 1;
        Handler handler = manager.handler;
        if (handler == null) {
            handler = ParcelObjectReader.createHandler();
            manager.handler = handler;
        }
        handler.postDelayed(new RetryCountdownRunnable(manager, 12), backoffMs);
    }

    /**
     * Clearing lastFetchTime in the same locked step that replaces the config restarts the one-day
     * stale window for the new config; passing null empties the cache.
     */
    public static final void storeConfig(Viper2mConfigManager manager, Viper2mConfig config) {
        synchronized (manager.lock) {
            manager.cachedConfig = config;
            manager.lastFetchTime = null;
        }
        manager.pendingRefreshTime = null;
    }

    /**
     * Allows a second request only when the new and current sources are both VIPER, the last
     * request started more than 60 s ago and the gate is enabled. fetchConfig calls it while
     * holding lock.
     */
    private final boolean canRefetch(ConfigSource2 source) {
        ConfigSource2 viper = ConfigSource2.VIPER;
        return source == viper
                && configSource == viper
                && SystemClock.elapsedRealtime() - lastRequestTime > 60000L
                && isEnabled(this);
    }

    public static final boolean isEnabled(Viper2mConfigManager manager) {
        Boolean b = manager.enabledCache;
        if (b != null) {
            return b.booleanValue();
        }
        boolean enabled = ComposerUtils.isGateEnabled(ComposerUtils.getGateConfig(manager.session), 36334319518250968L);
        manager.enabledCache = enabled;
        return enabled;
    }

    @Override
    public void onSessionWillEnd() {
        // Setting sessionEnded first stops scheduleRetry, and removing all callbacks cancels
        // retries already posted.
        sessionEnded = true;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        storeConfig(this, null);
        synchronized (lock) {
            requestInFlight = false;
            configSource = null;
            // Clearing requestInFlight lets the next fetchConfig proceed, and the increment moves
            // requestCount past every generation already handed out.
            requestCount++;
        }
        configCache.clear();
    }
}
