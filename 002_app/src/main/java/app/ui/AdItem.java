/*
 * Drives the video player for one ad item: setActive(true) builds and starts a
 * VideoPlaybackController through initializePlayer, and setActive(false) saves state and tears the
 * player down through releasePlayer. Callers must set a playable mediaItem and a videoSurface
 * first, or starting does nothing. The player, positionOverride, lastPosition and playCount carry
 * over between these cycles, so a rebuilt player can pick up where the last one stopped.
 * Registered listeners get onBuffering at each start and onReset at each release, while
 * progressTracker and isPlayingState hold position and play state for the UI.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.mediatype.ProductType;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class AdItem {
    public final Context context;
    public final UserSession userSession;
    public final AdClickContext moduleContext;
    public final CoroutineScope2 audioController;
    public final Integer initialPosition;
    public final PlayerOptions config;
    public final int defaultPosition;
    public final Function0 savedPositionProvider;
    public final Function0 playbackHintProvider;
    public final MediaProgressState progressTracker;
    public final MutableState isPlayingState;
    public final String moduleName;

    /**
     * Copy-on-write list, so listeners can be removed, even from inside a callback, while start
     * and release iterate over it; each loop walks a snapshot.
     */
    public final CopyOnWriteArrayList listeners;
    public final AdVideoController volumeController;

    /**
     * Must be set and playable before a player can be built; initializePlayer returns without
     * doing anything otherwise.
     */
    public DraftItem mediaItem;
    public VideoUri videoSurface;
    /**
     * Set on the first start from playbackHintProvider; when present it decides both the start
     * position and the position progress resets to on release.
     */
    public PositionOverride positionOverride;

    /**
     * Incremented both when a player is built and when one is released.
     */
    public int playCount;
    /**
     * Filled on release only when config.savePositionOnRelease is set; it becomes the next start
     * position when no override exists.
     */
    public Integer lastPosition;
    /**
     * Null until play() is called; after that, a start that uses an override re-applies it to the
     * new player.
     */
    public Boolean playWhenReady;
    /**
     * Makes playbackHintProvider run at most once for this item's life.
     */
    public boolean startRequested;
    public boolean isPrepared;
    public boolean isReleased;
    public VideoPlaybackController player;

    public AdItem(Context context, UserSession userSession, AdClickContext moduleContext, CoroutineScope2 audioController,
                  PlayerOptions config, Integer initialPosition, Function0 savedPositionProvider,
                  Function0 playbackHintProvider, int defaultPosition) {
        Preconditions.checkParameter(userSession, 1);
        Preconditions.checkParameter(moduleContext, 2);
        Preconditions.checkParameter(audioController, 3);
        Preconditions.checkParameter(config, 5);

        this.context = context;
        this.userSession = userSession;
        this.moduleContext = moduleContext;
        this.audioController = audioController;
        this.initialPosition = initialPosition;
        this.config = config;
        this.defaultPosition = defaultPosition;
        this.savedPositionProvider = savedPositionProvider;
        this.playbackHintProvider = playbackHintProvider;
        // Progress starts at defaultPosition, the same fallback used for start and reset
        // positions.
        this.progressTracker = new MediaProgressState(defaultPosition);
        // Compose snapshot state, so composables reading it recompose when it changes; it starts
        // as false.
        this.isPlayingState = new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.FALSE);
        this.moduleName = moduleContext.getModuleName();
        this.listeners = new CopyOnWriteArrayList();

        // The volume controller gets callbacks bound to this item, and the two config flags decide
        // whether volume control and audio focus handling are on.
        this.volumeController = new AdVideoController(context, userSession, audioController,
                new ControllerFactory(this, 50),
                new ActionAdapter(this, 56),
                new ActionAdapter(this, 57),
                config.volumeControlEnabled, config.audioFocusEnabled);
    }

    public final void seekTo(int position) {
        VideoPlaybackController controller = this.player;
        if (controller != null) {
            controller.seekTo(position, true);
        }
        // The UI progress is updated even with no player, so a seek before start still moves the
        // shown position.
        MediaProgressState progress = this.progressTracker;
        int totalCount = progress.getTotalCount();
        // Fraction is position over total; e.g. position 30 of 120 gives 0.25. A total of 0 or
        // less gives 0 instead of dividing by zero.
        float progressValue = totalCount > 0 ? ((float) position) / ((float) totalCount) : 0.0f;
        progress.progressFraction.setValue(progressValue);
        progress.maxCount.setValue(position);

        if (this.player != null) {
            for (Object listener : this.listeners) {
                // no-op
            }
        }
    }

    public final void removeListener(VideoEventListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Returns the current frame only when a player exists and its video view is a TextureView;
     * every other case gives null.
     */
    public final Bitmap captureFrame() {
        VideoPlaybackController controller = this.player;
        if (controller != null) {
            View surface = controller.player.getVideoView();
            if (surface instanceof TextureView) {
                TextureView textureView = (TextureView) surface instanceof TextureView ? (TextureView) surface : null;
                return textureView != null ? textureView.getBitmap() : null;
            }
            return null;
        }
        return null;
    }

    /**
     * The reason must be non-null; the flag is stored in progressTracker.buffering before the
     * player, if any, is touched.
     */
    public final void setPlayWhenReady(boolean playWhenReady, String reason) {
        Preconditions.checkParameter(reason, 1);
        MediaProgressState progress = this.progressTracker;
        progress.buffering.setValue(playWhenReady);
        if (playWhenReady) {
            VideoPlaybackController controller = this.player;
            if (controller != null) {
                controller.pause(reason);
            }
        } else {
            this.volumeController.onPlaybackResumed();
            VideoPlaybackController controller = this.player;
            if (controller != null) {
                controller.resume("resume");
            }
        }
    }

    /**
     * Calling it twice with the same flag does nothing more: a second start returns early because
     * a player exists, and a second release returns early because none does.
     */
    @NeverInline
    public final void setActive(boolean active, boolean shouldPlay) {
        if (active) {
            initializePlayer(shouldPlay);
        } else {
            releasePlayer(this);
        }
    }

    /**
     * The request is recorded even without a player, so a later start with an override can
     * re-apply it.
     */
    @NeverInline
    public final void play() {
        this.playWhenReady = Boolean.TRUE;
        VideoPlaybackController controller = this.player;
        if (controller != null) {
            controller.setLoopEnabled(true);
        }
    }

    /**
     * Static so it can be called with any item; does nothing when no player exists.
     */
    public static final void releasePlayer(AdItem item) {
        VideoPlaybackController controller = item.player;
        if (controller == null) return;

        item.playCount++;
        // The position has to be read before release, while the controller still holds its player.
        if (item.config.savePositionOnRelease) {
            item.lastPosition = controller.player.getCurrentPosition();
        }

        // Listeners get onReset while the controller is still alive; release follows.
        for (VideoEventListener listener : (CopyOnWriteArrayList<VideoEventListener>) item.listeners) {
            listener.onReset();
        }

        controller.release("release");
        // Clearing the field lets the next setActive(true) build a fresh player.
        item.player = null;

        MediaProgressState progress = item.progressTracker;
        PositionOverride pos = item.positionOverride;
        // Reset target is the override position first, then the saved lastPosition, then
        // defaultPosition; e.g. no override and lastPosition 4000 resets to 4000.
        int resetPos = pos != null ? pos.position : item.lastPosition != null ? item.lastPosition.intValue() : item.defaultPosition;
        progress.reset(resetPos);
    }

    private final void initializePlayer(boolean shouldPlay) {
        int start;
        // These guards all return before any side effect, so a start missing its item, playable
        // flag or surface can simply be retried later.
        if (this.player != null) return;

        DraftItem item = this.mediaItem;
        if (item == null || !item.playable) return;

        VideoUri surface = this.videoSurface;
        if (surface == null) return;

        AdVideoController audioCtrl = this.volumeController;
        // When syncing is on, the session's sound setting decides muting; a null setting counts as
        // sound enabled, so the player starts unmuted.
        if (audioCtrl.syncMuteState) {
            Boolean soundEnabled = AudioFocusHelper.forSession(audioCtrl.userSession).soundEnabled;
            audioCtrl.audioController.setMuted(!(soundEnabled != null ? soundEnabled.booleanValue() : true));
        }

        boolean muted = this.volumeController.isMuted();
        // Volume is all or nothing: 0 when muted, 1 otherwise.
        float volume = muted ? 0.0f : 1.0f;

        PositionOverride override = this.positionOverride;
        // The hint provider is asked only on the first start without an override; later starts
        // reuse the stored override or go without one.
        if (override == null && !this.startRequested) {
            this.startRequested = true;
            override = this.playbackHintProvider != null ? (PositionOverride) this.playbackHintProvider.invoke() : null;
        }
        this.positionOverride = override;

        // With an override, progress jumps to its position before the player exists.
        if (override != null) {
            this.progressTracker.reset(override.position);
        }

        PlayerOptions options = this.config;
        PostVideoSource source = new PostVideoSource(item);
        String mod = this.moduleName;
        ComposerLogger logger = new ComposerLogger(mod);
        UserSession userSession = this.userSession;
        // The surface receives its source before listeners hear onBuffering and before the
        // controller plays into it.
        surface.setVideoSource(source, logger, userSession);

        for (VideoEventListener listener : (CopyOnWriteArrayList<VideoEventListener>) this.listeners) {
            listener.onBuffering();
        }

        MediaItem12 mediaItem;
        // Items whose content type has ordinal 9 get a new media record built from the item's id
        // and registered with the session; all others look up an existing one by id.
        if (item.contentType.ordinal() == 9) {
            ItemMetadata metadata = new ItemMetadata(item.mediaId);
            metadata.mediaTypeCode = MediaType.VIDEO.code;
            ProductType pt = ProductType.UNKNOWN;
            metadata.productType = StringTable.get(1467);
            mediaItem = ExperimentHelper.getInstance(userSession).createMedia(metadata, metadata.cacheKey);
            mediaItem.applyMetadata(userSession, metadata);
            AudienceMapper.registerMedia(userSession, mediaItem, 0);
        } else {
            mediaItem = ExperimentHelper.getInstance(userSession).getMedia(item.mediaId);
        }

        Integer pos = this.initialPosition;
        // -1 stands for no initial position.
        int seekTo = pos != null ? pos.intValue() : -1;
        Logger2 cb = new Logger2(mediaItem, seekTo);
        cb.soundOn = !muted;
        // Counted before the controller is built, even though the check below can still throw.
        this.playCount++;

        Context context = this.context;
        // A logger is made only when config.loggingEnabled is set; otherwise the controller gets
        // null.
        AdLogger logger2 = options.loggingEnabled ? new AdLogger(userSession, this.moduleContext, null) : null;
        VideoCallbacks callbacks = new VideoCallbacks(this);
        PlaybackSettings defaultSettings = options.playbackSettings;

        VideoPlaybackController controller = new VideoPlaybackController(context, userSession, logger2, defaultSettings, callbacks, mod);
        MainThreadPoster.checkThread();
        // A controller already marked released cannot be configured, so this throws
        // IllegalStateException instead.
        if (controller.isReleased) {
            throw new IllegalStateException("Check failed.");
        } else {
            VideoPlayer vp = controller.player;
            vp.configured = true;
            boolean loop = options.looping;
            // Looping is turned off on the player only when it was on and the config wants it off;
            // the flag is copied over either way.
            if (vp.looping && !loop) {
                VideoPlayer.disableLooping(vp);
            }
            vp.looping = loop;
            this.player = controller;
        }

        // Start position priority: an override (0 when fromStart, else its position), then
        // lastPosition, then savedPositionProvider's value, then defaultPosition; e.g. no
        // override, no lastPosition and a provider returning null gives defaultPosition.
        if (override == null) {
            Number lastPos = this.lastPosition;
            if (lastPos != null) {
                start = lastPos.intValue();
            } else {
                Function0 provider = this.savedPositionProvider;
                if (provider != null) {
                    Number callbackValue = (Number) provider.invoke();
                    start = callbackValue != null ? callbackValue.intValue() : this.defaultPosition;
                } else {
                    start = this.defaultPosition;
                }
            }
        } else {
            start = override.fromStart ? 0 : override.position;
        }

        VideoRequest requirements = new VideoRequest(VideoSourceType.DEFAULT, null, null, false, false, false);
        // The start position and volume computed above go in here, and shouldPlay is passed
        // through unchanged.
        controller.play(surface, requirements, item, cb, null, mod, volume, start, true, shouldPlay);

        // A play() request recorded earlier is re-applied only when an override is in use.
        if (override != null && this.playWhenReady != null) {
            boolean ready = this.playWhenReady.booleanValue();
            VideoPlaybackController player = this.player;
            if (player != null) {
                player.setLoopEnabled(ready);
            }
        }
    }
}
