/*
 * Mutable holder for a header plus footer, hidden, pinned, selected and regular item lists.
 */
package app.ui;

import java.util.List;

public final class ListState8 {
    public SearchItemModel header;
    public List footerItems;
    public List hiddenItems;
    public List items;
    public List pinnedItems;
    public List selectedItems;
}
