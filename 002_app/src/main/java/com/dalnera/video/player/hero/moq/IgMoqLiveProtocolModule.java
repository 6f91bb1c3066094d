/*
 * Builds the configuration objects that live playback over a MoQ relay needs, working from the
 * live settings in HeroPlayerSetting. createAbrConfig turns raw percentages and millisecond values
 * into a validated playback-speed and buffer-target configuration. Before it checks the invariants
 * that throw IllegalArgumentException, it replaces out-of-range inputs with fixed defaults.
 * createRelayConfig wraps the relay URL and token in Tigon MoQ connect, recovery and session
 * configs. create is the main entry point: it calls createAbrConfig, turns optional timeouts into
 * nullable values, builds switch, buffer and fallback options, and packs them into a
 * ProtocolConfigImpl with its LoadOptions.
 */
package com.dalnera.video.player.hero.moq;

import X.AbrConfig;
import X.AbrRecoveryConfig;
import X.AuthTokenProvider;
import X.BufferTuning;
import X.ConnectDefaults;
import X.FallbackOptions;
import X.IntConstants;
import X.LiveSettings;
import X.LoadCallback;
import X.LoadOptions;
import X.MathUtils;
import X.MoqClientHolder;
import X.NetworkMonitor;
import X.NullSwitchConfig;
import X.NoopSink;
import X.PlaybackListener;
import X.Preconditions;
import X.ProtocolConfig;
import X.ProtocolConfigImpl;
import X.ProtocolFactory;
import X.ProtocolSettings;
import X.RelayConfig;
import X.RelayInfo;
import X.SettingsBinder;
import X.StringFormatter;
import X.StringUtils;
import X.SwitchConfigAdapter;
import X.AbrSwitchConfig;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brirenex.tigon.moq.TigonMoQClient;
import com.brirenex.tigon.moq.TigonMoQConnectConfig;
import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.brirenex.tigon.moq.TigonMoQRecoveryConfig;
import com.brirenex.tigon.moq.TigonMoQSessionConfig;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import redex.$StoreFenceHelper;

/**
 * Holds no instance state, only static builders and one constant, so every call works purely from
 * its arguments.
 */
public final class IgMoqLiveProtocolModule {
    /**
     * create uses this one value for both the protocol config priority and the load options
     * priority.
     */
    public static final Integer DEFAULT_PRIORITY = IntConstants.DEFAULT_PRIORITY;

