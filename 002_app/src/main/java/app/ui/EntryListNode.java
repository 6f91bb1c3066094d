/*
 * Model under a fixed config key. getEntries builds an ImmutableList of EntryNode models from the
 * child list at one field and memoizes it in the node's cache.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryListNode extends ModelBase4 {
    public EntryListNode(TreeNode4 node) {
        // The node goes through NullChecks.checkNotNull inside the argument list, so the check
        // runs before the base constructor receives it.
        super(CollectionUtils4.newConfigKey("itas-android", 119460313), NullChecks.checkNotNull(node));
    }

    public final ImmutableList getEntries() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(-364794811, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // A missing field is cached and returned as null, not as an empty list; a field with 4
            // children yields 4 EntryNode models in order.
            AbstractCollection children = node.getChildList(-364794811);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    items.add(new EntryNode(null, child));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The result is stored whether or not it is null, so later calls take the cache branch
            // and skip the child walk.
            node.putCachedValue(type, cached, -364794811);
        }
        return (ImmutableList) cached;
    }
}
