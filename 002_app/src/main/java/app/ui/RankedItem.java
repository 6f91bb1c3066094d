/*
 * Holds a video segment together with its integer position; both are final and set once in the
 * constructor.
 */
package app.ui;

public final class RankedItem {
    public final int position;
    public final VideoSegment segment;

    public RankedItem(VideoSegment videoSegment, int i) {
        this.segment = videoSegment;
        this.position = i;
    }
}
