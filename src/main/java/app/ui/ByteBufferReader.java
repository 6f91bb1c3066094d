/*
 * Contract reading from a ByteBuffer with an int argument; reflection exceptions may propagate.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface ByteBufferReader {
    void readInto(ByteBuffer byteBuffer, int i) throws IllegalAccessException, InstantiationException;
}
