/*
 * Playback callbacks. Only onSegment carries data: a FrameSink, a boxed sequence and timestamp,
 * and start and end ints.
 */
package app.ui;

public interface PlaybackEventSink {
    void onEnd();

    void onSeek();

    void onSegment(FrameSink frameSink, Integer sequence, Long timestamp, int start, int end);

    void onStart();

    void onStop();
}
