/*
 * Holds a chunk index, a compressed flag, and raw and encoded byte arrays.
 */
package app.ui;

public final class ByteChunk2 {
    public int index;
    public boolean compressed;
    public byte[] raw;
    public byte[] encoded;
}
