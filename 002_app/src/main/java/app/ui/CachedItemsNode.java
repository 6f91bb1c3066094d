/*
 * On the first call, wraps each child node stored under one key of the backing tree in an
 * ItemWrapper and collects them into an immutable list. The list is cached on the tree under that
 * key and this class, and later calls return the cached list, or null.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemsNode extends ModelBase4 {
    public final ImmutableList getImmutableItems() {
        TreeNode4 node = this.tree;
        Class type = getClass();
        Object items = node.getCachedValue(-1161569546, type);
        if (items != null) {
            // A stored marker stands for a cached null
            if (items == NullValue.INSTANCE) {
                items = null;
            }
        } else {
            AbstractCollection nodes = node.getNodeList(-1161569546);
            if (nodes != null) {
                AbstractCollection javaList = ListFactory2.createList(nodes);
                Iterator iter = nodes.iterator();
                while (iter.hasNext()) {
                    TreeNode4 item = ComposeHelpers.nextNode(iter);
                    javaList.add(new ItemWrapper(null, item));
                }
                items = ImmutableList.copyOf(javaList);
            } else {
                items = null;
            }
            // The result is stored even when it is null, under the same key and class read at the
            // top.
            node.putCachedValue(type, items, -1161569546);
        }
        return (ImmutableList) items;
    }

    public CachedItemsNode(ModelContext context, TreeNode4 tree) {
        super(context, tree);
    }
}
