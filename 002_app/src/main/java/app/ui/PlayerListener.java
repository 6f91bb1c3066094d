/*
 * Callback contract for player changes: timeline, tracks, media metadata, playback parameters,
 * volume and device state, errors, seeks, repeat and shuffle modes, and cues. No method has a
 * default body, so every implementer must supply all of them, the deprecated ones included.
 */
package app.ui;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;

import java.util.List;

public interface PlayerListener {
    void onEvents();

    /**
     * Deprecated but still abstract, so every implementer needs a body for it.
     */
    @Deprecated
    void onCues(List cues);

    void onAudioAttributes(SampleExtras extras);

    void onCueList(CueListInfo cueList);

    void onDeviceInfo(DeviceInfoData deviceInfo);

    void onDeviceVolume(DeviceVolumeInfo deviceVolume);

    void onIdle();

    void onIsPlayingChanged();

    void onLoadingChanged();

    void onMediaMetadata(MediaMetadataInfo metadata);

    void onPlaybackParams(PlaybackParamsInfo params);

    void onPlaybackSuppression(int reason);

    /**
     * This and onPlayerErrorB take the same PlaybackException type, so the method name alone tells
     * the two error paths apart.
     */
    void onPlayerErrorA(PlaybackException error);

    void onPlayerErrorB(PlaybackException error);

    void onPlayWhenReady(boolean playWhenReady, int reason);

    /**
     * Carries an int state, whereas onPlayWhenReady carries an int reason, and takes its arguments
     * in the same order.
     */
    @Deprecated
    void onPlayWhenReadyDeprecated(boolean playWhenReady, int state);

    void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

    void onRepeat(int repeatMode);

    /**
     * Deprecated but still abstract, like onCues, so it must be implemented next to onRepeat.
     */
    @Deprecated
    void onRepeatDeprecated(int repeatMode);

    void onSeekProcessed();

    void onSeekStarted();

    void onShuffleChanged(boolean enabled);

    void onSkipSilence();

    void onTimelineChanged(Timeline timeline);

    void onTrackSelected(MediaItemInfo mediaItem);

    void onTracks(OutputFormat format);

    void onVideoSizeChanged(VideoSizeInfo size);

    void onVolumeChanged(VolumeInfo volume);
}
