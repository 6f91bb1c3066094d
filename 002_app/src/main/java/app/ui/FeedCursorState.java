/*
 * An immutable pair of a cursor token and a hasMore flag. The no-argument constructor gives a null
 * cursor and false.
 */
package app.ui;

public final class FeedCursorState {
    public final CursorToken cursor;
    public final boolean hasMore;

    public FeedCursorState() {
        this(null, false);
    }

    public FeedCursorState(CursorToken cursorToken, boolean hasMore) {
        this.cursor = cursorToken;
        this.hasMore = hasMore;
    }
}
