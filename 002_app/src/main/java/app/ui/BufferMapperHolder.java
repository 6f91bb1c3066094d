/*
 * Maps a ByteBuffer against a BufferSpec to a returned ByteBuffer, with a NullBufferMapper as
 * DEFAULT.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface BufferMapperHolder {
    public static final BufferMapperHolder DEFAULT = new NullBufferMapper();

    ByteBuffer wrap(BufferSpec spec, ByteBuffer byteBuffer);
}
