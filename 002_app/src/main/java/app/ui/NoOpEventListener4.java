/*
 * EventListener4 that ignores segment, clip and finish events. All three callbacks have empty
 * bodies, so any call has no effect.
 */
package app.ui;

public final class NoOpEventListener4 implements EventListener4 {

    public NoOpEventListener4() {
    }

    @Override
    public final void onSegmentRecorded(EventTrigger trigger, MediaItem11 mediaQueueItem, int duration, long startTime, long endTime, long timestamp, boolean isPlaying, boolean isRecording) {
    }

    @Override
    public final void onClipAdded(MediaSource14 source, MediaItem11 mediaQueueItem, String clipId, int startTime, long endTime, boolean isPlaying, boolean success) {
    }

    @Override
    public final void onFinished() {

    }

    /**
     * The int argument is ignored.
     */
    public NoOpEventListener4(int i) {
    }
}
