/*
 * Mutable cache-entry state: sizes, times, an offset and index, raw bytes, a frame sink and two
 * SparseArrays.
 */
package app.ui;

import android.util.SparseArray;

/** Media cache state. */
public final class MediaCacheState {
    public CacheEntry entry;
    public long size;
    public long duration;
    public long timestamp;
    public FrameSink2 sink;
    public boolean first_;
    public boolean second_;
    public boolean third_;
    public long offset;
    public int index;
    public byte[] data;
    /**
     * SparseArray maps int keys to objects, so lookups take an int, not a boxed key.
     */
    public SparseArray first;
    public SparseArray second;
}
