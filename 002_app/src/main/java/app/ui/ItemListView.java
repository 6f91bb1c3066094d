/*
 * Text view holding item lists and a count in public fields, plus a static helper that builds a
 * list from an ItemSource's items.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListView extends TextViewBase {
    public List headerItems;
    public List columnItems;
    public List rowItems;
    public Integer itemCount;
    public List footerItems;
    public List hiddenItems;
    public List pendingItems;

    public ItemListView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    public static final ArrayList collectItems(ItemSource source) {
        ArrayList itemsList = CollectionUtils4.createList();
        List items = source.getItems();
        // With null items, the new list is returned as createList made it.
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // addNext must consume from the iterator on each call, or this loop never ends.
                addNext(itemsList, it);
            }
        }
        return itemsList;
    }
}
