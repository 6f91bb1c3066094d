/*
 * Model under a fixed config key. getRecords builds an ImmutableList of RecordNode models from the
 * child list at one field and memoizes it in the node's cache.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RecordListNode extends ModelBase4 {
    public RecordListNode(TreeNode4 node) {
        // The node goes through NullChecks.checkNotNull inside the argument list, before the base
        // constructor receives it.
        super(CollectionUtils4.newConfigKey("itas-android", 387359199), NullChecks.checkNotNull(node));
    }

    public final ImmutableList getRecords() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(-364794811, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // A missing field is cached and returned as null, not as an empty list; 3 children
            // give 3 RecordNode models in order.
            AbstractCollection children = node.getChildList(-364794811);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    items.add(new RecordNode(null, child));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The result is stored even when null, so later calls skip the child walk.
            node.putCachedValue(type, cached, -364794811);
        }
        return (ImmutableList) cached;
    }
}
