/*
 * Contract decoding data from a ByteBuffer with an int argument; reflection errors may propagate.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface ByteBufferDecoder {
    void decodeInto(ByteBuffer byteBuffer, int i) throws IllegalAccessException, InstantiationException;
}
