/*
 * Holds mutable paging and read state for a feed header: a cursor with its timestamp, the last
 * read id, a follow status and eight flags. All are public fields with no constructor, and equals
 * and hashCode cover all twelve.
 */
package app.ui;

public final class HeaderItem2 implements FeedItemMarker {
    /**
     * A fresh instance starts with every reference null and every flag false, since nothing
     * assigns them on construction.
     */
    public String cursor;
    public Long cursorTimestamp;
    public String lastReadId;
    public boolean isFirstPage;
    public boolean isSeen;
    public boolean isDismissed;
    public boolean isLastPage;
    public boolean isMuted;
    public FollowStatus2 followStatus;
    public boolean isFollowing;
    public boolean hasMore;
    public boolean isRead;

    /**
     * followStatus is compared with ==, so two headers match only when they hold the same
     * FollowStatus2 instance; cursor, cursorTimestamp and lastReadId go through
     * Preconditions.areEqual.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderItem2)) return false;
        HeaderItem2 that = (HeaderItem2) o;
        return Preconditions.areEqual(this.cursor, that.cursor)
                && Preconditions.areEqual(this.cursorTimestamp, that.cursorTimestamp)
                && Preconditions.areEqual(this.lastReadId, that.lastReadId)
                && this.isFirstPage == that.isFirstPage
                && this.isSeen == that.isSeen
                && this.isDismissed == that.isDismissed
                && this.isLastPage == that.isLastPage
                && this.isMuted == that.isMuted
                && this.followStatus == that.followStatus
                && this.isFollowing == that.isFollowing
                && this.hasMore == that.hasMore
                && this.isRead == that.isRead;
    }

    /**
     * The fields are public and mutable, so an instance changed after being put into a hash-based
     * set or map can no longer be found under its old hash.
     */
    @Override public int hashCode() {
        // hashCode tolerates an unset cursor and lastReadId, because both are read here with a
        // null check.
        int h = cursor != null ? cursor.hashCode() : 0;
        h = 31 * h + (cursorTimestamp != null ? cursorTimestamp.hashCode() : 0);
        h = 31 * h + (lastReadId != null ? lastReadId.hashCode() : 0);
        h = 31 * h + (isFirstPage ? 1231 : 1237);
        h = 31 * h + (isSeen ? 1231 : 1237);
        h = 31 * h + (isDismissed ? 1231 : 1237);
        h = 31 * h + (isLastPage ? 1231 : 1237);
        h = 31 * h + (isMuted ? 1231 : 1237);
        h = 31 * h + (followStatus != null ? followStatus.hashCode() : 0);
        h = 31 * h + (isFollowing ? 1231 : 1237);
        h = 31 * h + (hasMore ? 1231 : 1237);
        h = 31 * h + (isRead ? 1231 : 1237);
        return h;
    }
}
