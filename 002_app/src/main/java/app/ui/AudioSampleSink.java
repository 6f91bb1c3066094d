/*
 * Declares callbacks for audio samples: a SampleFormat, ByteBuffer chunks, and an end call that
 * may throw.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface AudioSampleSink {
    void endOfAudioSamples() throws JumpcutCanceledException;

    void newAudioBufferReady(ByteBuffer byteBuffer);

    void prepareForAudioSamples(SampleFormat sampleFormat);
}
