/*
 * Removes feed items that the given set blocks and keeps the rest in their original order.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class PostFilter {
    public static final ArrayList filterOut(List list, Set set) {
        NullChecks.requireNonNull(list);
        NullChecks.requireNonNullValue(set);
        AbstractCollection abstractCollection = new ArrayList();
        for (Object obj : list) {
            FeedItem feedItem = (FeedItem) obj;
            // An item is dropped when its own id is in the set or when its primary media owner id
            // is; items without media are checked with a null owner id.
            if (!set.contains(feedItem.getId())) {
                MediaModel4 primaryMedia = feedItem.getPrimaryMedia();
                if (!ListUtils4.containsElement(set, primaryMedia != null ? primaryMedia.owner.id : null)) {
                    abstractCollection.add(obj);
                }
            }
        }
        return new ArrayList(abstractCollection);
    }
}
