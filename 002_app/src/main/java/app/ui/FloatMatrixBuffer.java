/*
 * BufferBase subclass carrying a public FloatBuffer, which stays null until a caller assigns it.
 */
package app.ui;

import java.nio.FloatBuffer;

public final class FloatMatrixBuffer extends BufferBase {
    public FloatBuffer buffer;

    public FloatMatrixBuffer(int i, int i2) {
        super(i, i2);
    }
}
