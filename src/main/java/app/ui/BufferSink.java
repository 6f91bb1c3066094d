package app.ui;

import java.nio.ByteBuffer;

/**
 * Accepts byte buffers either to write or to flush.
 */
public interface BufferSink {
    void flush(ByteBuffer buffer);
    void write(ByteBuffer buffer);
}
