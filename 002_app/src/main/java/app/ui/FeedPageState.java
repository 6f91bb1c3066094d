/*
 * Mutable holder for a feed page's items, cursor, next token, more-pages flag and source.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public final class FeedPageState {
    public ImmutableList items;

    public FeedCursor cursor;

    public boolean hasMore;

    public String nextToken;

    public FeedSource source;
}
