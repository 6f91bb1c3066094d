/*
 * Exposes a child node list as an immutable list of ItemWrapperAlt wrappers, built on first access
 * and cached on the tree node.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListHolder6 extends ModelBase4 {
    public final ImmutableList getItems() {
        final TreeNode4 treeNode4 = treeNode;
        final Class<? extends ItemListHolder6> class1 = this.getClass();
        Object value = treeNode4.getObjectOfType(1513094509, class1);
        Object copyOf;
        if (value != null) {
            // NullSentinel stands for a cached null and is returned as null.
            if (value == NullSentinel.INSTANCE) {
                value = null;
            }
            copyOf = value;
        } else {
            final AbstractCollection nodeList = treeNode4.getNodeList(1513094509);
            ImmutableList copyOf2;
            if (nodeList != null) {
                final AbstractCollection c = ListFactory2.newCollectionFor(nodeList);
                final Iterator iterator = nodeList.iterator();
                while (true) {
                    // The null assigned on each pass is overwritten by the copy after the loop, so
                    // a present node list always yields a list, possibly empty.
                    copyOf2 = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    c.add(new ItemWrapperAlt(null, CollectionUtils4.nextNode(iterator)));
                }
                copyOf2 = ImmutableList.copyOf(c);
            }
            else {
                copyOf2 = null;
            }
            // The result is stored under the same key it was looked up by, null included.
            treeNode4.storeValue(class1, copyOf2, 1513094509);
            copyOf = copyOf2;
        }
        return (ImmutableList)copyOf;
    }

    public ItemListHolder6(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
