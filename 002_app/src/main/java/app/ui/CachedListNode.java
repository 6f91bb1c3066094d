/*
 * Builds, on first request, an immutable list that wraps each child node stored under key
 * 100526016 in a TreeNodeSearchDelegate3. The list is stored on the shared tree, keyed by this
 * class, so later calls can return it from the cached branch.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedListNode extends ContentItem {
    // Cached per class; a stored sentinel stands for a cached null.
    public final ImmutableList getCachedItems() {
        TreeNode4 tree = this.node;
        Class<?> type = getClass();
        Object cached = tree.getObjectOfType(100526016, type);
        if (cached != null) {
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
            return (ImmutableList) cached;
        }
        // Reached only on a cache miss. A missing node list gives null, and that null is stored
        // the same way a built list would be.
        AbstractCollection nodes = tree.getNodeList(100526016);
        ImmutableList converted;
        if (nodes == null) {
            converted = null;
        } else {
            AbstractCollection items = ListFactory5.createList(nodes);
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                TreeNode4 child = ComposerUtils.nextNode(iterator);
                items.add(new TreeNodeSearchDelegate3(null, child));
            }
            converted = ImmutableList.copyOf(items);
        }
        tree.storeValue(type, converted, 100526016);
        return converted;
    }

    public CachedListNode(ConfigKey2 key, TreeNode4 parent) {
        super(key, parent);
    }
}
