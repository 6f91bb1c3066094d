/*
 * Bare mutable holder for item lists, page index and page size, with no logic.
 */
package app.ui;

import java.util.List;

public final class PagedListState implements Pageable {
    public List items;
    public List pendingItems;
    public int pageIndex;
    public int pageSize;
}
