/*
 * Keeps the list entries whose position falls below a limit derived from a count minus a buffer,
 * and returns their values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListSlicer {
    public static final List takeItemsBelowThreshold(
            List items,
            int minItems,
            int buffer,
            int currentCount
    ) {
        ArrayList tempList;
        int targetLimit = (currentCount - buffer);
        // The limit is clamped up to minItems, so the next check returns an empty list whenever
        // currentCount - buffer is not strictly above minItems. For example, currentCount 8,
        // buffer 3 and minItems 5 give 5 and an empty result, while currentCount 10 keeps the
        // items at positions below 7.
        if (targetLimit < minItems) {
            targetLimit = minItems;
        }
        if (targetLimit <= minItems) {
            return EmptyList2.INSTANCE;
        }

        ArrayList permalinkItems = CollectionUtils4.newCollection();

        for (Object item : items) {
            boolean isWithinRange;
            ListItem10 mediaItem = (ListItem10) item;
            if (mediaItem.position < targetLimit) {
                isWithinRange = true;
            } else {
                isWithinRange = false;
            }
            if (isWithinRange) {
                permalinkItems.add(item);
            }
        }

        // The value of each kept item is added to the collection built from the kept items, and
        // that collection is returned.
        tempList = ListFactory5.newCollectionFrom(permalinkItems);
        Iterator iterator = permalinkItems.iterator();
        while (iterator.hasNext()) {
            ListItem10 listItem = InteropUtils.nextCastItem(iterator);
           tempList.add(listItem.value);
        }

        return tempList;
    }
     
}
