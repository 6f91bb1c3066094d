/*
 * Gives each callback it overrides an empty body, so playback, DRM, load, codec and error events
 * delivered to it return at once and change no state. Both the class and each method are final, so
 * no subclass can add behaviour. Its only state is the PlayerDelegate captured at construction. It
 * fits a player that needs a listener attached but has nothing to react to.
 */
package app.ui;

import android.os.Looper;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;

import java.io.IOException;
import java.util.List;

/**
 * A player listener that ignores every callback.
 */
public final class NoOpPlayerListener implements VideoPlayerListener {

    /**
     * Set once in the constructor and final. It is public, so callers can read the delegate this
     * listener was created for.
     */
    public final PlayerDelegate delegate;

    /**
     * The delegate is stored without any check, so null is accepted.
     */
    public NoOpPlayerListener(final PlayerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEventsUpdated(PlayerEventListener events) {}

    @Override
    public final void onIdle() {}

    @Override
    public final void onSeekStarted() {}

    @Override
    public final void onSeekFinished() {}

    @Override
    public final void onBuffering() {}

    @Override
    public final void onStalled() {}

    @Override
    public final void onResumed() {}

    @Override
    public final void onPlaylistChanged(Playlist playlist) {}

    /**
     * The reason and new position are discarded; nothing here records the playback position.
     */
    @Override
    public final void onPositionDiscontinuity(int reason, long newPositionMs) {}

    @Override
    public final void onTrackSelected(TrackGroupInfo tracks) {}

    @Override
    public final void onCuesChanged(List cues) {}

    /**
     * The DRM callbacks below ignore the media period and retryCount, so retries are neither
     * counted nor limited here.
     */
    @Override
    public final void onDrmSessionAcquired(MediaPeriodRef mediaPeriodId, int retryCount) {}

    @Override
    public final void onDrmKeysLoaded(MediaPeriodRef mediaPeriodId, int retryCount) {}

    @Override
    public final void onDrmSessionManagerError(MediaPeriodRef mediaPeriodId, int retryCount, int errorType) {}

    /**
     * The exception is received and dropped; it is not rethrown or logged.
     */
    @Override
    public final void onDrmSessionError(MediaPeriodRef mediaPeriodId, Exception exception, int retryCount) {}

    @Override
    public final void onDrmKeysRestored(MediaPeriodRef mediaPeriodId, int retryCount) {}

    @Override
    public final void onDrmKeysRemoved(int retryCount) {}

    @Override
    public final void onVideoFrameProcessed(FrameInfo frameInfo) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onLoadingChanged(boolean loading) {}

    @Override
    public final void onVideoDecoderInitialized(DecoderInitStats initializedStats) {}

    @Override
    public final void onVideoInputChanged(VideoInputInfo format) {}

    @Override
    public final void onMetadataChanged(SampleExtras metadata) {}

    /**
     * The playWhenReady flag and state code are ignored, so no play or pause decision is made
     * here.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int state) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeedParams playbackParameters) {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onShuffleModeChanged(int shuffleMode) {}

    /**
     * Both player error callbacks drop their PlaybackException, so errors reaching only this
     * listener leave no trace.
     */
    @Override
    public final void onPlayerErrorPrimary(PlaybackException error) {}

    @Override
    public final void onPlayerErrorSecondary(PlaybackException playbackException) {}

    @Override
    public final void onPlayerStateChanged(boolean isPlaying, int state) {}

    @Override
    public final void onPlaybackSuppressionChanged(int reason) {}

    @Override
    public final void onPositionJumped(PlayerPosition oldPosition, PlayerPosition newPosition, int reason) {}

    @Override
    public final void onSkipSilenceChanged() {}

    /**
     * Receives a plain Object, unlike onTimelineUpdated, which takes a media3 Timeline; both are
     * ignored.
     */
    @Override
    public final void onTimelineChanged(Object timelineOnly) {}

    @Override
    public final void onAvailableCommandsChanged(int commands, boolean disabled) {}

    @Override
    public final void onSurfaceSizeChanged() {}

    @Override
    public final void onSourcesChanged() {}

    @Override
    public final void onPlaybackStopped() {}

    @Override
    public final void onVideoSizeUnknown() {}

    @Override
    public final void onTimelineUpdated(Timeline timeline) {}

    @Override
    public final void onMediaItemTransition(MediaItemInfo mediaItem) {}

    @Override
    public final void onTrackInfoChanged(TrackInfo trackInfo) {}

    @Override
    public final void onRenderedSecondFrame() {}

    @Override
    public final void onAudioSessionReleased() {}

    @Override
    public final void onVolumeChanged() {}

    /**
     * The Looper and session controller are not retained, so binding this listener to a thread has
     * no effect.
     */
    @Override
    public final void onEventsLooperBound(
            final Looper looper,
            final SessionController2 sessionController2) {}

    @Override
    public final void onDrmKeysUpdated(MediaPeriodRef mediaPeriodId, List keyUpdates) {}

    @Override
    public final void onAudioCodecError(Exception e) {}

    @Override
    public final void onAudioDisabled(RendererCounters counters) {}

    @Override
    public final void onAudioEnabled(RendererCounters counters) {}

    /**
     * The audio and video format callbacks ignore both the new format and the FormatReuseInfo.
     */
    @Override
    public final void onAudioInputFormatChanged(SampleEntry input, FormatReuseInfo reuseInfo) {}

    @Override
    public final void onAudioSinkError(Exception e) {}

    @Override
    public final void onAudioTrackInitialized(AudioTrackInfo trackInfo) {}

    @Override
    public final void onAudioTrackReleased(AudioTrackInfo trackInfo) {}

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodRef mediaPeriodId, DownstreamFormatHandler loadData) {}

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodRef mediaPeriodId, LoadEventData loadEvent, DownstreamFormatHandler loadData) {}

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodRef mediaPeriodId, LoadEventData loadEvent, DownstreamFormatHandler loadData) {}

    /**
     * The IOException and the wasCanceled flag are dropped along with the load data, so a failed
     * load does not stop or alter anything.
     */
    @Override
    public final void onLoadError(int windowIndex, MediaPeriodRef mediaPeriodId, LoadEventData loadEvent, DownstreamFormatHandler loadData, IOException error, boolean wasCanceled) {}

    /**
     * The retryCount is ignored, so any number of start calls has no effect.
     */
    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodRef mediaPeriodId, LoadEventData loadEvent, DownstreamFormatHandler loadData, int retryCount) {}

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodRef mediaPeriodId, DownstreamFormatHandler loadData) {}

    @Override
    public final void onVideoCodecError(Exception e) {}

    @Override
    public final void onVideoDisabled(RendererCounters counters) {}

    @Override
    public final void onVideoEnabled(RendererCounters counters) {}

    @Override
    public final void onVideoInputFormatChanged(SampleEntry input, FormatReuseInfo reuseInfo) {}

    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {}

    /**
     * There is nothing to free, so calling this any number of times, or never, changes nothing.
     * Callbacks that arrive afterwards still do nothing.
     */
    @Override
    public final void release() {}
}
