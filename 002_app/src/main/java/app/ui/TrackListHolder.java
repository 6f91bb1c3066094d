/*
 * Lazily turns the wrapped node into an ImmutableList of TrackItemModel and a single TrackModel.
 * Both getters look up the node's cache by key and this class, build on a miss, and store the
 * result, so the tree is converted only on the first call.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TrackListHolder extends ModelBase4 {
    public final ImmutableList getTracks() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(-364794811, ownerClass);
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            // No list under the key gives null, while an empty list gives an empty ImmutableList.
            // For example, two child trees give a two-element list.
            AbstractCollection children = node.getTreeList(-364794811);
            if (children != null) {
                AbstractCollection items = ListHelpers.newListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeJsonSerializer child = CollectionUtils4.nextTree(iterator);
                    // Each child is wrapped with a null context. The model is never null, so
                    // ImmutableList.copyOf below accepts every element.
                    items.add(new TrackItemModel(null, child));
                }
                // copyOf takes a snapshot, so the working collection never reaches callers.
                value = ImmutableList.copyOf(items);
            } else {
                value = null;
            }
            // Caches the list or null, so either answer is served from the cache on later calls.
            node.setCachedValue(ownerClass, value, -364794811);
        }
        return (ImmutableList) value;
    }

    public final TrackModel getTrack() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(3599307, ownerClass);
        TrackModel track = null;
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(3599307);
            if (child != null) {
                track = new TrackModel(null, child);
            }
            // A missing child leaves track null, and that null is cached and returned.
            value = track;
            node.setCachedValue(ownerClass, track, 3599307);
        }
        return (TrackModel) value;
    }

    public TrackListHolder(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
