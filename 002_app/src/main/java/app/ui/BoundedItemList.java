/*
 * Holds an item list on a ListenerHolder; the no-arg constructor also installs a 160-entry
 * BoundedCache.
 */
package app.ui;

import java.util.List;

public final class BoundedItemList extends ListenerHolder {
    public List items;

    public BoundedItemList() {
        super();
        this.cache = new BoundedCache(160);
        this.listener = null;
        this.items = null;
    }

    public BoundedItemList(int i) {}
}
