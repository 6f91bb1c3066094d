/*
 * Mutable image buffer: size, stride, format, a ready flag, two float arrays and a ByteBuffer.
 */
package app.ui;

import java.nio.ByteBuffer;

/** Image buffer holder. */
public final class ImageBuffer {
    public int width;
    public int height;
    public int stride;
    public int format;
    public boolean ready;
    public float[] matrix;
    public float[] transform;
    /**
     * Held by reference, so reading it moves its position for every holder sharing the buffer.
     */
    public ByteBuffer buffer;
}
