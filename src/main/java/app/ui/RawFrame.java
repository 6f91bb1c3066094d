/*
 * Holds a frame index, a long time, a ByteArrayKey source and a byte array.
 */
package app.ui;

public final class RawFrame {
    public int index;
    public long time;
    public ByteArrayKey source;
    public byte[] bytes;
}
