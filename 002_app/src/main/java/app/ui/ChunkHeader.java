/*
 * Mutable holder for a chunk's state, payload, offset and size arrays, index, version and time
 * span.
 */
package app.ui;

public final class ChunkHeader {

    public RenderState2 state;
    public Object payload;
    public long[] offsets;
    public long[] sizes;
    public int index;
    public int version;
    public long startTime;
    public long endTime;
}
