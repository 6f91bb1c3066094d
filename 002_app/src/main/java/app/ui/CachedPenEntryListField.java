/*
 * Builds an immutable list of PenEntry wrappers, one for each node in the collection under key
 * 3365, and caches the copy on the backing node so a cache hit returns it directly.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedPenEntryListField extends ModelBase4 {
    public final ImmutableList getCachedPenEntryList() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(3365, clazz);
        if (obj != null) {
            return ObjectHelpers.castImmutableList(CollectionUtils4.castCollection(obj));
        }
        // An empty collection gives an empty list, which is still passed to storeListCopy.
        AbstractCollection collection = node.getBoolSet(3365);
        AbstractCollection list = ListFactory2.newListFrom(collection);
        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            // Each element is taken as a TreeNode4 and wrapped with a null context, keeping
            // collection order.
            TreeNode4 childNode = CollectionUtils4.nextNode(iter);
            list.add(new PenEntry(null, childNode));
        }
        return ObjectHelpers.castImmutableList(TreeNode4.storeListCopy(node, clazz, list, 3365));
    }

    public CachedPenEntryListField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
