/*
 * Keeps an insertion-ordered map from string keys to timeline items and reconciles it with the
 * current item list. syncItems drops state for tracked items that are no longer present. It then
 * writes each remaining item under a key derived from its type and reports whether any mapping
 * changed. visibleKeys holds tracked items that syncItems skips, and here that set only shrinks.
 * removeAd deletes a single ad entry by id.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TimelineItemIndex {
    public final LinkedHashMap entries;
    public final java.util.Set<TrackedItem> visibleKeys;

    public TimelineItemIndex() {
        this.entries = CollectionUtils4.newLinkedHashMap();
        this.visibleKeys = ObjectHelpers.newSet();
    }

    public final void removeAd(String adKey) {
        Preconditions.requireNonNull(adKey);
        AbstractMap entries = this.entries;
        String key = StringUtils.concat("ad:", adKey);
        // Only a RemovableAdItem is removed; other item types stored under the same ad key stay.
        if (entries.get(key) instanceof RemovableAdItem) {
            entries.remove(key);
        }
    }

    public final boolean syncItems(List currentItems) {
        AbstractCollection tracked = InteropHelpers.newCollectionFor(currentItems);
        Iterator it = currentItems.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof TrackedItem) {
                tracked.add(obj);
            }
        }
        java.util.Set trackedSet = ListUtils4.toSet(tracked);
        
        // Visible items that have left the list stop being skipped.
        visibleKeys.retainAll(trackedSet);
        
        AbstractMap entries = this.entries;
        java.util.Set entrySet = entries.entrySet();
        Preconditions.requireNonNullResult(entrySet);
        IterableUtils.removeAll(entrySet, new MergedPredicate(trackedSet, 173));
        
        boolean changed = false;
        Iterator it2 = currentItems.iterator();
        while (it2.hasNext()) {
            // Every element must be a TimelineItem, or this cast throws.
            TimelineItem item = (TimelineItem) it2.next();
            
            if (item instanceof TrackedItem) {
                if (visibleKeys.contains(item)) {
                    continue;
                }
            }
            
            String key;
            // The three ad types share the "ad:" key space, so items with the same adId replace
            // each other. Clusters map to "cluster:" plus their ids joined by commas, so ids [a,
            // b] give "cluster:a,b", and gaps map to "gap:start:end".
            if (item instanceof AdItem) {
                key = StringUtils.concat("ad:", ((AdItem) item).adId);
            } else if (item instanceof RemovableAdItem) {
                key = StringUtils.concat("ad:", ((RemovableAdItem) item).adId);
            } else if (item instanceof AdSlotItem) {
                key = StringUtils.concat("ad:", ((AdSlotItem) item).adId);
            } else if (item instanceof ClusterItem) {
                String ids = IterableUtils.joinToString(",", ((ClusterItem) item).itemIds);
                StringBuilder builder = BuilderUtils.newBuilder("cluster:");
                key = CollectionUtils4.appendAndBuild(ids, builder);
            } else if (item instanceof GapItem) {
                GapItem gap = (GapItem) item;
                String startKey = gap.startKey;
                String endKey = gap.endKey;
                StringBuilder builder = CollectionUtils4.builderOf("gap:", startKey);
                builder.append(":");
                key = CollectionUtils4.appendAndBuild(endKey, builder);
            } else {
                throw CollectionUtils4.unexpectedType();
            }
            
            // Entries already equal to the item are left alone, so changed becomes true only for
            // new or replaced mappings.
            if (!Preconditions.areEqual(entries.get(key), item)) {
                entries.put(key, item);
                changed = true;
            }
        }
        return changed;
    }
}
