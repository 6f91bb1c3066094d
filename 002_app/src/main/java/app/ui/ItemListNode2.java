/*
 * Model under a fixed config key. getItems builds an ImmutableList of ItemEntryNode models from
 * the child list at one field and memoizes it in the node's cache.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode2 extends ModelBase4 {
    public ItemListNode2(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", 377784696), node);
    }

    public final ImmutableList getItems() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(-24959027, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // A missing field gives null, which is cached and returned as null rather than as an
            // empty list.
            AbstractCollection children = node.getChildList(-24959027);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    // Each child is wrapped with a null config key, so 2 children give a 2-element
                    // list in iteration order.
                    items.add(new ItemEntryNode(null, child));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The result is cached even when null, so a second call returns it without walking the
            // children again.
            node.putCachedValue(type, cached, -24959027);
        }
        return (ImmutableList) cached;
    }
}
