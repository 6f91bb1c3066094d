/*
 * Reports whether the holder's items hold an entry whose key equals the holder's key and which is
 * a TextItem or ClipState4; a key match of any other type is skipped and the search goes on, and
 * an empty collection gives false at once.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public abstract class ItemMatcher {
    public static final boolean hasMatchingItem(ComposeItemsHolder holder) {
        Preconditions.checkIndex(holder, 0);
        ItemList items = holder.items;
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ListItem9 listItem = MathUtil.nextListItem(iterator);
                Object key = listItem.getKey();
                if (Preconditions.areEqual(key, holder.key)) {
                    if ((listItem instanceof TextItem) || (listItem instanceof ClipState4)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
