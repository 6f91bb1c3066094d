/*
 * Callback interface through which the player reports lifecycle, buffering, audio, size, caption
 * and error events. VideoPlaybackController implements it and forwards most calls to its delegate.
 * Request-scoped events carry the PlayerParams of the request they concern.
 */
package app.ui;

import java.util.List;

public interface VideoPlaybackListener {
    void onPlaybackEnd();

    void onCaptionsUpdated(List list);

    void onPlaybackStart();

    void onBufferingChanged(boolean z);

    void onPositionChanged(int i);

    void onVideoLoaded(PlayerParams playerParams);

    void onMutedChanged(boolean z);

    void onResolutionChanged(int i, int i2, boolean z);

    void onDurationChanged(long j);

    void onStatusChanged(String str, boolean z);

    void onBitrateChanged(int i);

    void onVideoPrepared(PlayerParams playerParams);

    void onVideoCompleted(PlayerParams playerParams);

    void onVideoError(PlayerParams playerParams, String str);

    void onVideoReset();

    void onVideoStartRequested(PlayerParams playerParams);

    void onVideoSizeChanged(int i, int i2, float f);

    void onVideoPaused(PlayerParams playerParams);

    void onVideoResumed(PlayerParams playerParams);
}
