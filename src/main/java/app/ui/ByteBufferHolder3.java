/*
 * Plain holder of a ByteBuffer and an int offset, with no behaviour.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class ByteBufferHolder3 {
    public int offset;
    public ByteBuffer buffer;
}
