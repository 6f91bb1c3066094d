/*
 * Listener3 implementation that discards all analytics and playback calls. Each void method has an
 * empty body, getSwipeCount always returns 0, and getSessionId always returns null. It has no
 * fields, so the order of calls never matters, and release does not end its use. It fits code
 * paths that need a logger object but must record nothing.
 */
package app.ui;

import java.util.List;

public final class NoOpAnalyticsLogger implements Listener3 {
    public NoOpAnalyticsLogger() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStart() {
    }

    /**
     * All arguments are ignored, here and in the later methods that take JSON strings, counters
     * and timestamps. Callers pay only the cost of building those arguments.
     */
    @Override
    public final void logPreviewStart(MediaSource14 mediaSource14, MediaItem11 mediaQueueItem, String sourceName, String url, String contentType, String sessionId, int retryCount, long latencyMs, boolean fromCache, boolean seamless) {
    }

    @Override
    public final void logReactionTap(EventTrigger trigger, MediaSource14 mediaSource14, MediaItem11 mediaQueueItem, Integer playbackState, String player, String queue, String sessionId, String sourceName, boolean fromCache) {
    }

    @Override
    public final void logTransition(PlaybackState playbackState, MediaTrackInfo previousTrack, MediaTrackInfo newTrack, String source, String reason, int durationMs, long timestamp) {
    }

    @Override
    public final void logFullSession(EventTrigger trigger, MediaSource14 mediaSource14, MediaItem11 mediaQueueItem, Integer playbackState, String player, String queue, String sessionId, String queriesJson, String eventsJson, String tracksJson, String renderersJson, String durationMs, int formatCount, int subtitleCount, int audioCount, long timestamp, boolean fromCache) {
    }

    @Override
    public final void logUploadTiming(PlaybackState playbackState, String queue, String source, String sessionId, long bytesUploaded, long totalBytes, long timestamp) {
    }

    @Override
    public final void logSourceSelected(EventTrigger trigger, PlaybackState playbackState, MediaSource14 mediaSource14, MediaItem11 mediaQueueItem, String url, boolean fromCache) {
    }

    @Override
    public final void logRecordingSession(MediaSource14 mediaSource14, MediaItem11 mediaQueueItem, String eventDataJson, String tracksJson, String renderersJson, String sessionCountersJson, String positionJson, String sessionId, String queriesJson, String extraJson, int videoBitrate, int audioBitrate, int totalBitrate, long timestamp, boolean fromCache, boolean seamless) {
    }

    @Override
    public final void logFrame(PlaybackState playbackState) {
    }

    @Override
    public final void logFailure(MediaItem11 mediaQueueItem, String player, String queue, int droppedFrames, long totalInitTime, long timestamp) {
    }

    @Override
    public final void logEffectList(MediaTrackInfo binder4FrameCallback, String str, List effectIds, int effectStrength, long bufferLength, long timestamp) {
    }

    @Override
    public final void logErrorCode(String str, int i, String str2) {
    }

    @Override
    public final void logCounter(long j, String str) {
    }

    @Override
    public final void logBufferStats(String str, long j, long j2, long j3, long j4) {
    }

    @Override
    public final void logDuration(long j, String str, boolean z) {
    }

    @Override
    public final void logStatus(PlaybackStatus videoSessionStatus3) {
    }

    @Override
    public final void logDimensions(int i, int i2) {
    }

    @Override
    public final void logLatency(long j) {
    }

    @Override
    public final void logRange(long j, long j2) {
    }

    @Override
    public final void logSeek(MediaItem11 mediaQueueItem, float currentPosition, long timestamp) {
    }

    @Override
    public final void logScale(int i, int i2, float f) {
    }

    @Override
    public final void logSource(String str) {
    }

    /**
     * The listener is not stored, so it is never called back.
     */
    @Override
    public final void setListener(PlaybackRequest2 configVariant) {
    }

    @Override
    public final void logNamedEvent(String str, String str2) {
    }

    /**
     * Neither the level nor the active or tag values are kept; later calls behave the same
     * whatever was set.
     */
    @Override
    public final void setLevel(int i) {
    }

    /**
     * Fixed at 0, so a caller reading the count from this logger always sees no swipes recorded.
     */
    @Override
    public final int getSwipeCount() {
        return 0;
    }

    @Override
    public final void setActive(boolean z) {
    }

    /**
     * Returns null rather than an id, so any caller that uses the result must handle null.
     */
    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final void setTag(String str) {
    }

    /**
     * There is nothing to free; calls after release behave exactly as they did before it.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void logMuteToggle(String text, boolean z) {
    }

    /**
     * The int is ignored; this gives the same empty logger as the no-argument constructor.
     */
    public NoOpAnalyticsLogger(int i) {
    }
}
