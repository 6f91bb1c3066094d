/*
 * Drives video playback of a pending media item on top of VideoPlayerBase and reacts to the
 * player's callbacks. bind prepares the player from the media's composition, the clip's size and
 * the preview target's frame size, then plays or rewinds to zero depending on autoPlay. A player
 * error goes to the base listener. If it is not a surface-invalid error, a repeat within one
 * second (or a mobile config flag) makes it fatal and shows a toast; otherwise a retry is
 * scheduled and playback is retried or reloaded. State changes become seek-finished, completion,
 * started, preparing and ready notifications, and each new frame marks the state tracker ready.
 */
package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ClipsVideoPlayer extends VideoPlayerBase implements PlayerStateListener, ErrorReporter5 {
    public float volume;
    public Context context;
    public SurfaceTexture surfaceTexture;
    public Handler handler;
    public Surface surface;
    public UserSession userSession;
    public PlayerStateTracker stateTracker;
    /**
     * Its frameSize supplies the view width and height passed to prepare in bind.
     */
    public PreviewTarget previewTarget;
    public String clipId;
    public String moduleName;
    public String sessionId;
    public java.util.Map extras;
    public AtomicBoolean started;
    /**
     * Once set, suppresses the onError, reportError, preparing and ready listener calls;
     * onFatalError is still sent.
     */
    public AtomicBoolean released;
    public AtomicBoolean surfaceAttached;
    public AtomicInteger frameCount;
    /**
     * Holds the player that bind uses to start playback or rewind, separately from the player
     * found through ClassUtils.
     */
    public AtomicReference playerRef;
    /**
     * Invoked right before prepare in bind; it must be set whenever bind reaches the prepare call.
     */
    public Function0 onBeforePrepare;
    public boolean muted;
    /**
     * Decides at the end of bind whether the player starts playing or seeks to position 0.
     */
    public boolean autoPlay;
    /**
     * Allows a retry after an error even when the failing state was not PLAYING.
     */
    public boolean playRequested;
    /**
     * Chooses reloadPlayer over retryPlayback after a retryable error; it is cleared once the
     * player is confirmed playing.
     */
    public boolean needsReload;
    public boolean looping;
    /**
     * Wall-clock time of the last error that led to a retry; another error within 1000 ms of it is
     * handled as fatal.
     */
    public long lastErrorTimeMs;

    /**
     * Runs the base bind first so super.pendingMedia holds the new media, then does nothing more
     * unless that media has a composition.
     */
    @Override
    public final void bind(UserSession session, PendingMedia media, int startPosition) {
        super.bind(session, media, startPosition);
        PendingMedia current = super.pendingMedia;
        if (current != null) {
            MediaComposition composition = current.mediaComposition;
            if (composition != null) {
                PlayerInterface player = ClassUtils.getPlayerInterface(this);
                if (player != null) {
                    PendingMedia pending = super.pendingMedia;
                    ClipInfo info;
                    if (pending != null) {
                        info = pending.clipInfo;
                    } else {
                        info = null;
                    }
                    // Missing clip info stops bind with an exception, after the base bind has
                    // already run.
                    if (info == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    int clipWidth = info.videoWidth;
                    if (pending == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    ClipInfo info1 = pending.clipInfo;
                    if (info1 == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    int clipHeight = info1.videoHeight;
                    // Clip size comes from clip info and view size from the preview target; for
                    // example, a 1080x1920 clip shown in a 540x960 view passes both pairs to
                    // prepare, along with startPosition.
                    FrameSize frameSize = previewTarget.frameSize;
                    int viewWidth = frameSize.width;
                    int viewHeight = frameSize.height;
                    // Runs before prepare so that whatever it sets up is in place when preparation
                    // starts.
                    onBeforePrepare.invoke();
                    player.prepare(composition, null, clipWidth, clipHeight, viewWidth, viewHeight, startPosition,
                            true, true);
                }
                // This step uses playerRef instead of the looked-up player, and it runs even when
                // that lookup returned null.
                boolean shouldPlay = autoPlay;
                PlayerInterface currentPlayer = (PlayerInterface) playerRef.get();
                if (shouldPlay) {
                    if (currentPlayer != null) {
                        currentPlayer.play();
                    }
                } else if (currentPlayer != null) {
                    // Without autoPlay the player rewinds to 0, not to the startPosition given to
                    // prepare.
                    currentPlayer.seekTo(0);
                    return;
                }
            }
        }
    }

    /**
     * Reports the error and deactivates the tracker, then, unless the error is classified as
     * surface-invalid, picks between a fatal stop and a retry.
     */
    @Override
    public final void onPlayerError(PlayerState state, Integer retryCount, String errorType, String errorMessage,
            Throwable error) {
        AtomicBoolean releasedFlag = released;
        if (!releasedFlag.get()) {
            PlaybackListener listener = super.listener;
            if (listener != null) {
                listener.onError(error, errorType);
            }
        }
        PlayerStateTracker tracker = stateTracker;
        // The tracker is deactivated for every error, surface-invalid ones included.
        tracker.setActive(false);
        // A surface-invalid error ends here, with no retry and no fatal handling.
        if (PlayerErrorKind.classify(error) != PlayerErrorKind.PLAYER_SURFACE_INVALID) {
            long currentTimeMillis = System.currentTimeMillis();
            // A second error within a second, or the config flag, makes the error fatal instead of retrying
            if (currentTimeMillis - lastErrorTimeMs <= 1000L
                    || CollectionUtils4.getBoolean(CollectionUtils4.mobileConfig(userSession, false),
                            36321992962489881L)) {
                // The detailed report is skipped once released; the error text and message are
                // each cut to 800 characters and joined with the state using underscores.
                if (!releasedFlag.get()) {
                    PlaybackListener listener = super.listener;
                    if (listener != null) {
                        String truncatedMessage = StringTruncator.truncate(errorMessage, 800);
                        listener.reportError(errorType, TextJoin.appendJoined("_",
                                StringTruncator.truncate(error.toString(), 800),
                                CollectionUtils4.builderOf(state).append("_").append(truncatedMessage)), error);
                    }
                }
                // Sent whether or not the player has been released.
                PlaybackListener listener = super.listener;
                if (listener != null) {
                    listener.onFatalError(error);
                }
                Context context = this.context;
                // The context must be non-null because the toast needs it.
                NullChecks.checkNotNullParameter(context, 0);
                DebugLogger.log("ClipsOopsError", "VVP entered irrecoverable ERROR state");
                ToastHelper.show(context, context.getString(2131970286), BundleUtils2.wrap("VVP_ERROR"), 0);
                return;
            }
            // A null retryCount counts as 0, so the first retry is numbered 1; a retryCount of 2
            // schedules attempt 3.
            tracker.scheduleRetry("retry", errorType, IntConstants.intOrDefault(retryCount, 0) + 1);
            // Stored only on the retry path, so the one-second window is measured from the last
            // retried error.
            lastErrorTimeMs = currentTimeMillis;
            // Playback resumes only if the player was PLAYING or a play was requested; needsReload
            // then picks a full reload over a plain retry.
            if (state == PlayerState.PLAYING || playRequested) {
                if (!needsReload) {
                    retryPlayback();
                    return;
                }
                reloadPlayer();
            }
        }
    }

    @Override
    public final void onPositionChanged(long position) {}

    /**
     * Turns state transitions into callbacks; when the new state is ERROR, only the seek-finished
     * check runs.
     */
    @Override
    public final void onPlayerStateChanged(PlayerState previous, PlayerState current) {
        PlayerState seeking = PlayerState.SEEKING;
        // Any move out of SEEKING tells the player that its seek has finished.
        if (previous == seeking && current != seeking) {
            PlayerInterface player = ClassUtils.getPlayerInterface(this);
            if (player != null) {
                player.onSeekFinished();
            }
        }
        if (current != PlayerState.ERROR) {
            PlayerState playing = PlayerState.PLAYING;
            if (previous == playing) {
                PlayerInterface seekingPlayer;
                // A change from PLAYING to SEEKING while the position is 0 runs the seek callback;
                // a change from PLAYING to PLAYBACK_COMPLETE runs onComplete instead.
                if (current == seeking && (seekingPlayer = ClassUtils.getPlayerInterface(this)) != null
                        && seekingPlayer.getCurrentPosition() == 0L) {
                    SeekCallback callback = super.seekCallback;
                    if (callback != null) {
                        callback.runnable.run();
                    }
                } else if (current == PlayerState.PLAYBACK_COMPLETE) {
                    CompletionListener completion = super.completionListener;
                    if (completion != null) {
                        completion.onComplete();
                    }
                }
            }
            PlayerInterface player = ClassUtils.getPlayerInterface(this);
            // Only a player that reports isPlaying while in PLAYING clears needsReload, so errors
            // after this point retry rather than reload.
            if (player != null && player.isPlaying() && current == playing) {
                needsReload = false;
                CompletionListener completion = super.completionListener;
                if (completion != null) {
                    completion.onStarted();
                }
            }
            // The preparing and ready notifications are dropped once the player is released.
            if (current == PlayerState.PREPARING && !released.get()) {
                PlaybackListener listener = super.listener;
                if (listener != null) {
                    listener.onPreparing();
                }
            }
            if (current == PlayerState.READY && !released.get()) {
                PlaybackListener listener = super.listener;
                if (listener != null) {
                    listener.onReady();
                }
            }
        }
    }

    /**
     * Each available frame sets the tracker state to 3 and completes its readySignal, so anything
     * waiting on that signal can continue.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        PlayerStateTracker tracker = stateTracker;
        tracker.state = 3;
        ((StateTrackerBase) tracker).readySignal.complete(null);
    }

    public ClipsVideoPlayer(PlaybackListener listener, VideoViewConfig config) {
        super(listener, config);
    }
}
