/*
 * Exposes a model's child node list as an immutable list of DhiDataNode wrappers, memoized on the
 * tree node.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItasAndroidSetting extends ModelBase4 {
    public final ImmutableList getItems() {
        final TreeNode4 treeNode4 = treeNode;
        final Class<? extends ItasAndroidSetting> class1 = this.getClass();
        // A cached entry short-circuits the build; NullSentinel stands for a cached null and is
        // turned back into null.
        Object value = treeNode4.getObjectOfType(-1411310768, class1);
        Object copyOf;
        if (value != null) {
            if (value == NullSentinel.INSTANCE) {
                value = null;
            }
            copyOf = value;
        } else {
            // On a miss, each child node is wrapped and the wrappers are copied into an
            // ImmutableList. The result, or null when the node has no list, is stored for later
            // calls.
            final AbstractCollection nodeList = treeNode4.getNodeList(-1411310768);
            if (nodeList != null) {
                final AbstractCollection c = ListFactory2.newCollectionFor(nodeList);
                final Iterator iterator = nodeList.iterator();
                while (iterator.hasNext()) {
                    c.add(new DhiDataNode(null, CollectionUtils4.nextNode(iterator)));
                }
                copyOf = ImmutableList.copyOf(c);
            } else {
                copyOf = null;
            }
            treeNode4.storeValue(class1, copyOf, -1411310768);
        }
        return (ImmutableList)copyOf;
    }

    public ItasAndroidSetting(final TreeNode4 treeNode4) {
        super(CollectionUtils4.createContext("itas-android", 1184535437), treeNode4);
        // The node is passed to super before this null check runs.
        ParamChecks.checkNotNullNode(treeNode4);
    }
}
