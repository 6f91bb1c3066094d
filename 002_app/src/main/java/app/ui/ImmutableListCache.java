/*
 * Lazily builds an immutable list of ItemModel wrappers from the node list stored under one key of
 * the backing tree node. getItems first checks the node's per-class cache, where a NullSentinel
 * entry stands for a cached null. On a miss it wraps each child node, copies the result into an
 * ImmutableList, and stores it, or null when there is no node list, before returning it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImmutableListCache extends ModelBase4 {
    public final ImmutableList getItems() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(1022707870, cls);
        AbstractCollection arrayList = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ImmutableList) objectOfType;
        }
        AbstractCollection nodeList = treeNode4.getNodeList(1022707870);
        if (nodeList != null) {
            arrayList = ListFactory2.createMutableCopy(nodeList);
            Iterator it = nodeList.iterator();
            while (it.hasNext()) {
                arrayList.add(new ItemModel(null, CollectionUtils4.nextNode(it)));
            }
            objectOfType = ImmutableList.copyOf(arrayList);
        } else {
            objectOfType = null;
        }
        // The result is cached under this class and key even when it is null.
        treeNode4.storeValue(cls, objectOfType, 1022707870);
        return (ImmutableList) objectOfType;
    }

    public ImmutableListCache(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
