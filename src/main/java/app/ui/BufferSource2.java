/*
 * Exposes a byte buffer along with a capacity and a position.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface BufferSource2 {
    ByteBuffer getBuffer();

    int getCapacity();

    int getPosition();
}
