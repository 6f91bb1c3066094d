/*
 * Lazily builds an immutable list of ItemModel wrappers for the node list stored under one fixed
 * field id of the backing TreeNode4, then memoizes it, null included, so the list is built at most
 * once per cache entry.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListHolder extends ModelBase4 {

    public ItemListHolder(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final ImmutableList getItems() {
        ImmutableList immutableList;
        TreeNode4 mutableOf = this.reader;
        Class callerClass = getClass();
        // Cached lookups are stored per field id; a sentinel marks a cached null
        Object objectOfType = mutableOf.getObjectOfType(-410551881, callerClass);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ImmutableList) objectOfType;
        }
        // Cache miss: an absent node list yields null, not an empty list.
        AbstractCollection nodeList = mutableOf.getNodeList(-410551881);
        if (nodeList != null) {
            AbstractCollection createList = ListFactory2.createList(nodeList);
            Iterator it = nodeList.iterator();
            // Nodes are wrapped in iteration order, so item i wraps node i; an empty node list
            // yields an empty ImmutableList rather than null.
            while (it.hasNext()) {
                TreeNode4 node = CollectionUtils4.nextNode(it);
                createList.add(new ItemModel(null, node));
            }
            // Copied to an ImmutableList so the cached value cannot be changed through the
            // returned reference.
            immutableList = ImmutableList.copyOf(createList);
        } else {
            immutableList = null;
        }
        // Stores the result under the same field id read above, so the next call takes the cached
        // path.
        mutableOf.storeValue(callerClass, immutableList, -410551881);
        return immutableList;
    }
}
