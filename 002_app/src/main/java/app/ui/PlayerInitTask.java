/*
 * A Runnable that creates and wires the playback engine of a ServicePlayer for a PlaybackRequest2,
 * all inside one trace section. run builds a timeline, a tracker, an event callback and a
 * listener, then a PlayerCore that receives them, and then a PlayerController and a PlayerWrapper
 * over that core. Each object is stored on the player as it is made. The order matters, because
 * later steps read fields set earlier, such as player.playerFlags, player.eventListener and
 * player.playerCore.
 */
package app.ui;

import android.os.Handler;

import com.facebook.video.heroplayer.service.ServiceEventCallbackImpl;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerInitTask implements Runnable {
    public final PlaybackRequest2 request;
    public final ServicePlayer service;

    @NeverInline
    public PlayerInitTask(final PlaybackRequest2 request, final ServicePlayer service) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final void run() {
        PlaybackRequest2 playbackRequest = this.request;
        ServicePlayer player = this.service;

        // The section is ended on both paths: the catch ends it before rethrowing, and normal
        // completion ends it after the try.
        TraceSection2.beginSection("HeroServicePlayer.createOrInitExoPlayer", 859766599);
        try {
            ServicePlayer.log(player, "Create new ExoPlayer");

            HeroPlayerSetting setting = player.setting;

            CacheConfig cacheConfig = setting.cacheConfig;

            // pdTimeline is shared: it is wrapped in pdServiceTimeline here and is also handed to
            // the PlayerController below.
            TimelineHolder pdTimeline = new TimelineHolder();
            TimelineWindow pdServiceTimeline = new TimelineWindow(
                    pdTimeline, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

            PlaybackTracker pdPdt = new PlaybackTracker();
            player.playbackTracker = pdPdt;

            PlayerSettings playerSettings = setting.playerSettings;

            // The callback gets a session tracker only when tracking is enabled; otherwise it gets
            // null.
            SessionTracker sessionTracker = playerSettings.enableSessionTracking ? player.sessionTracker : null;

            String sourceId = playbackRequest.mediaItem.assetId;

            AtomicReference reference = player.playerReference;
            SessionState sessionState = player.sessionState;

            ServiceEventCallbackImpl impl = new ServiceEventCallbackImpl(sessionState.eventSink, sessionTracker, sourceId, reference);
            impl.callbackOption = playerSettings.serviceCallbackOption;

            impl.callbackMode = playerSettings.serviceCallbackMode;

            // Wrapping requires player.sessionTracker to be set, and requireNonNull throws a
            // NullPointerException if it is not, even when session tracking is disabled.
            if (playerSettings.wrapSessionTracker) {
                SessionTracker sessionTracker2 = player.sessionTracker;
                Objects.requireNonNull(sessionTracker2);

                SessionTrackerWrapper wrapped = new SessionTrackerWrapper(sessionTracker2);
                impl.trackerWrapper = wrapped;
            }

            AbstractMap eventData = new HashMap<>();

            String audioSessionId = playbackRequest.sessionId;
            // The session key is added only for a non-empty session id; its value joins that id
            // and the player id with an underscore, so "abc" with player 7 gives "abc_7".
            if (audioSessionId != null && !audioSessionId.isEmpty()) {
                eventData.put(EventKeys.sessionKey(),
                        StringUtils.concat(audioSessionId, "_", Long.toString(ServicePlayer.getPlayerId(player))));
            }

            MediaItem9 mediaItem = playbackRequest.mediaItem;
            if (mediaItem != null) {
                String assetId = mediaItem.assetId;
                if (assetId != null) {
                    eventData.put("asset_id", assetId);
                }
            }

            // The flags are stored on the player first, because PlayerCore and PlayerController
            // below read them back from player.playerFlags.
            PlayerFlags flags = new PlayerFlags(playerSettings.enablePlayerFlags);
            player.playerFlags = flags;

            Handler handler1 = player.eventHandler;

            PlaybackEventListener2 eventListener = new PlaybackEventListener2(handler1, impl, flags, playbackRequest, sessionState, setting);
            player.eventListener = eventListener;

            // The core receives the same AtomicReference as the event callback, so both share one
            // player reference.
            player.playerCore = new PlayerCore(
                    player.context,
                    player.playerHandler,
                    player.dependencies,
                    player.playerFlags,
                    player.playbackTracker,
                    pdServiceTimeline,
                    playbackRequest,
                    sessionState,
                    player.playerMonitor,
                    player,
                    eventListener,
                    impl,
                    player.logger,
                    cacheConfig,
                    player.extraConfigs,
                    player.firstAtomicFlag,
                    player.secondAtomicFlag,
                    player.thirdAtomicFlag,
                    reference);

            PlayerCoreListener listener = new PlayerCoreListener(player);
            player.coreListener = listener;

            player.playerCore.addListener(listener);

            // A periodic listener is attached only for a positive interval; with zero or a
            // negative value, none is set.
            if (playerSettings.listenerIntervalMs > 0) {
                PeriodicListener periodicListener = new PeriodicListener(player);
                player.playerCore.periodicListener = periodicListener;
            }

            PlayerController controller = new PlayerController(
                    player.playerFlags,
                    pdTimeline,
                    pdServiceTimeline,
                    player.stateStore,
                    playbackRequest,
                    sessionState,
                    player.sessionTracker,
                    player.eventListener,
                    player.playerCore,
                    setting);
            player.controller = controller;

            // One volume controller instance is given to the controller and, when an event
            // listener exists, to that listener too.
            VolumeController volumeController = ServicePlayer.createVolumeController(player);
            controller.volumeController = volumeController;

            PlaybackEventListener2 pk = player.eventListener;
            if (pk != null) {
                pk.volumeController = volumeController;
            }

            PlayerCore core = player.playerCore;
            // The wrapper is built last, over the fully wired core.
            player.wrapper = new PlayerWrapper(playbackRequest, core, setting);
        } catch (Throwable e) {
            TraceSection2.endSection(1155774810);
            throw e;
        }
        TraceSection2.endSection(-225139504);
    }
}
