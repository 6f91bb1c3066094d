/*
 * Declares the callbacks a player reports through. They cover the playback lifecycle, media and
 * track transitions, DRM and license steps, chunk, segment and range loading, and property changes
 * such as volume, speed and repeat mode. The interface has no default methods, so every
 * implementor must define every callback.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public interface PlayerEvents {
    void onAdEvent(String adId, String eventType, String message);

    void onAspectRatioChanged(int width, int height, float ratio);

    void onAudioAttributesChanged(AudioAttributesInfo attributes);

    void onBitrateEstimated(long bitrate, long elapsedMs);

    /**
     * captions is a raw List, so its element type is not checked at the call site.
     */
    void onCaptionsLoaded(MediaTrackInfo track, String trackId, List captions, boolean isDefault);

    void onCuesReceived(List cues);

    /**
     * The payload arrives as a whole byte array, with format and totalSize as separate longs.
     */
    void onDataReceived(byte[] data, String mimeType, long format, long totalSize);

    void onDrmKeysLoaded(String keyId, String keyUri, String licenseUri, String server, String provider);

    /**
     * Seven String parameters in a row are told apart only by position, so callers must keep this
     * exact order; type checking cannot catch a swap.
     */
    void onDrmSessionCreated(String sessionId, String scheme, String provider, String keyId, String server,
            String requestId, String licenseUri);

    void onEnded();

    void onErrorReported(PlaybackError error);

    void onHeadersAttached(String mediaId, Map headers);

    void onIdle();

    void onImfEventEmsgReceived(byte[] data, String schemeIdUri, long eventType);

    void onKeyReceived(byte[] session);

    void onLicenseRequested(String session, String licenseUri);

    void onLicenseResponse(String requestId, String licenseUri, String provider, String format);

    /**
     * Seven strings follow the media item, then a length and two booleans. As with the other long
     * signatures, adding a parameter breaks every implementor and every caller.
     */
    void onMediaChunkLoaded(MediaItemInfo media, String sessionId, String format, String type, String server,
            String contentType, String cdn, String requestId, long contentLength, boolean isCached, boolean isHit);

    void onMediaCompleted(MediaItemInfo media, String session, String cdn, String format, long durationMs,
            boolean isInitial);

    /**
     * fileSize is passed as a String, not a number.
     */
    void onMediaItemTransition(MediaItemInfo media, String server, String type, String fileSize, String mediaId,
            String format, long durationMs, boolean isAutoPlay, boolean isManual);

    void onMediaLoaded(MediaSourceInfo source, MediaItemInfo media, boolean video);

    void onMediaRemoved(MediaItemInfo media);

    void onMediaStarted(MediaItemInfo media, boolean isManualSwitch);

    void onMetadataReceived(Object metadata);

    void onMutedChanged(boolean isMuted);

    /**
     * Carries both the outgoing and the incoming track with their media types, plus a reason
     * string and a raw list of tracks.
     */
    void onPeriodTransition(MediaTrackInfo oldTrack, MediaTrackInfo newTrack, String mediaId, String oldMediaType,
            String newMediaType, String server, String fileSize, String reason, List tracks);

    void onPlayWhenReadyChanged(boolean canAutoPlay);

    void onPlaybackFailed(MediaItemInfo media, String code, String format, String cdn, boolean fatal);

    void onPositionUpdated(long position);

    void onPrepared(MediaSourceInfo source);

    void onProgressSaved(String key, long duration);

    /**
     * queue is a raw List, so its element type is not checked.
     */
    void onQueueUpdated(List queue);

    void onRangeRequested(String requestId, long start, long end);

    void onRepeatModeChanged(int mode);

    void onSampleAppended(byte[] sample, long timeUs);

    void onSeekRequested(long fromMs, String reason, boolean fastForward);

    void onSegmentDownloaded(String segmentId, long startMs, long endMs, long bytes, long rttMs);

    void onSourceChanged(String sourceUrl);

    /**
     * modifiedAt travels with the speed so a receiver can tell which change is newer.
     */
    void onSpeedChanged(String videoId, float speed, long modifiedAt);

    void onStalled();

    void onStatusChanged(String status, boolean enabled);

    void onTimelineChanged(TimelineInfo timeline);

    void onTrackAdded(MediaTrackInfo track);

    void onTrackLoadStarted(MediaItemInfo media, String format, long duration);

    void onTrackSelected(MediaItemInfo media, String trackFormat);

    void onVideoSizeChanged(VideoSizeInfo size);

    void onVolumeChanged(float volume);

    void onWarning(String warning);
}
