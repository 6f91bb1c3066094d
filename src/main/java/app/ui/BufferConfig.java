/*
 * Holds one mutable buffer size, which starts at 64000 until changed.
 */
package app.ui;

public final class BufferConfig {
    public int mBufferSize = 64000;
}
