/*
 * Returns the index's range only when the value lies in its half-open span: with start 10 and end
 * 20, 19 matches but 20 gives null.
 */
package app.ui;

public final class SegmentLookup {
    public SegmentCache2 segmentCache;
    public SegmentIndex segmentIndex;

    public final SegmentRange2 findSegmentAt(long prefetchPriority) {
        SegmentRange2 range = segmentIndex.find(prefetchPriority);

        if (range != null && prefetchPriority >= range.start && prefetchPriority < range.end) {
            return range;
        }
        return null;
    }
}
