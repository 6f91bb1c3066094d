/*
 * Immutable pair of an ItemList2 and a hasMore flag, both set once in the constructor.
 */
package app.ui;

public final class PagedResult {
    public final ItemList2 items;
    public final boolean hasMore;

    public PagedResult(ItemList2 itemList, boolean hasMore) {
        Preconditions.checkIndex(itemList, 0);
        this.items = itemList;
        this.hasMore = hasMore;
    }
}
