/*
 * Holds left, top, right and bottom ints alongside a byte array.
 */
package app.ui;

public final class ByteQuad {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public byte[] bytes;
}
