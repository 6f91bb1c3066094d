/*
 * Keeps an item list and a display list, both starting as the shared EmptyList2.EMPTY.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CopyableItemList extends EmptyHolder32 {
    public List items;
    public List displayItems;

    /**
     * Returns a new list holding the same CopyableItem objects, after overwriting each one's
     * copyId with a fresh IdGenerator id; an element that is not a CopyableItem throws
     * ClassCastException.
     */
    public final List copyItems() {
        List current = this.items;
        ArrayList result = new ArrayList(current.size());
        for (Object elem : current) {
            CopyableItem item = (CopyableItem) elem;
            item.copyId = IdGenerator.nextId(Constants2.DEFAULT_ID);
            result.add(item);
        }
        return result;
    }

    public CopyableItemList() {
        super(0);
        this.items = EmptyList2.EMPTY;
        this.displayItems = this.items;
    }
}
