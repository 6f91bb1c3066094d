/*
 * Mutable playback state: start, end, position and duration in milliseconds, raw data, status
 * flags and the data spec, sources, track, buffer and reader.
 */
package app.ui;

/** Playback state holder. */
public final class PlaybackState8 {
    public long startMs;
    public long endMs;
    public long positionMs;
    public long durationMs;
    /**
     * The array is held by reference, so writes through it show in every holder sharing it.
     */
    public byte[] data;
    public String id;
    public boolean playing;
    public boolean ended;
    public PlaybackDataSpec dataSpec;
    public ChunkSource chunkSource;
    public MoqDataSource source;
    public PlaybackTrack track;
    public ResultBuffer buffer;
    public ChunkReader chunkReader;
    public LazyHolder5 lazyHolder;
}
