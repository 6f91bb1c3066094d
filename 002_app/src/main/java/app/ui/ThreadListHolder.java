/*
 * Lazily turns the wrapped node into an ImmutableList of ThreadItemModel and a single ThreadModel.
 * Both getters look up the node's cache by key and this class, build on a miss, and store the
 * result, so the tree is converted only on the first call.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadListHolder extends ModelBase4 {
    public final ImmutableList getThreads() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(-683992599, ownerClass);
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            // No list under the key gives null, while an empty list gives an empty ImmutableList,
            // so callers must tell the two apart.
            AbstractCollection children = node.getTreeList(-683992599);
            if (children != null) {
                AbstractCollection items = ListHelpers.newListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeJsonSerializer child = CollectionUtils4.nextTree(iterator);
                    // Each child is wrapped with a null context. The model is never null, so
                    // ImmutableList.copyOf below does not meet a null element.
                    items.add(new ThreadItemModel(null, child));
                }
                // copyOf takes a snapshot, so the working collection never reaches callers.
                value = ImmutableList.copyOf(items);
            } else {
                value = null;
            }
            // Caches the list or null, so either answer is served from the cache on later calls.
            node.setCachedValue(ownerClass, value, -683992599);
        }
        return (ImmutableList) value;
    }

    public final ThreadModel getThread() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(283678192, ownerClass);
        ThreadModel thread = null;
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(283678192);
            if (child != null) {
                // A missing child leaves thread null, and that null is cached and returned.
                thread = new ThreadModel(null, child);
            }
            value = thread;
            node.setCachedValue(ownerClass, thread, 283678192);
        }
        return (ThreadModel) value;
    }

    public ThreadListHolder(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
