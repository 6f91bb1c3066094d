/*
 * Mutable holder for a paging cursor: position, item count, more-pages flag and page info.
 */
package app.ui;

public final class ReelsCursorState {
    public int count;
    public boolean hasMore;
    public int index;
    public PageInfo pageInfo;
}
