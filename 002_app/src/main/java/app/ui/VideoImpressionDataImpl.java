/*
 * Records a video impression with its session id and a start time taken once, at construction. A
 * null session id is stored as an empty string, so getSessionId never returns null.
 */
package app.ui;

import com.facebook.common.time.AwakeTimeSinceBootClock;

public final class VideoImpressionDataImpl implements VideoImpressionData {
    public final String sessionId;
    public final long startTimeMs;

    public VideoImpressionDataImpl(String str) {
        this.sessionId = str == null ? "" : str;
        // The time comes from AwakeTimeSinceBootClock rather than wall-clock time, so compare it
        // only with readings from the same clock.
        this.startTimeMs = AwakeTimeSinceBootClock.INSTANCE.now();
    }

    @Override
    public final String getImpressionType() {
        return "VideoImpressionData";
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final long getStartTimeMs() {
        return this.startTimeMs;
    }
}
