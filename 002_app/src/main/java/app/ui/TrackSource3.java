/*
 * Declares a source of track segments that inserts a segment at an in-point, looks up segments and
 * times, and flushes.
 */
package app.ui;

public interface TrackSource3 {

    void insertSegment(SegmentLookup segment, long inPoint);

    boolean hasNext();

    boolean isEmpty();

    SegmentLookup getSegments();

    SegmentRange2 getSegmentAt(long time);

    Long getTimeAt(long time);

    void flush();
}