    /**
     * Dereferences setting.liveSettings directly, so neither may be null. Each call returns a new
     * AbrConfig, so create's repeated calls produce separate but equal objects for the same
     * setting.
     */
    public static final AbrConfig createAbrConfig(HeroPlayerSetting setting) {
        long cooldownMs = 0L;
        long maxMs = 0L;
        float recoverySlowDown = 0.0F;
        LiveSettings liveSettings = setting.liveSettings;
        long targetBufferMs = liveSettings.targetBufferMs;
        AbrRecoveryConfig recoveryConfig = null;
        // A zero or negative configured target becomes 400 ms, which keeps the later
        // targetBufferMs > 0 check satisfied.
        if (targetBufferMs <= 0L) {
            targetBufferMs = 400L;
        }
        long minTargetMs = liveSettings.adaptiveTargetMinMs;
        long maxTargetMs = liveSettings.adaptiveTargetMaxMs;
        boolean adaptiveRangeValid = false;
        // The range is valid only when min is at least 1 and not above max. For example, min 0, or
        // min 800 with max 500, is rejected and later replaced by 150..1000.
        if (1L <= minTargetMs && minTargetMs <= maxTargetMs) {
            adaptiveRangeValid = true;
        }
        // Settings hold percentages, and the config works with ratios. For example, 150 becomes
        // 1.5 and 130 becomes 1.3.
        float fastSpeedUp = liveSettings.fastSpeedUpPercent / 100.0F;
        float fastSpeedUpAboveTarget = liveSettings.fastSpeedUpAboveTargetPercent / 100.0F;
        boolean recoveryEnabled = false;
        // When recovery is off, slowDown keeps its 0.95 default and recoveryConfig stays null.
        if (liveSettings.slowDownRecoveryEnabled) {
            recoverySlowDown = liveSettings.slowDownPercent / 100.0F;
            // Accepts ratios in [0.5, 1). For example, 90 percent gives 0.9 and is kept, while 40
            // percent (0.4) or 100 percent (1.0) falls back to 0.9.
            if (!(recoverySlowDown >= 0.5F) || !(recoverySlowDown < 1.0F)) {
                recoverySlowDown = 0.9F;
            }
            maxMs = liveSettings.recoveryMaxMs;
            // A zero or negative maximum becomes 5000 ms.
            if (maxMs <= 0L) {
                maxMs = 5000L;
            }
            cooldownMs = liveSettings.recoveryCooldownMs;
            // Zero cooldown is allowed; only a negative value is replaced with 3000 ms.
            if (cooldownMs < 0L) {
                cooldownMs = 3000L;
            }
            recoveryEnabled = true;
        }
        boolean fastSpeedUpValid = true;
        // Both rates must pass: fastSpeedUp in (1.05, 2.0] and fastSpeedUpAboveTarget above 1.2.
        // With 150 and 130 percent, 1.5 and 1.3 pass. With 150 and 120 percent, 1.2 is not above
        // 1.2, so both values are replaced.
        if (!(fastSpeedUp > 1.05F) || !(fastSpeedUp <= 2.0F) || !(fastSpeedUpAboveTarget > 1.2F)) {
            fastSpeedUpValid = false;
        }
        boolean adaptiveTargetEnabled = liveSettings.adaptiveTargetEnabled;
        // Fall back to the default adaptive range when the configured one is invalid.
        if (!adaptiveRangeValid) {
            minTargetMs = 150L;
            maxTargetMs = 1000L;
        }
        // Fast speed-up is disabled unless both configured rates are in range.
        if (!fastSpeedUpValid) {
            // Disabled is encoded as fastSpeedUp 0 with an above-target value of 3.0, and both
            // pass the later checks.
            fastSpeedUp = 0.0F;
            fastSpeedUpAboveTarget = 3.0F;
        }
        boolean fastCatchUpEnabled = liveSettings.fastCatchUpEnabled;
        float slowDown = 0.95F;
        if (recoveryEnabled) {
            slowDown = recoverySlowDown;
            // The recovery config exists only when slow-down recovery is enabled; otherwise
            // AbrConfig gets null.
            recoveryConfig = new AbrRecoveryConfig();
            recoveryConfig.maxMs = maxMs;
            recoveryConfig.cooldownMs = cooldownMs;
            if (maxMs <= 0L || cooldownMs < 0L) {
                throw new IllegalArgumentException(StringFormatter.concat("maxMs must be > 0 and cooldownMs >= 0, got ", ", ", maxMs, cooldownMs));
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Speed-up ratio, speed-up threshold and the 1500/4000/10000 ms buffer levels are fixed
        // here and never read from settings.
        AbrConfig abrConfig = new AbrConfig(0);
        abrConfig.targetBufferMs = targetBufferMs;
        abrConfig.speedUpThreshold = 0.2F;
        abrConfig.speedUp = 1.05F;
        abrConfig.slowDown = slowDown;
        abrConfig.speedControlEnabled = true;
        abrConfig.adaptiveTargetEnabled = adaptiveTargetEnabled;
        abrConfig.minTargetMs = minTargetMs;
        abrConfig.maxTargetMs = maxTargetMs;
        abrConfig.fastSpeedUp = fastSpeedUp;
        abrConfig.fastSpeedUpAboveTarget = fastSpeedUpAboveTarget;
        abrConfig.fastCatchUpEnabled = fastCatchUpEnabled;
        abrConfig.lowBufferMs = 1500L;
        abrConfig.midBufferMs = 4000L;
        abrConfig.highBufferMs = 10000L;
        abrConfig.recoveryConfig = recoveryConfig;
        // The validation runs after the fields are set, so a failure discards the partly built
        // config and returns nothing.
        if (targetBufferMs <= 0L) {
            throw new IllegalArgumentException(StringFormatter.concat("targetBufferMs must be > 0, got ", targetBufferMs));
        }
        // Only a slowDown inside [0.5, 1) passes. Both the 0.95 default and the 0.9 recovery
        // fallback satisfy it.
        if (!(slowDown >= 0.5F) || !(slowDown < 1.0F)) {
            throw new IllegalArgumentException(StringFormatter.concat("slowDown must be in [0.5, 1), got ", slowDown));
        }
        if (1L > minTargetMs || minTargetMs > maxTargetMs) {
            throw new IllegalArgumentException(StringFormatter.concat("adaptive target range must be 0 < min <= max, got [", ", ", "]", minTargetMs, maxTargetMs));
        }
        // Zero is the explicit disabled value and skips the range test. Any other value must lie
        // in (1.05, 2].
        if (fastSpeedUp != 0.0F && (!(fastSpeedUp > 1.05F) || !(fastSpeedUp <= 2.0F))) {
            throw new IllegalArgumentException(StringFormatter.concat("fastSpeedUp must be 0 or in (", ", 2], got ", 1.05F, fastSpeedUp));
        }
        // This 1.2 bound matches the one used in the earlier in-range test, so replaced defaults
        // and validation agree.
        float minAboveTarget = 1.0F + 0.2F;
        if (!(fastSpeedUpAboveTarget > minAboveTarget)) {
            throw new IllegalArgumentException(StringFormatter.concat("fastSpeedUpAboveTarget must be > ", ", got ", minAboveTarget, fastSpeedUpAboveTarget));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return abrConfig;
    }

    /**
     * Requires a non-null relay URL up front, then rejects a blank one after building. The auth
     * token may be null, but a non-null token must pass RelayConfig.isValidAuthToken.
     */
    public static final RelayConfig createRelayConfig(RelayInfo relayInfo, HeroPlayerSetting setting) {
        String relayUrl = relayInfo.relayUrl;
        Preconditions.checkNotNull(relayUrl);
        String authToken = relayInfo.authToken;
        LiveSettings liveSettings = setting.liveSettings;
        long idleTimeoutMs = liveSettings.moqIdleTimeoutMs;
        // A non-positive idle timeout is passed as null rather than zero. Zero-RTT and connect
        // retry come straight from the live settings.
        TigonMoQConnectConfig tigonMoQConnectConfig = new TigonMoQConnectConfig(ConnectDefaults.INSTANCE, false, liveSettings.moqZeroRttEnabled, 6000L, liveSettings.moqConnectRetryEnabled, idleTimeoutMs > 0L ? Long.valueOf(idleTimeoutMs) : null);
        long recoveryTimeoutMs = liveSettings.moqRecoveryTimeoutMs;
        // A non-positive recovery timeout is likewise passed as null. The recovery flags for
        // network change, error, resubscribe and goaway are taken unchanged from the settings.
        TigonMoQRecoveryConfig tigonMoQRecoveryConfig = new TigonMoQRecoveryConfig(recoveryTimeoutMs > 0L ? Long.valueOf(recoveryTimeoutMs) : null, liveSettings.moqRecoverOnNetworkChange, liveSettings.moqRecoverOnError, liveSettings.moqRecoverResubscribe, liveSettings.moqRecoverOnGoaway, true, null, null);
        // Combines the connect and recovery configs into one session tagged for playback, with
        // session reuse taken from the settings.
        TigonMoQSessionConfig tigonMoQSessionConfig = new TigonMoQSessionConfig(tigonMoQConnectConfig, tigonMoQRecoveryConfig, 10000L, liveSettings.moqSessionReuseEnabled, TigonMoQPurpose.PLAYBACK, null);
        RelayConfig relayConfig = new RelayConfig();
        relayConfig.relayUrl = relayUrl;
        relayConfig.connectTimeoutMs = 10000L;
        relayConfig.sessionConfig = tigonMoQSessionConfig;
        relayConfig.authToken = authToken;
        relayConfig.prewarmEnabled = liveSettings.relayPrewarmEnabled;
        relayConfig.fetchEnabled = liveSettings.relayFetchEnabled;
        // The flag is true only for a positive moqJoinOffsetMs; create passes the same setting on
        // as joinOffsetMs.
        relayConfig.joinOffsetEnabled = setting.moqJoinOffsetMs > 0L;
        // Runs after the config object is filled in, so a blank URL, such as one of only spaces,
        // throws and the built object is dropped.
        if (StringUtils.isBlank(relayUrl)) {
            throw new IllegalArgumentException("relayUrl must not be blank");
        }
        // A null token skips validation. According to the message, a present token must be 1 to
        // 256 visible ASCII characters.
        if (authToken != null && !RelayConfig.isValidAuthToken(authToken)) {
            throw new IllegalArgumentException("authToken must be 1 to 256 visible ASCII characters");
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return relayConfig;
    }

    /**
     * Records the app's background state and passes it to the native client when one is present.
     */
    public static final void setAppInBackground(boolean inBackground) {
        // Holding MoqClientHolder.LOCK makes the flag write and the client check one step relative
        // to other code that takes the same lock.
        synchronized (MoqClientHolder.LOCK) {
            // The flag is stored whether or not a client exists yet.
            MoqClientHolder.appInBackground = inBackground;
            // Only forward to native code once a client exists.
            if (MoqClientHolder.client != null) {
                TigonMoQClient.setAppInBackgroundNative(inBackground);
            }
        }
    }

    /**
     * fallbackToken may be null, which leaves fallbackOptions null. videoId is used as both the
     * video id and the cache key.
     */
    public static final ProtocolConfig create(Context context, HeroPlayerSetting setting, String videoId, PlaybackListener playbackListener, String fallbackToken) {
        ProtocolFactory protocolFactory = new ProtocolFactory(4, context, setting);
        Integer priority = DEFAULT_PRIORITY;
        AbrConfig abrConfig = createAbrConfig(setting);
        LiveSettings liveSettings = setting.liveSettings;
        long loadTimeout = liveSettings.loadTimeoutMs;
        // Throughout this method, a non-positive setting becomes null, meaning unset, rather than
        // a zero timeout.
        Long loadTimeoutMs = loadTimeout > 0L ? Long.valueOf(loadTimeout) : null;
        long stallTimeout = liveSettings.stallTimeoutMs;
        Long stallTimeoutMs = stallTimeout > 0L ? Long.valueOf(stallTimeout) : null;
        long startupTimeout = liveSettings.startupTimeoutMs;
        Long startupTimeoutMs = startupTimeout > 0L ? Long.valueOf(startupTimeout) : null;
        long segmentTimeoutMs = liveSettings.segmentTimeoutMs;
        // Unlike the other timeouts, the segment timeout is never null: non-positive values become
        // 30000 ms.
        if (segmentTimeoutMs <= 0L) {
            segmentTimeoutMs = 30000L;
        }
        long recoveryTimeout = liveSettings.moqRecoveryTimeoutMs;
        Long recoveryTimeoutMs = recoveryTimeout > 0L ? Long.valueOf(recoveryTimeout) : null;
        boolean liveEdgeSeekEnabled = liveSettings.liveEdgeSeekEnabled;
        long subscribeTimeout = liveSettings.subscribeTimeoutMs;
        Long subscribeTimeoutMs = subscribeTimeout > 0L ? Long.valueOf(subscribeTimeout) : null;
        long firstFrameTimeout = liveSettings.firstFrameTimeoutMs;
        Long firstFrameTimeoutMs = firstFrameTimeout > 0L ? Long.valueOf(firstFrameTimeout) : null;
        // Builds a fresh AbrConfig only to read its target, which equals abrConfig's target for
        // the same setting. For example, a configured 0 yields 400 ms.
        Long startTargetBufferMs = liveSettings.startAtTargetBuffer ? Long.valueOf(createAbrConfig(setting).targetBufferMs) : null;
        boolean lowLatencyEnabled = liveSettings.lowLatencyEnabled;
        boolean trackSwitchEnabled = liveSettings.trackSwitchEnabled;
        long reconnectDelay = liveSettings.reconnectDelayMs;
        Long reconnectDelayMs = reconnectDelay > 0L ? Long.valueOf(reconnectDelay) : null;
        boolean prefetchEnabled = liveSettings.prefetchEnabled;
        boolean audioOnlyFallbackEnabled = liveSettings.audioOnlyFallbackEnabled;
        long reconnectBackoff = liveSettings.reconnectBackoffMs;
        Long reconnectBackoffMs = reconnectBackoff > 0L ? Long.valueOf(reconnectBackoff) : null;
        long maxLatency = liveSettings.maxLatencyMs;
        Long maxLatencyMs = maxLatency > 0L ? Long.valueOf(maxLatency) : null;
        int initialBitrateKbps = (int) MathUtils.asLong(liveSettings.initialBitrateKbps);
        boolean catchUpMode = false;
        // Catch-up mode is on only when playbackMode is exactly 3.
        if (liveSettings.playbackMode == 3L) {
            catchUpMode = true;
        }
        boolean dropLateFramesEnabled = liveSettings.dropLateFramesEnabled;
        boolean syncAudioVideoEnabled = liveSettings.syncAudioVideoEnabled;
        int configuredSwitchMode = (int) liveSettings.switchMode;
        // Only modes 1 and 2 are supported; anything else turns switching off.
        int switchMode;
        // Traces as: 1 stays 1, 2 stays 2, and 0 or 5 becomes 0.
        if (configuredSwitchMode != 1) {
            switchMode = 0;
            if (configuredSwitchMode == 2) {
                switchMode = configuredSwitchMode;
            }
        } else {
            switchMode = configuredSwitchMode;
        }
        int maxHeight = (int) MathUtils.asLong(liveSettings.maxHeight);
        long upswitchHealthyMs = liveSettings.upswitchHealthyMs;
        long postSwitchJumpTargetMs = 0L;
        // A non-positive healthy period becomes 15000 ms before the switch config is built.
        if (upswitchHealthyMs <= 0L) {
            upswitchHealthyMs = 15000L;
        }
        boolean upswitchEnabled = liveSettings.upswitchEnabled;
        // When the flag is set, the jump target is the ABR target buffer; otherwise it stays 0.
        if (liveSettings.postSwitchJumpToTarget) {
            postSwitchJumpTargetMs = createAbrConfig(setting).targetBufferMs;
        }
        boolean downswitchEnabled = liveSettings.downswitchEnabled;
        AbrSwitchConfig abrSwitchConfig = new AbrSwitchConfig(0);
        abrSwitchConfig.switchMode = switchMode;
        abrSwitchConfig.maxHeight = maxHeight;
        abrSwitchConfig.upswitchHealthyMs = upswitchHealthyMs;
        abrSwitchConfig.upswitchEnabled = upswitchEnabled;
        abrSwitchConfig.postSwitchJumpTargetMs = postSwitchJumpTargetMs;
        abrSwitchConfig.downswitchEnabled = downswitchEnabled;
        // A negative maxHeight throws before any ProtocolSettings or ProtocolConfig is built.
        if (maxHeight < 0) {
            throw new IllegalArgumentException(StringFormatter.concat("maxHeight must be >= 0, got ", maxHeight));
        }
        if (upswitchHealthyMs <= 0L) {
            throw new IllegalArgumentException(StringFormatter.concat("upswitchHealthyMs must be > 0, got ", upswitchHealthyMs));
        }
        if (postSwitchJumpTargetMs < 0L) {
            throw new IllegalArgumentException(StringFormatter.concat("postSwitchJumpTargetMs must be >= 0, got ", postSwitchJumpTargetMs));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        boolean statsLoggingEnabled = liveSettings.statsLoggingEnabled;
        long statsInterval = liveSettings.statsIntervalMs;
        Long statsIntervalMs = statsInterval > 0L ? Long.valueOf(statsInterval) : null;
        boolean bandwidthEstimationEnabled = liveSettings.bandwidthEstimationEnabled;
        long bandwidthWindow = liveSettings.bandwidthWindowMs;
        Long bandwidthWindowMs = bandwidthWindow > 0L ? Long.valueOf(bandwidthWindow) : null;
        boolean abrV2Enabled = liveSettings.abrV2Enabled;
        boolean relayFetchEnabled = liveSettings.relayFetchEnabled;
        BufferTuning bufferTuning;
        // Buffer tuning is built only when enabled, and always has no target override; otherwise
        // it is null.
        if (liveSettings.bufferTuningEnabled) {
            bufferTuning = new BufferTuning(0);
            bufferTuning.targetOverride = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            bufferTuning = null;
        }
        long joinOffset = setting.moqJoinOffsetMs;
        Long joinOffsetMs = joinOffset > 0L ? Long.valueOf(joinOffset) : null;
        // Arguments are positional and many share the same type (Long or boolean), so reordering
        // them would compile but put values in the wrong fields.
        ProtocolSettings protocolSettings = new ProtocolSettings(abrSwitchConfig, bufferTuning, startupTimeoutMs, recoveryTimeoutMs, subscribeTimeoutMs, firstFrameTimeoutMs, startTargetBufferMs, maxLatencyMs, statsIntervalMs, reconnectDelayMs, reconnectBackoffMs, bandwidthWindowMs, joinOffsetMs, initialBitrateKbps, segmentTimeoutMs, liveEdgeSeekEnabled, lowLatencyEnabled, catchUpMode, dropLateFramesEnabled, syncAudioVideoEnabled,
                statsLoggingEnabled, bandwidthEstimationEnabled, trackSwitchEnabled, prefetchEnabled, audioOnlyFallbackEnabled, abrV2Enabled, relayFetchEnabled);
        boolean cacheEnabled = liveSettings.cacheEnabled;
        boolean loadInBackground = liveSettings.loadInBackground;
        long minBufferMs = liveSettings.minBufferMs;
        long maxBufferMs = liveSettings.maxBufferMs;
        FallbackOptions fallbackOptions;
        // Fallback options are built only when a token is present and either fallbackEnabled is
        // set or fallbackMode is non-zero; otherwise they stay null.
        if (fallbackToken != null) {
            boolean fallbackEnabled = liveSettings.fallbackEnabled;
            if (fallbackEnabled || liveSettings.fallbackMode != 0L) {
                // If the application context does not return a ConnectivityManager, the network
                // monitor receives null.
                Object systemService = context.getApplicationContext().getSystemService("connectivity");
                Object connectivityManager = !(systemService instanceof ConnectivityManager) ? null : systemService;
                NetworkMonitor networkMonitor = new NetworkMonitor(connectivityManager, 2);
                AuthTokenProvider authTokenProvider = new AuthTokenProvider(fallbackToken, 6);
                if (fallbackEnabled || liveSettings.fallbackMode != 0L) {
                    long configuredMaxAttempts = liveSettings.fallbackMaxAttempts;
                    long configuredTimeoutMs = liveSettings.fallbackTimeoutMs;
                    boolean fallbackOnNetworkChange = liveSettings.fallbackOnNetworkChange;
                    SettingsBinder settingsBinder = new SettingsBinder(setting, 10);
                    // At most 4 attempts, 2 when not configured.
                    int maxAttempts = configuredMaxAttempts > 0L ? (int) (configuredMaxAttempts > 4L ? 4L : configuredMaxAttempts) : 2;
                    // A zero or negative fallback timeout becomes 15000 ms.
                    long timeoutMs = configuredTimeoutMs <= 0L ? 15000L : configuredTimeoutMs;
                    fallbackOptions = new FallbackOptions();
                    fallbackOptions.maxAttempts = maxAttempts;
                    fallbackOptions.timeoutMs = timeoutMs;
                    fallbackOptions.fallbackOnNetworkChange = fallbackOnNetworkChange;
                    fallbackOptions.authTokenProvider = authTokenProvider;
                    fallbackOptions.networkMonitor = networkMonitor;
                    fallbackOptions.settingsBinder = settingsBinder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    fallbackOptions = null;
                }
            } else {
                fallbackOptions = null;
            }
        } else {
            fallbackOptions = null;
        }
        // The load mode is a fixed constant, not a setting.
        Integer loadMode = IntConstants.DEFAULT_LOAD_MODE;
        ProtocolConfigImpl protocolConfig = new ProtocolConfigImpl();
        protocolConfig.factory = protocolFactory;
        protocolConfig.priority = priority;
        protocolConfig.abrConfig = abrConfig;
        protocolConfig.stallTimeoutMs = stallTimeoutMs;
        protocolConfig.liveEnabled = true;
        protocolConfig.cacheEnabled = cacheEnabled;
        protocolConfig.videoId = videoId;
        protocolConfig.cacheKey = videoId;
        protocolConfig.minBufferMs = minBufferMs;
        protocolConfig.listener = playbackListener;
        protocolConfig.maxBufferMs = maxBufferMs;
        protocolConfig.fallbackOptions = fallbackOptions;
        // A non-null switch config is wrapped in an adapter; null falls back to the shared
        // NullSwitchConfig instance.
        AbrSwitchConfig switchConfig = protocolSettings.switchConfig;
        protocolConfig.switchController = switchConfig != null ? new SwitchConfigAdapter(switchConfig) : NullSwitchConfig.INSTANCE;
        protocolConfig.lowLatencyEnabled = protocolSettings.lowLatencyEnabled;
        protocolConfig.relayFetchEnabled = protocolSettings.relayFetchEnabled;
        protocolConfig.liveEdgeSeekEnabled = protocolSettings.liveEdgeSeekEnabled;
        // Only whether a stats interval was configured is passed on here, not its value.
        protocolConfig.hasStatsInterval = protocolSettings.statsIntervalMs != null;
        protocolConfig.dropLateFramesEnabled = protocolSettings.dropLateFramesEnabled;
        protocolConfig.bufferTuning = protocolSettings.bufferTuning;
        // The load options reuse the same priority, stall timeout and live flag as the protocol
        // config, and carry the full ProtocolSettings.
        LoadCallback loadCallback = new LoadCallback(26);
        LoadOptions loadOptions = new LoadOptions();
        loadOptions.callback = loadCallback;
        loadOptions.priority = priority;
        loadOptions.loadMode = loadMode;
        loadOptions.loadTimeoutMs = loadTimeoutMs;
        loadOptions.liveEnabled = true;
        loadOptions.stallTimeoutMs = stallTimeoutMs;
        loadOptions.protocolSettings = protocolSettings;
        loadOptions.loadInBackground = loadInBackground;
        // The load options get a new NoopSink instance.
        loadOptions.sink = new NoopSink();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The load options are attached only after they are fully populated, and the finished
        // config is then returned.
        protocolConfig.loadOptions = loadOptions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return protocolConfig;
    }
}
