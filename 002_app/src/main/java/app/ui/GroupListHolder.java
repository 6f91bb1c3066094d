/*
 * Lazily turns two lists of child trees from the wrapped node into Guava ImmutableLists, one of
 * GroupModel and one of MemberModel. Each getter looks in the node's cache under its own key and
 * this class, builds the list only on a miss, and stores the result back, so the tree is walked on
 * the first call only.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GroupListHolder extends ModelBase4 {
    public final ImmutableList getGroups() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(-775568935, ownerClass);
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            // A null collection, meaning there is no list under this key, gives null and not an
            // empty list. An empty collection gives an empty ImmutableList, so callers must handle
            // both cases.
            AbstractCollection children = node.getTreeList(-775568935);
            if (children != null) {
                AbstractCollection items = ListHelpers.newListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeJsonSerializer child = CollectionUtils4.nextTree(iterator);
                    // Each child is wrapped with a null context. A model built with new is never
                    // null, so ImmutableList.copyOf, which rejects null elements, does not throw
                    // here.
                    items.add(new GroupModel(null, child));
                }
                // copyOf takes a snapshot of the items, so later changes to the working collection
                // cannot reach callers.
                value = ImmutableList.copyOf(items);
            } else {
                value = null;
            }
            node.setCachedValue(ownerClass, value, -775568935);
        }
        return (ImmutableList) value;
    }

    public final ImmutableList getMembers() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(-1676707298, ownerClass);
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            AbstractCollection children = node.getTreeList(-1676707298);
            if (children != null) {
                AbstractCollection items = ListHelpers.newListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeJsonSerializer child = CollectionUtils4.nextTree(iterator);
                    // The same pattern as for groups, with MemberModel wrappers. For example,
                    // three child trees give a three-element list, and no list under the key gives
                    // null.
                    items.add(new MemberModel(null, child));
                }
                value = ImmutableList.copyOf(items);
            } else {
                value = null;
            }
            // The result is stored whether it is a list or null, so a missing list is also served
            // from the cache on later calls.
            node.setCachedValue(ownerClass, value, -1676707298);
        }
        return (ImmutableList) value;
    }

    public GroupListHolder(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
