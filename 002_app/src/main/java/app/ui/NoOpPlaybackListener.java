/*
 * Implements VideoPlaybackListener with an empty body for every callback, whether the event
 * concerns playback state, buffering, position, media properties, status or a single video's
 * lifecycle. Arguments are ignored and nothing is stored, so an instance holds no state and any
 * instance behaves exactly like another.
 */
package app.ui;

import java.util.List;

public final class NoOpPlaybackListener implements VideoPlaybackListener {
    public NoOpPlaybackListener() {
    }

    @Override
    public final void onPlaybackStart() {
    }

    @Override
    public final void onCaptionsUpdated(List captions) {
    }

    @Override
    public final void onPlaybackEnd() {
    }

    @Override
    public final void onBufferingChanged(boolean buffering) {
    }

    @Override
    public final void onPositionChanged(int position) {
    }

    @Override
    public final void onVideoLoaded(PlayerParams playerParams) {
    }

    @Override
    public final void onMutedChanged(boolean muted) {
    }

    @Override
    public final void onResolutionChanged(int width, int height, boolean changed) {
    }

    @Override
    public final void onDurationChanged(long duration) {
    }

    @Override
    public final void onStatusChanged(String status, boolean value) {
    }

    @Override
    public final void onBitrateChanged(int bitrate) {
    }

    /**
     * The int argument is ignored; both constructors produce identical, stateless instances.
     */
    public NoOpPlaybackListener(int unused) {
    }

    @Override
    public final void onVideoPrepared(PlayerParams playerParams) {
    }

    @Override
    public final void onVideoCompleted(PlayerParams playerParams) {
    }

    /**
     * Errors are dropped too, so a player given this listener gets no reaction to failures from
     * it.
     */
    @Override
    public final void onVideoError(PlayerParams playerParams, String error) {
    }

    @Override
    public final void onVideoReset() {
    }

    @Override
    public final void onVideoStartRequested(PlayerParams playerParams) {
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
