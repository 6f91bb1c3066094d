/*
 * Sink for ByteBuffer frames, with pause, flush and release controls and a FrameClock getter.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface FrameBufferSink {
    FrameClock getRenderClock();

    void pause();

    void processBuffer(ByteBuffer byteBuffer);

    void release();

    void flush();
}
