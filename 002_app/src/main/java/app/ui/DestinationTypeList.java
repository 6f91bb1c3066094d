/*
 * Exposes a required list of child nodes as DestinationTypeHolder wrappers, built once and cached
 * on the tree node under this class and key.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DestinationTypeList extends ModelBase4 {
    public DestinationTypeList(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }

    public final ImmutableList getDestinationTypes() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1712747135, cls);
        Object list;
        if (objectOfType != null) {
            // A cached value is converted back into an object list before it is returned.
            list = CollectionUtils4.asObjectList(objectOfType);
        } else {
            // The list is fetched as required, unlike the optional lists elsewhere, and each
            // element is wrapped in DestinationTypeHolder in iteration order.
            AbstractCollection nodeList = treeNode4.getRequiredNodeList(-1712747135);
            AbstractCollection mutableList = ListFactory2.createMutableList(nodeList);
            Iterator it = nodeList.iterator();
            while (it.hasNext()) {
                mutableList.add(new DestinationTypeHolder(null, CollectionUtils4.nextNode(it)));
            }
            // storeList caches the built list, and its result is what gets returned.
            list = TreeNode4.storeList(treeNode4, cls, mutableList, -1712747135);
        }
        return ObjectHelpers.castImmutableList(list);
    }
}
