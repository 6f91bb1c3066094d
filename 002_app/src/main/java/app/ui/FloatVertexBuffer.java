/*
 * Copies a float array into a buffer from the native byte-buffer helper as two-component vertices,
 * then rewinds it to position 0 for reading.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class FloatVertexBuffer {
    public final int componentCount;
    public final FloatBuffer buffer;

    public FloatVertexBuffer(float[] fArr) {
        int length = fArr.length;
        // Odd lengths are rejected because each vertex takes two floats. For example, 6 floats
        // give 3 vertices.
        if (length % 2 != 0) {
            throw new IllegalArgumentException();
        }
        // Four bytes per float, so 6 floats need 24 bytes.
        ByteBuffer bb = BufferUtils.allocateNativeByteBuffer(length * 4);
        FloatBuffer asFloatBuffer = bb.asFloatBuffer();
        asFloatBuffer.put(fArr);
        this.buffer = (FloatBuffer) asFloatBuffer.position(0);
        this.componentCount = 2;
    }
}
