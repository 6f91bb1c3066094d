/*
 * Exposes the child nodes under key -364794811 as an immutable list of ListItemModel wrappers. The
 * list is built once and then memoized in the node's cache under this class.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListField extends ModelBase4 {
    public final ImmutableList getImmutableItems() {
    TreeNode4 node = this.treeNode;
    Class<?> ownerClass = getClass();
    Object cached = node.getCachedValue(-364794811, ownerClass);
    if (cached != null) {
        // A cache hit equal to the null marker means the list was absent before, so it returns
        // null.
        return cached == CachedNullMarker.INSTANCE ? null : (ImmutableList) cached;
    }
    AbstractCollection values = node.getChildNodes(-364794811);
    ImmutableList result = null;
    if (values != null) {
        // The working list is sized from the child collection before each child is wrapped in
        // order.
        AbstractCollection mutable = ListFactory2.createSizedList(values);
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            TreeNode4 child = CollectionUtils4.nextTreeNode(iterator);
            mutable.add(new ListItemModel(null, child));
        }
        // The result is null when there are no child nodes, and an empty child collection gives an
        // empty list.
        result = ImmutableList.copyOf(mutable);
    }
    node.putCachedValue(ownerClass, result, -364794811);
    return result;
}

    public ItemListField(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
