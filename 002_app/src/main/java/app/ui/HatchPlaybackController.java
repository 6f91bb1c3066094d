/*
 * Wraps a MainThreadHost player for chat video playback. The constructor makes sure a shared
 * player setup exists, resolves a config and setting, and builds the host around a lock-guarded
 * PlayerStateHolder, whose listener set also receives a StringResolver4 bound to this controller.
 * playInView turns a URI into a PlaybackRequest2, marks the holder active, loads the request and
 * attaches the player view to a container. The stop, pause, seek and reset methods act on that
 * same host and holder, and the reset paths clear the holder's flags under its lock before
 * touching the player.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.video.heroplayer.ipc.AudioFocusLossSettings;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class HatchPlaybackController {
    public final MainThreadHost player;
    public final PlayerStateHolder stateHolder;
    public final boolean useAsyncInit;
    public final boolean autoPlay;
    public final PlayerConfig playerConfig;
    public final HeroPlayerSetting playerSetting;
    /**
     * Set to true as the constructor's final step, after the listener has been registered.
     */
    public final boolean initialized;
    /**
     * Written by setPaused; nothing in this class reads it back.
     */
    public boolean paused;
    public Integer playState;
    /**
     * Consulted by setPaused. The constructor and resetWithListeners set it to STATE_NONE.
     */
    public Integer targetState;

    public HatchPlaybackController(Context context, PlayerConfig playerConfig,
                                    HeroPlayerSetting playerSetting, boolean autoPlay,
                                    boolean useAsyncInit) {
        this.playerConfig = playerConfig;
        this.playerSetting = playerSetting;
        this.autoPlay = autoPlay;
        this.useAsyncInit = useAsyncInit;
        hashCode();

        PlayerStateHolder newStateHolder = new PlayerStateHolder();
        newStateHolder.listeners = SetFactory.newSet();
        newStateHolder.lock = LockFactory.newLock();
        // Publishes the fields written above before the holder is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.stateHolder = newStateHolder;

        // With no config supplied and the shared holder not yet ready, a default setting is built
        // here and the holder is initialized from it. The ready flag is read under the holder's
        // monitor.
        PlayerConfig resolvedConfig = playerConfig;
        if (resolvedConfig == null) {
            SharedPlayerHolder holder = PlayerSingleton.INSTANCE;
            boolean ready;
            synchronized (holder) {
                ready = PlayerSingleton.ready;
            }
            if (!ready) {
                Context appContext = ViewUtils.toContext(context);
                PlayerSettingBuilder builder = new PlayerSettingBuilder();
                builder.hatchEnabled = true;
                builder.logEnabled = true;
                builder.values = new PlayerSettingValues(100, false, false, false,
                        false, false, false, false, false, false, true, true, false, false,
                        false, false, false, false, false, false, false, false, false, false,
                        false, false);
                HeroPlayerSetting settings = new HeroPlayerSetting(builder);
                HashMap cacheMap = ModelHelpers.newHashMap();
                NoOpTransferListener noOpListener = new NoOpTransferListener(0);
                HeroPlayerConfig2 config2 = new HeroPlayerConfig2(0);
                config2.cache = cacheMap;
                config2.setting = settings;
                config2.config = noOpListener;
                config2.enabled = true;
                // Makes the config2 field writes visible before the holder receives the object.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.initialize(appContext, config2);
            }
        }

        PlayerHandle initialHandle;
        // Async mode launches the initial handle through PlayerAsyncLauncher. Otherwise a
        // preload-only request is wrapped together with the state holder and handed to
        // AnalyticsEventFactory.
        if (useAsyncInit) {
            PlayerRequest request = new PlayerRequest(false);
            initialHandle = (PlayerHandle) PlayerAsyncLauncher.launch(stateHolder, request, PlayerDefaults.DEFAULT);
        } else {
            PlayerRequest request = new PlayerRequest(false);
            request.preloadOnly = true;
            PlayerSourceWrapper wrapper = new PlayerSourceWrapper(null, stateHolder);
            initialHandle = (PlayerHandle) AnalyticsEventFactory.create(request, wrapper);
        }

        PlayerConfig effectiveConfig = resolvedConfig != null ? resolvedConfig : null;
        HeroPlayerSetting effectiveSetting = playerSetting != null ? playerSetting : null;

        Looper mainLooper = MainLooperProvider.get();
        PlayerUiState uiState = new PlayerUiState(0);
        PlayerLifecycleState lifecycleState = new PlayerLifecycleState(0);
        SessionPlaybackInfo sessionInfo = new SessionPlaybackInfo(0);
        PlayerTimeline timeline = new PlayerTimeline();
        Handler mainHandler = StringResolver2.createMainHandler();
        BufferConfig bufferConfig = new BufferConfig(0);
        PlayerNetworkInfo networkInfo = AnalyticsEventFactory.createNetworkInfo(context);
        PlayerLoadControl loadControl = PlayerLoadControl.DEFAULT;
        PlayerTrackSelector trackSelector = PlayerTrackSelector.DEFAULT;
        PlayerAudioConfig audioConfig = new PlayerAudioConfig(0);
        PlayerVideoConfig videoConfig = PlayerDefaultsHolder.DEFAULT;

        // If there is still no config, the shared holder is initialized and the config is derived
        // from its init params. The setting from those params is also used when none was passed
        // in.
        if (effectiveConfig == null) {
            SharedPlayerHolder holder = PlayerSingleton.INSTANCE;
            SharedPlayerHolder.init(context, holder);
            effectiveConfig = LazyFactory3.create(holder.getInitParams(), 0);
            if (effectiveSetting == null) {
                effectiveSetting = holder.getInitParams().setting.value;
            }
        }
        // The last fallback is the config's default setting, which must be non-null or
        // construction fails.
        if (effectiveSetting == null) {
            effectiveSetting = effectiveConfig.getSettingsHolder().defaultSetting;
            NullChecks.checkNotNull(effectiveSetting);
        }

        this.player = new MainThreadHost(
                context, mainHandler, mainLooper,
                networkInfo, loadControl, trackSelector, videoConfig,
                timeline, bufferConfig,
                lifecycleState, sessionInfo,
                stateHolder,
                uiState,
                effectiveConfig, effectiveSetting,
                audioConfig, initialHandle);

        this.playState = Constants2.STATE_PLAY;
        this.targetState = Constants2.STATE_NONE;
        hashCode();

        // The listener receives this controller, so it is added only after player, playState and
        // targetState are set.
        StringResolver4 listener = new StringResolver4(this, 0);
        stateHolder.listeners.add(listener);

        this.initialized = true;
    }

    /**
     * Narrows the clock position to int before widening it to the returned long.
     */
    public final long getPosition() {
        return (int) player.playbackClock.getCurrentPosition();
    }

    /**
     * Clears the active and resume flags under the holder's lock, then drops the pending source
     * and releases the player's resources.
     */
    public final void reset() {
        PlayerStateHolder holder = stateHolder;
        synchronized (holder.lock) {
            holder.active = false;
            holder.resumeOnPrepare = false;
        }
        player.pendingSource = null;
        player.releaseResources();
    }

    /**
     * Unlike reset, this resets the player in place and then notifies listeners. Every listener
     * gets setVolume with the new STATE_NONE target before any listener gets setMuted(false).
     */
    public final void resetWithListeners() {
        PlayerStateHolder holder = stateHolder;
        synchronized (holder.lock) {
            holder.active = false;
            holder.resumeOnPrepare = false;
        }
        player.resetPlayer();
        targetState = Constants2.STATE_NONE;
        // The holder's listener set is cast here, so each element is taken to be a
        // RecorderControl. An element of another type would fail the cast during iteration.
        Set<RecorderControl> listeners = (Set<RecorderControl>) holder.listeners;
        Integer volumeState = targetState;
        for (RecorderControl listener : listeners) {
            listener.setVolume(volumeState);
        }

        Set<RecorderControl> listeners2 = (Set<RecorderControl>) holder.listeners;
        for (RecorderControl listener : listeners2) {
            listener.setMuted(false);
        }
    }

    /**
     * Stops only an active clock, then records an unpaused state through setPaused(false).
     */
    public final void stop() {
        if (player.playbackClock.isActive()) {
            player.stopPlayback(null);
        }
        setPaused(false);
    }

    public final void stopAndClear() {
        if (player.playbackClock.isActive()) {
            player.stopPlayback(null);
        }
        setPaused(false);
        // Behaves like stop, then returns to position 0.
        player.seekTo(0, "");
    }

    public final void seekTo(long positionMs) {
        // The long position is narrowed to int before it reaches the player.
        player.seekTo((int) positionMs, "");
    }

    public final void playInView(Uri uri, ViewGroup container, ViewTag tag,
                                  Integer audioFocus, String uriKeyOrNull, String token) {
        // Both uri and container are required. The key derived from the URI is used only when no
        // key is passed.
        NullChecks.checkNotNullParameter(uri, 0);
        NullChecks.checkNotNullArgument(container);

        String uriKey;
        if (uriKeyOrNull != null) {
            uriKey = uriKeyOrNull;
        } else {
            uriKey = ComposerUtils.getUriKey(uri);
        }
        Uri uri2 = uri;
        MediaItem9 mediaItem = MediaItem9.create(uri2, null, null, uriKey, "hatch", token, EmptyMap.EMPTY, false);
        PlaybackState4 playbackState = PlaybackState4.IN_PLAY;

        int priorityValue;
        // Unboxes audioFocus, so a null value throws here. 0 maps to the STATE_PLAY priority, 1 to
        // STATE_PAUSED, and any other value to STATE_NONE.
        switch (audioFocus) {
            case 0:
                priorityValue = PlaybackPriorityResolver.resolve(Constants2.STATE_PLAY);
                break;
            case 1:
                priorityValue = PlaybackPriorityResolver.resolve(Constants2.STATE_PAUSED);
                break;
            default:
                priorityValue = PlaybackPriorityResolver.resolve(Constants2.STATE_NONE);
                break;
        }

        PlaybackOptions playbackOptions = new PlaybackOptions(0);
        Integer streamType = Constants2.STATE_NONE;
        AudioFocusLossSettings focusLossSettings = new AudioFocusLossSettings();
        ArrayList headers = ComposerUtils.newArrayList();
        ArrayList viewTags = ComposerUtils.newArrayList();
        ArrayList sessionsToStop = ComposerUtils.newArrayList();
        // True when the controller's playState equals STATE_NONE. The result is passed into the
        // request next to autoPlay.
        boolean isStreamTypeNone = ComposeLambdaFactory.objectsEqual(playState, streamType);

        PlaybackTagHolder tagHolder = null;
        // A tag holder is created only when a view tag is given, and the fence publishes its field
        // before use.
        if (tag != null) {
            tagHolder = new PlaybackTagHolder();
            tagHolder.viewTag = tag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        // Any focus value other than STATE_PLAY replaces the default loss settings with PAUSE for
        // both modes.
        if (audioFocus != Constants2.STATE_PLAY) {
            AudioFocusLossSettings strictFocus = new AudioFocusLossSettings(AudioFocusMode.PAUSE, AudioFocusMode.PAUSE);
            focusLossSettings = strictFocus;
        }

        PlaybackRequest2 request = PlaybackRequestFactory.create(
                tagHolder, null, focusLossSettings, playbackState, playbackOptions,
                mediaItem, null, null,
                streamType, null, "HATCH_CHAT", "",
                headers, sessionsToStop, viewTags,
                -1.0f, 1, -1, -1, -1, -1, priorityValue, 0,
                -1, 0, -1, -1L, -1L, false, true, false, false, true, true, false, true,
                false, false, false, false, false, false, autoPlay, isStreamTypeNone, false, false,
                true, false, false, false, false, false);

        // Marks the session active and clears the resume and end flags under the lock before the
        // request is loaded.
        PlayerStateHolder holder = stateHolder;
        synchronized (holder.lock) {
            holder.active = true;
            holder.resumeOnPrepare = false;
            holder.endReached = false;
        }

        player.loadRequest(request);
        // Emptying the container first leaves the player's view, attached at index 0, as its only
        // child.
        container.removeAllViews();
        player.attachView(container, 0);
    }

    /**
     * Passing true resumes playback only when the target is STATE_PAUSED and the clock is idle.
     * Passing false stops an active clock. In both cases the flag is stored.
     */
    public final void setPaused(boolean paused) {
        if (paused) {
            if (targetState == Constants2.STATE_PAUSED && !player.playbackClock.isActive()) {
                MainThreadHost.resumePlayback(player);
            }
        } else if (player.playbackClock.isActive()) {
            player.stopPlayback(null);
        }
        this.paused = paused;
    }

    public final boolean isAtEnd() {
        // Both values are narrowed to int, and the result is true only when position and duration
        // match exactly.
        return (int) player.playbackClock.getCurrentPosition() == (int) player.playbackClock.getDuration();
    }
}
