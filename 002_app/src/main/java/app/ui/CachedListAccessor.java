/*
 * Lazily builds an immutable list of NestedModelI wrappers from the child nodes that the backing
 * tree node holds under one integer key, and memoizes it on that node keyed by this class. The
 * cached slot is checked first, and a returned NullSentinel.INSTANCE is read as a cached null.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedListAccessor extends ModelBase4 {
    public CachedListAccessor(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final ImmutableList getCachedItems() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-364794811, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            ImmutableList immutableList = null;
            AbstractCollection nodeList = treeNode4.getNodeList(-364794811);
            if (nodeList != null) {
                AbstractCollection createFromCollection = ListFactory2.createFromCollection(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    // Each source node is wrapped in its own NestedModelI, built with a null first
                    // argument.
                    createFromCollection.add(new NestedModelI(null, CollectionUtils.nextNode(it)));
                }
                immutableList = ImmutableList.copyOf(createFromCollection);
            }
            obj = immutableList;
            // Stores the result under this class and the same key used for reading, so the cached
            // branch can serve later calls.
            treeNode4.storeValue(cls, immutableList, -364794811);
        }
        return (ImmutableList) obj;
    }
}
