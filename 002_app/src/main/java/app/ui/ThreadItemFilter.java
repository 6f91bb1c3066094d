/*
 * Derives identifiers from a feed item's thread items, skipping any item whose isExcluded is true.
 * collectUnreadThreadIds turns the remaining items into a set of keys. buildThreadItemSource turns
 * them into a converted iterable, or falls back to one built from the feed item id.
 * containsAnyThreadItem scans that iterable against a caller's set. Both builders repeat the same
 * filtering loop.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadItemIntf;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ThreadItemFilter {
    public static final HashSet collectUnreadThreadIds(FeedItem feedItem) {
        MediaInfoSource media = feedItem.getSource();
        // Stays null when the source is not ThreadItemsMedia or every item is excluded, so callers
        // get null rather than an empty set.
        HashSet unreadThreadIds = null;

        if (media instanceof ThreadItemsMedia) {
            ThreadItemsMedia addClipsToGroupHelper = (ThreadItemsMedia) media;
            List<ThreadItemIntf> threadItems = addClipsToGroupHelper.thread.getItems();
            final List<ThreadItemIntf> unreadItems = CollectionUtils4.newArrayList();

            // Keep only the items whose flag is not set.
            for (final ThreadItemIntf item : threadItems) {
                if (!CollectionUtils4.equalsBoolean(item.isExcluded(), true)) {
                    unreadItems.add(item);
                }
            }
            if (!unreadItems.isEmpty()) {
                unreadThreadIds = new HashSet<>();
                Iterator iterator = unreadItems.iterator();
                while (iterator.hasNext()) {
                    String threadId = ((ThreadItemIntf) iterator.next()).getContent().info.id;
                    // Each key comes from the item content's info.id, passed as both arguments of
                    // toKey, and duplicate keys collapse in the set.
                    unreadThreadIds.add(StringUtils2.toKey(threadId, threadId));
                }
            }
        }
        return unreadThreadIds;
    }

    public static final CollectionIterable buildThreadItemSource(FeedItem feedItem) {
        MediaInfoSource media = feedItem.getSource();

        if (media instanceof ThreadItemsMedia) {
            ThreadItemsMedia addClipsToGroupHelper = (ThreadItemsMedia) media;
            List<ThreadItemIntf> threadItems = addClipsToGroupHelper.thread.getItems();
            final List<ThreadItemIntf> unreadItems = CollectionUtils4.newArrayList();

            // Keep only the items whose flag is not set.
            for (final ThreadItemIntf item : threadItems) {
                if (!CollectionUtils4.equalsBoolean(item.isExcluded(), true)) {
                    unreadItems.add(item);
                }
            }
            if (!unreadItems.isEmpty()) {
                IterableWrapper2 source = new IterableWrapper2(unreadItems, 0);
                ConverterFunction converter = new ConverterFunction(22);

                Preconditions.checkArgNotNull(source);
                return new CharArrayList(converter, source);
            }
        }
        // Reached when the source is not ThreadItemsMedia or no item survived the filter.
        String objectId = feedItem.getId();
        return new DoubleArraySource(objectId, 2);
    }

    public static final boolean containsAnyThreadItem(FeedItem feedItem, Set<String> threadIds) {
        final CollectionIterable ids = buildThreadItemSource(feedItem);
        final Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Returns on the first match. With the fallback source, the values compared are those
            // built from the feed item id.
            if (threadIds.contains(next)) {
                return true;
            }
        }
        return false;
    }
}
