/*
 * BufferBase subclass carrying a public IntBuffer, which stays null until a caller assigns it.
 */
package app.ui;

import java.nio.IntBuffer;

public final class IntColorBuffer extends BufferBase {
    public IntBuffer buffer;

    public IntColorBuffer(int i, int i2) {
        super(i, i2);
    }
}
