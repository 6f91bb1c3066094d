/*
 * Forwards one stored frame segment, made up of a sink, flags, a timestamp, a frame index and a
 * sample index, to each playback event sink it is given.
 */
package app.ui;

import java.util.function.BiConsumer;

public final class MediaEventConsumer implements BiConsumer {
    public final FrameSink source;

    public final Long timestamp;

    public final Integer flags;

    public final int sampleIndex;

    public final int frameIndex;

    public MediaEventConsumer(FrameSink fAction,
            Integer num,
            Long l,
            int i,
            int i2) {
        // The constructor takes flags, then timestamp, then frame index, then sample index, which
        // differs from the order of the call.
        this.source = fAction;
        this.frameIndex = i;
        this.sampleIndex = i2;
        this.timestamp = l;
        this.flags = num;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The key is ignored; only the value is used, and it must be non-null.
        PlaybackEventSink event = (PlaybackEventSink) value;
        Preconditions.requireNonNullValue(event);
        FrameSink payload = this.source;
        int frame = this.frameIndex;
        int sample = this.sampleIndex;
        Long l2 = this.timestamp;
        event.onSegment(payload, this.flags, l2, frame, sample);
    }
}
