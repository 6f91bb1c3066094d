/*
 * Builds a new filtered list from items in one of three modes; filterPositions takes precedence
 * over filterByPosition, and the input list is not modified.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ItemFilter {
    public static final List filterItems(List items, Set itemIds, Set positions, boolean filterPositions, boolean filterByPosition) {
        // items must be non-null because it is iterated right away.
        ArrayList result = InteropHelpers.newEmptyList(items);
        Iterator it = items.iterator();

        // A MediaItemInfo item is dropped when positions is null or contains its position; every
        // other item is kept, and itemIds is not used in this mode.
        if (filterPositions) {
            while (it.hasNext()) {
                FeedItem3 item = (FeedItem3) it.next();
                boolean exclude = false;
                if (item instanceof MediaItemInfo) {
                    if (positions == null || positions.contains(((MediaItemInfo) item).position)) {
                        exclude = true;
                    }
                }
                if (!exclude) {
                    result.add(item);
                }
            }
        } else if (filterByPosition) {
            // Whether each item is kept is left to addIfInSet, which gets the item's integer value
            // and itemIds.
            while (it.hasNext()) {
                FeedItem3 item = (FeedItem3) it.next();
                InteropUtils.addIfInSet(InteropHelpers.getIntegerValue(item), item, result, itemIds);
            }
        } else {
            while (it.hasNext()) {
                FeedItem3 item = (FeedItem3) it.next();
                // Selected items are kept whatever their source or id.
                if (!item.isSelected()) {
                    UserTagInfo source = item.getSource();
                    // Gallery or unknown sources are kept only when their id is listed
                    if ((source == null || source == UserTagInfo.Gallery) && !itemIds.contains(InteropHelpers.getIntegerValue(item))) {
                        continue;
                    }
                }
                result.add(item);
            }
        }

        return result;
    }
}
