/*
 * Forwards each MediaCodec encoder output buffer to an optional writer and an optional listener.
 * The buffer's timestamp, size and filtered flags go into one TimeRange6 that both receive.
 */
package app.ui;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class EncoderOutputDispatcher {
    public SampleWriter sampleWriter;
    public SampleListener sampleListener;

    public final void dispatchBuffer(int outputBufferIndex, ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo) {
        // Only the key-frame (1) and end-of-stream (4) flags are passed on
        int flags = 0;
        if ((bufferInfo.flags & 1) == 1) {
            flags = 1;
        }
        int i = bufferInfo.flags;
        // Example: flags 5 (key frame plus end of stream) give 5, while flags 2, the codec-config
        // bit, give 0.
        if ((i & 4) == 4) {
            flags |= 4;
        }
        TimeRange6 timeRange6 = new TimeRange6(bufferInfo.presentationTimeUs, bufferInfo.size, flags);
        SampleWriter sampleWriter = this.sampleWriter;
        // The writer runs before the listener, and a null one is skipped.
        if (sampleWriter != null) {
            sampleWriter.writeSample(timeRange6, outputBuffer, outputBufferIndex);
        }
        SampleListener sampleListener = this.sampleListener;
        if (sampleListener != null) {
            sampleListener.onSample(timeRange6, outputBuffer, outputBufferIndex);
        }
    }
}
