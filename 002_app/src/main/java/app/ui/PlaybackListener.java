/*
 * Connects a player's callbacks to an ItemSink, reached through player.config.source, and to an
 * optional VideoPlaybackController. Progress updates either finish a pending seek with a clamped
 * position, or mark the item playing and publish its position as a fraction of duration, snapping
 * to full progress near the end. A status change drops the player reference; after that, progress
 * updates and the pause path's flow update return early.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class PlaybackListener implements VideoDelegate {
    public Context context;
    public UserSession session;
    public ActionBarConfigurable userState;
    public VideoSource stateProvider;
    public ServiceRefs player;
    public VideoPlaybackController progressListener;

    /**
     * Records why playback paused, then sets the sink's state to Paused unless it is Scrubbing, so
     * a pause arriving mid-scrub leaves Scrubbing in place.
     */
    public final void updatePlayState(boolean userInitiated) {
        VideoPlaybackController videoPlaybackController = this.progressListener;
        if (videoPlaybackController != null) {
            // true maps to PauseReason.USER and false to SYSTEM; only the reason's code reaches
            // the controller.
            PauseReason pauseReason = userInitiated ? PauseReason.USER : PauseReason.SYSTEM;
            videoPlaybackController.setPlaybackStateCode(pauseReason.code);
        }
        ServiceRefs serviceRefs = this.player;
        if (serviceRefs == null) {
            return;
        }
        PlaybackStateHolder stateHolder = serviceRefs.config;
        if (stateHolder == null) {
            return;
        }
        ItemSink itemSink = stateHolder.source;
        if (itemSink.getPlayState() != PlayState.Scrubbing) {
            itemSink.playStateFlow.setValue(PlayState.Paused);
        }
    }

    @Override
    public final void onPlayerAttached() {
    }

    @Override
    public final void onPlaybackStart() {
        VideoPlaybackController videoPlaybackController = this.progressListener;
        if (videoPlaybackController != null) {
            videoPlaybackController.setStatus("finished", false);
        }
    }

    @Override
    public final void onPlaybackEnd() {
    }

    @Override
    public final void onBufferingChanged(boolean buffering) {
    }

    @Override
    public final void onPlayerDetached() {
    }

    @Override
    public final void onSeekStarted() {
    }

    @Override
    public final void onVideoLoaded(PlayerParams playerParams) {
    }

    @Override
    public final void onMutedChanged(boolean muted) {
    }

    @Override
    public final void onProgressUpdated(int position, int duration) {
        PlaybackStateHolder stateHolder;
        PlaybackProgress progress;
        ServiceRefs serviceRefs = this.player;
        // With no player or config there is no sink to update, so the update is dropped.
        if (serviceRefs == null || (stateHolder = serviceRefs.config) == null) {
            return;
        }
        ItemSink itemSink = stateHolder.source;
        Number number = itemSink.pendingSeekPosition;
        if (number != null) {
            itemSink.pendingSeekPosition = null;
            // A pending seek past the end is clamped: a pending 12000 with duration 10000 gives
            // 10000, published as fraction 1.0.
            long coerceAtMostLong = CoerceKt.coerceAtMostLong(number.longValue(), duration);
            VideoPlaybackController videoPlaybackController = itemSink.listener.progressListener;
            if (videoPlaybackController != null) {
                videoPlaybackController.updatePosition((int) coerceAtMostLong, true);
            }
            // With a non-positive duration, the position still reaches the controller, but the
            // seek is left unfinished and no progress is published.
            if (duration <= 0) {
                return;
            }
            itemSink.finishSeek();
            progress = new PlaybackProgress((float) coerceAtMostLong / duration, coerceAtMostLong, duration);
        } else {
            PlayState currentState = itemSink.getPlayState();
            PlayState playState = PlayState.Scrubbing;
            // While Scrubbing, player progress neither changes the state nor publishes progress.
            if (currentState == playState) {
                return;
            }
            itemSink.playStateFlow.setValue(PlayState.Play);
            // Close to the end: report full progress and hand over to the refresh job
            if (duration > 0 && duration - position <= 100) {
                float durationValue = duration;
                // Position is reported as the full duration. Example: position 9950 with duration
                // 10000 leaves 50, which is within 100, so the fraction is 1.0 rather than 0.995.
                PlaybackProgress completeProgress = new PlaybackProgress(1.0f, durationValue, durationValue);
                itemSink.progressFlow.setValue(completeProgress);
                itemSink.progressJob = CoroutineLauncher.launch(AppCoroutineDispatchers.INSTANCE.defaultDispatcher, new RefreshAction(itemSink, null, 29), itemSink.scope);
                return;
            }
            // Guards the division; example: position 2500 of 10000 gives 0.25.
            float fraction = duration == 0 ? 0.0f : (float) position / duration;
            progress = new PlaybackProgress(fraction, position, duration);
        }
        itemSink.progressFlow.setValue(progress);
    }

    @Override
    public final void onStatusChanged(String status, boolean value) {
        // Any status change detaches the player, whatever the status string or value.
        this.player = null;
    }

    @Override
    public final void onVideoStopped() {
    }

    @Override
    public final void onVideoBuffering(PlayerParams playerParams) {
    }

    @Override
    public final void onVideoStarted(PlayerParams playerParams) {
    }

    @Override
    public final void onVideoLooped() {
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, float aspectRatio) {
    }

    @Override
    public final void onVideoPaused(PlayerParams playerParams) {
    }

    @Override
    public final void onVideoResumed(PlayerParams playerParams) {
    }
}
