/*
 * Builds the item list for a tree-backed model once and caches it on the tree node under a fixed
 * id together with this class. On later calls the list is served from that cache, with a sentinel
 * value standing for a cached null.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemsModel2 extends ModelBase4 {
    public final ImmutableList getItemList() {
        ImmutableList immutableList;
        TreeNode4 treeNode = tree;
        Class cls = getClass();
        Object objectOfType = treeNode.getObjectOfType(1837287920, cls);
        if (objectOfType != null) {
            // The sentinel marks a cached null result
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ImmutableList) objectOfType;
        }
        // Each child tree becomes one CachedItemModel, in iteration order. A missing node list
        // gives null, which is stored and returned like any other result.
        AbstractCollection nodeList = treeNode.getNodeList(1837287920);
        if (nodeList != null) {
            AbstractCollection items = ListFactory2.newListLike(nodeList);
            Iterator it = nodeList.iterator();
            while (it.hasNext()) {
                items.add(new CachedItemModel(null, CollectionUtils4.nextTree(it)));
            }
            immutableList = ImmutableList.copyOf(items);
        } else {
            immutableList = null;
        }
        // The result is stored under the same id and class that the lookup above uses, so the next
        // call returns it without rebuilding.
        treeNode.storeValue(cls, immutableList, 1837287920);
        return immutableList;
    }

    public CachedItemsModel2(ComponentContext3 componentContext3, TreeNode4 treeNode) {
        super(componentContext3, treeNode);
    }
}
