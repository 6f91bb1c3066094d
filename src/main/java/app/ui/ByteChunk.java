/*
 * Plain mutable holder for a byte array with an offset and length.
 */
package app.ui;

public final class ByteChunk {
    public int offset;
    public int length;
    public byte[] bytes;
}
