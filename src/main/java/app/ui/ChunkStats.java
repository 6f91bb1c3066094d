/*
 * Mutable record of a chunk's offsets, sizes, id range, tag and raw bytes.
 */
package app.ui;

public final class ChunkStats {

    public long startOffset;
    public long endOffset;
    public long totalSize;
    public long usedSize;
    public long firstId;
    public long lastId;
    public Object tag;
    public byte[] data;
}
