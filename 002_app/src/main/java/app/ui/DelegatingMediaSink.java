/*
 * Holds sinks installed through handleMessage: event 7 sets the MediaSink, 8 sets the FrameSink,
 * and other events are ignored. onSample forwards only to the MediaSink and drops samples while it
 * is null, as before event 7 arrives.
 */
package app.ui;

import android.media.MediaFormat;

public final class DelegatingMediaSink implements MessageHandler, MediaSink, FrameSink {
    public MediaSink primarySink;
    public FrameSink secondarySink;

    public DelegatingMediaSink() {}

    @Override
    public final void handleMessage(int event, Object data) {
        if (event == 7) {
            primarySink = (MediaSink) data;
        } else if (event == 8) {
            secondarySink = (FrameSink) data;
        }
    }

    @Override
    public final void onSample(MediaFormat format, Session3 session, long presentationTimeUs, long durationUs) {
        MediaSink sink = primarySink;
        if (sink != null) {
            sink.onSample(format, session, presentationTimeUs, durationUs);
        }
    }

    public DelegatingMediaSink(int i) {}
}
