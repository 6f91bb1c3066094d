/*
 * Exposes the child node list under key -1537804310 of its tree as an ImmutableList of
 * ItemNodeModel wrappers, memoised in the tree for this class.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel11 extends ModelBase4 {
    public ItemListModel11(ComponentContext3 componentContext3, TreeNode4 tree) {
        super(componentContext3, tree);
    }

    public final ImmutableList getItemList() {
        TreeNode4 tree = this.tree;
        Class cls = getClass();
        Object valueFromModel = tree.getObjectOfType(-1537804310, cls);
        // A cached NullSentinel.INSTANCE is turned back into null and returned without rebuilding
        // anything.
        if (valueFromModel != null) {
            if (valueFromModel == NullSentinel.INSTANCE) {
                valueFromModel = null;
            }
        } else {
            ImmutableList itemList = null;
            AbstractCollection nodeList = tree.getNodeList(-1537804310);
            // A missing node list leaves itemList null, and that null is still stored below like a
            // built list.
            if (nodeList != null) {
                AbstractCollection models = ListFactory5.createSized(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    TreeNode4 treeNode4 = CollectionUtils4.nextNode(it);
                    models.add(new ItemNodeModel(null, treeNode4));
                }
                // ImmutableList.copyOf keeps the node list's order and rejects null elements; each
                // element here is a freshly constructed wrapper, so none is null.
                itemList = ImmutableList.copyOf(models);
            }
            valueFromModel = itemList;
            tree.storeValue(cls, valueFromModel, -1537804310);
        }
        return (ImmutableList) valueFromModel;
    }
}
