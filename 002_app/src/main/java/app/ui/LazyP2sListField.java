/*
 * Exposes a node list of the backing TreeNode4 as an immutable list of P2sItem wrappers, built
 * once and stored on that node under this class and key.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LazyP2sListField extends ModelBase4 {
    public final ImmutableList getP2sList() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(-823445795, class_);
        if (object != null) {
            // NullSentinel marks a cached null value
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            // A null node list yields a stored null, while an empty one yields an empty
            // ImmutableList; three nodes give three P2sItems in iteration order.
            AbstractCollection collection = treeNode4.getNodeList(-823445795);
            if (collection != null) {
                AbstractCollection collection1 = CollectionUtils4.newListFrom(collection);
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 treeNode42 = CastHelpers.nextItem(iterator);
                    collection1.add(new P2sItem(null, treeNode42));
                }
                // copyOf detaches the result from the mutable working list before it is cached and
                // returned.
                object = ImmutableList.copyOf(collection1);
            } else {
                object = null;
            }
            treeNode4.storeValue(class_, object, -823445795);
        }
        return (ImmutableList)object;
    }

    public LazyP2sListField(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
