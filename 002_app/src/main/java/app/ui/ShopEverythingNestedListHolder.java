/*
 * Tree-backed model exposing two lists of wrapped child nodes: one of ShopEverythingFirstListItem
 * and one of ShopEverythingSecondListItem. Each getter checks the tree's per-class cache under its
 * own integer key and returns the cached list, mapping NullSentinel.INSTANCE to null. On a miss it
 * reads the child node collection for that key and wraps each node in iteration order. It then
 * copies the wrappers into an ImmutableList and stores that list, or null when the collection is
 * absent, back on the tree.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ShopEverythingNestedListHolder extends ModelBase4 {
    public ShopEverythingNestedListHolder(ComponentContext3 ctx, TreeNode4 node) {
        super(ctx, node);
    }

    public final ImmutableList getFirstItems() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();
        Object obj = node.getObjectOfType(-364794811, cls);

        ImmutableList result;

        if (obj != null) {
            result = (obj == NullSentinel.INSTANCE) ? null : (ImmutableList) obj;
        } else {
            AbstractCollection nodeList = node.getNodeList(-364794811);
            // Only a missing collection yields null. Example: an empty collection skips the loop
            // and yields an empty ImmutableList.
            if (nodeList != null) {
                // tempList comes from ListFactory2.createList given the node collection, and the
                // loop adds one wrapper per child node to it.
                AbstractCollection tempList = ListFactory2.createList(nodeList);
                Iterator iter = nodeList.iterator();
                while (iter.hasNext()) {
                    // Each child is taken through CollectionUtils4.nextNode, which receives the
                    // iterator and supplies the TreeNode4 that is wrapped.
                    TreeNode4 child = CollectionUtils4.nextNode(iter);
                    ShopEverythingFirstListItem wrapped = new ShopEverythingFirstListItem((ComponentContext3) null, child);
                    tempList.add(wrapped);
                }
                // ImmutableList.copyOf produces a list callers cannot modify, so the cached value
                // stays the same for every caller. It rejects null elements, and each wrapper here
                // is a freshly created object.
                result = ImmutableList.copyOf(tempList);
            } else {
                result = null;
            }

            // The list, or null, is cached under the same key that the collection was read from,
            // so later calls skip the wrapping loop.
            node.storeValue(cls, result, -364794811);
        }
        return result;
    }

    public final ImmutableList getSecondItems() {
        TreeNode4 node = this.treeNode;
        Class cls = getClass();
        Object obj = node.getObjectOfType(-1491102973, cls);

        ImmutableList result;

        if (obj != null) {
            result = (obj == NullSentinel.INSTANCE) ? null : (ImmutableList) obj;
        } else {
            AbstractCollection nodeList = node.getNodeList(-1491102973);
            if (nodeList != null) {
                // This is built the same way as in getFirstItems, but each child is wrapped as a
                // ShopEverythingSecondListItem.
                AbstractCollection tempList = ListFactory2.createList(nodeList);
                Iterator iter = nodeList.iterator();
                while (iter.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iter);
                    ShopEverythingSecondListItem wrapped = new ShopEverythingSecondListItem((ComponentContext3) null, child);
                    tempList.add(wrapped);
                }
                result = ImmutableList.copyOf(tempList);
            } else {
                result = null;
            }

            node.storeValue(cls, result, -1491102973);
        }
        return result;
    }
}
