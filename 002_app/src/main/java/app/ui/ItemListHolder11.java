/*
 * Holds tags, extras and items lists that all start as the one shared EmptyList2.INSTANCE, so none
 * of them is null until a caller replaces it.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder11 extends EmptyHolder32 {
    public List tags;
    public List extras;
    public List items;

    public ItemListHolder11() {
        super(0);
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        tags = emptyList;
        extras = emptyList;
        items = emptyList;
    }
}
