package app.ui;

import java.util.List;

/**
 * Plain mutable holder bundling an item count, an item list and a listener.
 */
public final class ItemListHolder15 {
    public int itemCount;
    public List items;
    public ItemListListener listener;
}
