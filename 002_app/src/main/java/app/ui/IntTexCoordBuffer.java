/*
 * BufferBase subclass carrying a public IntBuffer, which stays null until a caller assigns it.
 */
package app.ui;

import java.nio.IntBuffer;

public final class IntTexCoordBuffer extends BufferBase {
    public IntBuffer buffer;

    public IntTexCoordBuffer(int i, int i2) {
        super(i, i2);
    }
}
