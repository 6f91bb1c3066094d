/*
 * Reads three children of an entry group from the tree node: an optional list of EntryNode
 * wrappers, a PrimaryInfoNode and a SecondaryInfoNode. Each getter checks the node's per-class
 * cache under its own key first. A sentinel found there means a cached absence and yields null. On
 * a miss, the getter wraps the child data, stores the result and returns it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryGroupNode extends ModelBase4 {
    public EntryGroupNode(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }

    /**
     * Returns null when the list is absent. Otherwise it returns an ImmutableList of EntryNode in
     * source order.
     */
    public final ImmutableList getEntries() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1003761308, cls);
        if (objectOfType != null) {
            // The sentinel marks a cached absent value
            if (objectOfType == NullSentinel.SENTINEL) {
                return null;
            }
        } else {
            // Optional list, so a null nodeList leads to null being cached instead of an empty
            // list.
            AbstractCollection nodeList = treeNode4.getNodeList(-1003761308);
            objectOfType = null;
            if (nodeList != null) {
                AbstractCollection mutableList = ListFactory2.createMutableList(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    mutableList.add(new EntryNode(null, CollectionUtils4.nextNode(it)));
                }
                // Copies the wrappers into an ImmutableList before caching, so callers share one
                // copy that cannot be changed.
                objectOfType = ImmutableList.copyOf(mutableList);
            }
            treeNode4.storeValue(cls, objectOfType, -1003761308);
        }
        return (ImmutableList) objectOfType;
    }

    public final PrimaryInfoNode getPrimaryInfo() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(1848938416, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.SENTINEL) {
                return null;
            }
        } else {
            // Wraps the primary child only if it exists, then caches the wrapper or null under
            // this key.
            TreeNode4 nodeObject = treeNode4.getNodeObject(1848938416);
            objectOfType = nodeObject != null ? new PrimaryInfoNode(null, nodeObject) : null;
            treeNode4.storeValue(cls, objectOfType, 1848938416);
        }
        return (PrimaryInfoNode) objectOfType;
    }

    public final SecondaryInfoNode getSecondaryInfo() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-505296440, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.SENTINEL) {
                return null;
            }
        } else {
            // Same handling for the secondary child under its own key.
            TreeNode4 nodeObject = treeNode4.getNodeObject(-505296440);
            objectOfType = nodeObject != null ? new SecondaryInfoNode(null, nodeObject) : null;
            treeNode4.storeValue(cls, objectOfType, -505296440);
        }
        return (SecondaryInfoNode) objectOfType;
    }
}
