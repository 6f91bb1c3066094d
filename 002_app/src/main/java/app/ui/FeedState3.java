/*
 * Mutable paging state for a feed: items loaded so far, two sets, a position and four status flags
 * read by the caller.
 */
package app.ui;

import java.util.List;

/** Feed pagination state. */
public final class FeedState3 {
    /**
     * Boxed, so null can stand for a count that was never set.
     */
    public Integer count;
    public FeedSource source;
    public SharedInstanceHolderY holder;
    public List items;
    public java.util.Set second;
    public java.util.Set first;
    public boolean hasMore;
    public boolean loading;
    public boolean refreshing;
    public boolean error;
    public int position;
}
