/*
 * BufferBase subclass carrying a public IntBuffer, which stays null until a caller assigns it.
 */
package app.ui;

import java.nio.IntBuffer;

public final class IntNormalBuffer extends BufferBase {
    public IntBuffer buffer;

    public IntNormalBuffer(int i, int i2) {
        super(i, i2);
    }
}
