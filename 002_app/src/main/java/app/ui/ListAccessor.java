/*
 * Tree-backed model that exposes a child list as an immutable list of ListEntryModel wrappers,
 * built on first access and memoized on the node.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListAccessor extends TreeModel {
    public final ImmutableList getItems() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        // The cache is keyed by the field id and this class; the NULL_VALUE marker means a missing
        // list has already been recorded.
        Object result = node.getCached(-364794811, thisClass);
        if (result == null) {
            AbstractCollection nodes = node.getNodeList(-364794811);

            // When the node has no list under this id, null is cached and returned.
            if (nodes != null) {
                AbstractCollection builder = ListFactory2.newSizedList(nodes);

                Iterator<TreeNode> it = nodes.iterator();
                while (it.hasNext()) {
                    TreeNode nodeObject = CollectionUtils4.nextNode(it);
                    builder.add(new ListEntryModel(null, nodeObject));
                }

                // copyOf produces an immutable list, so callers cannot change the cached result.
                result = ImmutableList.copyOf(builder);
            } else {
                result = null;
            }

            node.putCached(thisClass, result, -364794811);
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (ImmutableList) result;
    }

    public ListAccessor(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
