/*
 * Holds offset, length and capacity ints alongside a byte array.
 */
package app.ui;

public final class ByteWindow {
    public int offset;
    public int length;
    public int capacity;
    public byte[] bytes;
}
