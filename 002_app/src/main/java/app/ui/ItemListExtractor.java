/*
 * Copies the value of each item in the model's items list into a new list, in the same order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ItemListExtractor {
    public static final List extractItems(ItemListModel model) {
        List itemsList = model.items;
        ArrayList result = ListFactory2.newListFor(itemsList);
        Iterator iterator = itemsList.iterator();
        while (iterator.hasNext()) {
            // Every element must be a ListItem, or the cast throws.
            result.add(((ListItem) iterator.next()).value);
        }
        return result;
    }
}
