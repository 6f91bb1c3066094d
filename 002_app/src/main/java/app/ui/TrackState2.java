/*
 * Plain holder of a track's source, items, index, timing, metadata, renderer and playback speed.
 */
package app.ui;

import java.util.List;

public final class TrackState2 {
    public TrackSource source;
    public List items;
    public int index;
    public long duration;
    public long startTime;
    public long endTime;
    public TimedEntry3 metadata;
    public FloatTriple2 renderer;
    public float speed;
}
