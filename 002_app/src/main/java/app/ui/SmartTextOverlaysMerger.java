/*
 * Merges two smart text overlay sources into a new SmartTextOverlaysInfo. The count and the item
 * list are each taken from the second source when non-null, otherwise from the first.
 */
package app.ui;

import java.util.List;

public abstract class SmartTextOverlaysMerger {

    public static SmartTextOverlaysInfo merge(SmartTextOverlaysSource src, SmartTextOverlaysSource next) {
        Integer count = src.getCount();
        List items = src.getItems();

        Integer nextCount = next.getCount();
        if (nextCount != null) {
            count = nextCount;
        }

        List nextItems = next.getItems();
        // The list is replaced as a whole, not concatenated. A non-null empty list from next
        // discards src's items.
        if (nextItems != null) {
            items = nextItems;
        }

        SmartTextOverlaysInfo overlaysInfo = new SmartTextOverlaysInfo("XDTIGSmartTextOverlays");

        overlaysInfo.count = count;
        overlaysInfo.items = items;
        return overlaysInfo;
    }
}
