/*
 * Drives one video player on the main thread and relays its playback events to a VideoDelegate.
 * The constructor creates the player, passing this object as its listener, and an AudioController
 * that handles focus and volume. Commands such as play, pause, resume, seekTo, setVolume,
 * setPlayWhenReady, stopPlayback and release assert the main thread and throw
 * IllegalStateException once release has run. pendingPause and pendingAction work together: while
 * a pause is pending, a start request from the player is stored and runs only when resume is
 * called.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.TextureView;
import android.view.View;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.List;

public final class VideoPlaybackController implements VideoPlaybackListener {
    public final AudioController audioController;
    public final PlaybackCallbacks callbacks;
    /**
     * Receives the forwarded player events; it is stored as given, and every forwarding callback
     * calls it directly.
     */
    public VideoDelegate delegate;
    /**
     * Set once by release and never cleared, so a released controller cannot be used again.
     */
    public boolean isReleased;
    /**
     * A start action held back while pendingPause is set; resume runs it and release discards it.
     */
    public Runnable pendingAction;
    /**
     * True while playback should stay paused; play sets it to !z2, pause sets it, and resume
     * clears it.
     */
    public boolean pendingPause;
    public final PlayerState player;
    /**
     * Read once from session config in the constructor; it chooses how isPlaying asks the player.
     */
    public boolean useNewPlaybackCheck;

    public VideoPlaybackController(Context context, UserSession session, VideoSource videoSource, PlaybackSettings playbackSettings, VideoDelegate videoDelegate, String appSessionId) {
        NullChecks.checkNotNullParameter(context, 0);
        NullChecks.checkNotNullParameter(session, 1);
        NullChecks.checkNotNullParameter(appSessionId, 4);
        this.delegate = videoDelegate;
        this.callbacks = new PlaybackCallbacks(this);
        // Player creation must happen on the main thread, so the assertion runs before the player
        // and audio controller are built.
        MainThreadPoster.assertMainThread();
        this.player = PlayerFactory.create(context, session, videoSource, this, appSessionId);
        this.audioController = new AudioController(context, session, playbackSettings, this.callbacks, this, new ControllerFactory(this, 51));
        this.useNewPlaybackCheck = ((MobileConfigUnsafeContext) SessionConfig.get(session, false)).As7(36319802528117528L);
    }

    /**
     * Convenience entry that plays with a VideoRequest of the DEFAULT source type, so play marks
     * the audio controller as having no video source, and passes 0 for play's int argument.
     */
    public static final void startPlayback(VideoUri videoUri, DraftItem draftItem, VideoPlaybackController videoPlaybackController, PlayerParams playerParams, String str, String str2, float f, boolean z, boolean z2) {
        videoPlaybackController.play(videoUri, new VideoRequest(VideoSourceTypes.DEFAULT, null, null, false, false, false), draftItem, playerParams, str, str2, f, 0, z, z2);
    }

    /**
     * Returns a copy of the player's TextureView scaled by f. It returns null when the view is not
     * a TextureView, when a scaled side comes out 0 or less, when the texture is unavailable, or
     * when the copy runs out of memory. Example: a 1080x1920 view with f = 0.25 requests
     * toPixels(270.0) by toPixels(480.0).
     */
    public final Bitmap captureFrame(float f) {
        TextureView textureView;
        View view = this.player.getView();
        if (view instanceof TextureView) {
            textureView = (TextureView) view;
        } else {
            textureView = null;
        }
        if (textureView == null) {
            return null;
        }
        int pixels = AnalyticsUtils.toPixels(textureView.getWidth() * f);
        int pixels2 = AnalyticsUtils.toPixels(textureView.getHeight() * f);
        if (pixels <= 0 || pixels2 <= 0 || !textureView.isAvailable()) {
            return null;
        }
        try {
            return textureView.getBitmap(pixels, pixels2);
        } catch (OutOfMemoryError unused) {
            return null;
        }
    }

    public final void flushRenderer() {
        PlayerState playerState = this.player;
        boolean rendererReady = playerState.rendererReady;
        VideoRenderState renderState = playerState.renderState;
        // A missing render state is only tolerated once the renderer is ready.
        if (rendererReady) {
            if (renderState == null) {
                return;
            }
        } else if (renderState == null) {
            throw new IllegalStateException("Required value was null.");
        }
        renderState.flush();
    }

    /**
     * With the config flag set, it asks the player directly; otherwise it compares the player's
     * state with PLAYING.
     */
    public final boolean isPlaying() {
        if (this.useNewPlaybackCheck) {
            return this.player.isPlayingNow();
        }
        return this.player.getState() == PlaybackState.PLAYING;
    }

    /**
     * Repeated calls are ignored while pendingPause is set, so the player receives only one pause
     * per resume cycle.
     */
    public final void pause(String reason) {
        NullChecks.checkNotNull(reason);
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        if (this.pendingPause) {
            return;
        }
        // The flag is set before the player is called, so any start request seen from then on is
        // deferred by onVideoStartRequested.
        this.pendingPause = true;
        this.player.pause(reason);
    }

    /**
     * Marks the controller released first, so every later guarded command throws. It then drops
     * any deferred start, detaches the audio controller from the player, abandons audio focus if a
     * focus listener exists, and finally releases the player.
     */
    public final void release(String reason) {
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        this.isReleased = true;
        this.pendingAction = null;
        AudioController audioController = this.audioController;
        // hasVideoSource is read before the focus state is cleared and is passed to abandonFocus.
        boolean z = audioController.hasVideoSource;
        audioController.pendingFocus = null;
        audioController.playerRef = null;
        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = audioController.focusListener;
        if (onAudioFocusChangeListener != null) {
            AudioController.abandonFocus(onAudioFocusChangeListener, audioController, z);
        }
        // The focus listener is cleared only under this config flag; otherwise it stays on the
        // audio controller after release.
        if (((MobileConfigUnsafeContext) SessionConfig.get(audioController.session, false)).As7(36326043120915491L)) {
            audioController.focusListener = null;
        }
        this.player.release(reason);
    }

    /**
     * Does nothing unless pendingPause is set. It clears the flag first, then runs a deferred
     * start action if there is one, and otherwise resumes the player.
     */
    public final void resume(String reason) {
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        if (this.pendingPause) {
            this.pendingPause = false;
            if (this.pendingAction == null) {
                this.player.resume(reason, false);
                return;
            }
            this.pendingAction.run();
            this.pendingAction = null;
        }
    }

    /**
     * With z true it requests focus using i. With z false it turns the session's sound setting
     * off, sets the volume to 0 and abandons focus if a listener exists.
     */
    public final void setAudioFocus(boolean z, int i) {
        AudioController audioController = this.audioController;
        if (z) {
            audioController.requestFocus(i);
            return;
        }
        AudioFocusHelper.updateSoundSetting(AudioFocusHelper.forSession(audioController.session), false);
        audioController.setVolume(0.0f, i);
        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = audioController.focusListener;
        if (onAudioFocusChangeListener != null) {
            AudioController.abandonFocus(onAudioFocusChangeListener, audioController, audioController.hasVideoSource);
        }
    }

    /**
     * Has no effect until the player has a render state with a request, so a loop setting made
     * before loading is not kept.
     */
    @NeverInline
    public final void setLoopEnabled(final boolean z) {
        VideoRenderState renderState = this.player.renderState;
        if (renderState != null) {
            PlayerRequest request = renderState.request;
            if (request != null) {
                request.loopEnabled = z;
            }
        }
    }

    /**
     * The value is stored on the player and mirrored into the current render state when one
     * exists, so both stay in step.
     */
    public final void setPlayWhenReady(boolean z) {
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        PlayerState playerState = this.player;
        playerState.playWhenReady = z;
        VideoRenderState renderState = playerState.renderState;
        if (renderState != null) {
            renderState.playWhenReady = z;
        }
    }

    public final void setVolume(float f, int i) {
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        this.player.setVolume(f, i);
    }

    public final void seekTo(int i, boolean z) {
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        this.player.seekTo(i, z);
    }

    /**
     * Bitrate, duration and caption updates are accepted but not passed on to the delegate.
     */
    @Override
    public final void onBitrateChanged(int i) {
    }

    @Override
    public final void onBufferingChanged(boolean z) {
        this.delegate.onBufferingChanged(z);
    }

    @Override
    public final void onCaptionsUpdated(List captions) {
        NullChecks.checkNotNull(captions);
    }

    @Override
    public final void onDurationChanged(long j) {
    }

    @Override
    public final void onMutedChanged(boolean z) {
        this.delegate.onMutedChanged(z);
    }

    @Override
    public final void onPlaybackEnd() {
        this.delegate.onPlaybackEnd();
    }

    @Override
    public final void onPlaybackStart() {
        this.delegate.onPlaybackStart();
    }

    /**
     * The position value is dropped; the delegate is only told that the position changed.
     */
    @Override
    public final void onPositionChanged(int i) {
        this.delegate.onPositionChanged();
    }

    /**
     * Only width and height are forwarded; the boolean is dropped.
     */
    @Override
    public final void onResolutionChanged(int i, int i2, boolean z) {
        this.delegate.onResolutionChanged(i, i2);
    }

    @Override
    public final void onStatusChanged(String status, boolean z) {
        NullChecks.checkNotNullParameter(status, 0);
        this.delegate.onStatusChanged(status, z);
    }

    /**
     * The delegate is told of completion without the request params.
     */
    @Override
    public final void onVideoCompleted(PlayerParams requestId) {
        NullChecks.checkNotNullParameter(requestId, 0);
        this.delegate.onVideoCompleted();
    }

    /**
     * errorDetails is not forwarded; the delegate receives only the request params.
     */
    @Override
    public final void onVideoError(PlayerParams requestId, String errorDetails) {
        NullChecks.checkNotNull(requestId);
        this.delegate.onVideoError(requestId);
    }

    @Override
    public final void onVideoLoaded(PlayerParams requestId) {
        NullChecks.checkNotNullParameter(requestId, 0);
        this.delegate.onVideoLoaded(requestId);
    }

    @Override
    public final void onVideoPaused(PlayerParams requestId) {
        NullChecks.checkNotNullParameter(requestId, 0);
        this.delegate.onVideoPaused(requestId);
    }

    /**
     * Prepared events stop here; only the argument is null-checked.
     */
    @Override
    public final void onVideoPrepared(PlayerParams requestId) {
        NullChecks.checkNotNullParameter(requestId, 0);
    }

    /**
     * A player reset is reported to the delegate as onPlayerReset.
     */
    @Override
    public final void onVideoReset() {
        this.delegate.onPlayerReset();
    }

    @Override
    public final void onVideoResumed(PlayerParams requestId) {
        NullChecks.checkNotNullParameter(requestId, 0);
        this.delegate.onVideoResumed(requestId);
    }

    @Override
    public final void onVideoSizeChanged(int i, int i2, float f) {
        this.delegate.onVideoSizeChanged(i, i2, f);
    }

    /**
     * A newer request replaces any action already waiting. The delegate learns of the request
     * either way, after the action has run or been stored.
     */
    @Override
    public final void onVideoStartRequested(PlayerParams requestId) {
        NullChecks.checkNotNullParameter(requestId, 0);
        this.pendingAction = new PendingRunnable(this, requestId);
        // While paused the start is deferred until resume runs the pending action.
        if (!this.pendingPause) {
            this.pendingAction.run();
            this.pendingAction = null;
        }
        this.delegate.onVideoStartRequested(requestId);
    }

    /**
     * Stops any current playback, then loads the new request. pendingPause becomes !z2, so with z2
     * false the player's later start request is held until resume. Example: play with z2 = false,
     * then resume, runs the stored start.
     */
    public final void play(VideoUri videoUri, VideoRequest videoRequest, DraftItem draftItem, PlayerParams requestId, String tag, String priority, float f, int i, boolean z, boolean z2) {
        NullChecks.checkNotNullParameter(draftItem, 1);
        NullChecks.checkNotNullParameter(requestId, 4);
        NullChecks.checkNotNullParameter(priority, 9);
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        AudioController audioController = this.audioController;
        // Any source type other than DEFAULT marks the audio controller as having a video source;
        // release and setAudioFocus later pass this flag to abandonFocus.
        audioController.hasVideoSource = videoRequest.sourceType != VideoSourceTypes.DEFAULT;
        // Clears the previous video under reason "unknown" before loading; an idle player is left
        // alone.
        stopPlayback("unknown", true);
        this.pendingPause = !z2;
        PlayerState playerState = this.player;
        playerState.prepareFor(z);
        playerState.load(new PlaybackRequest(videoUri, videoRequest, draftItem, requestId, tag, priority, f, -1, i, z2, false, false, false));
        // The audio controller holds the request params only through a WeakReference.
        audioController.playerRef = new WeakReference<>(requestId);
    }

    /**
     * Does nothing when the player is IDLE; otherwise it stops with the given reason and flag z.
     */
    public final void stopPlayback(String reason, boolean z) {
        MainThreadPoster.assertMainThread();
        if (!(!this.isReleased)) {
            throw new IllegalStateException("Check failed.");
        }
        PlayerState playerState = this.player;
        if (playerState.getState() == PlaybackState.IDLE) {
            return;
        }
        playerState.stop(reason, z);
    }
}
