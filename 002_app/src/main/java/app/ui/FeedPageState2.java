/*
 * Immutable snapshot of one feed page: an owner, three optional Long cursors, the item list, a
 * source pair, a count and a hasMore flag. Only items is checked in the constructor, so the other
 * reference fields may hold null.
 */
package app.ui;

import java.util.List;

public final class FeedPageState2 {
    public final FeedOwner owner;
    public final Long cursorA;
    public final Long cursorB;
    public final Long cursorC;
    public final List items;
    public final Pair2 source;
    public final int count;
    public final boolean hasMore;

    public FeedPageState2(FeedOwner owner, Long cursorA, Long cursorB, Long cursorC,
                          List items, Pair2 source, int count, boolean hasMore) {
        NullChecks.checkIndex(items, 0);
        this.items = items;
        this.cursorA = cursorA;
        this.source = source;
        this.cursorB = cursorB;
        this.count = count;
        this.cursorC = cursorC;
        this.hasMore = hasMore;
        this.owner = owner;
    }
}
