/*
 * Pairs a fixed item list with its source. The no-argument form uses no source and the shared
 * empty list, and the volatile cache starts null.
 */
package app.ui;

import java.util.List;

public final class CachedItems {
    public volatile List cache;
    public final ItemSource source;

    public final List items;

    public CachedItems() {
        this(null, EmptyList2.EMPTY);
    }

    public CachedItems(ItemSource source, List list) {
        this.items = list;
        this.source = source;
    }
}
