/*
 * Model whose getElements lazily turns the child list at one fixed field into an ImmutableList of
 * ElementNode models. It memoizes that list in the node's cache, and also memoizes a null result
 * when the field is absent.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ElementListNode extends ModelBase4 {
    public ElementListNode(ComponentContext3 configKey, TreeNode4 node) {
        super(configKey, node);
    }

    public final ImmutableList getElements() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(1657575607, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // Null means the field is absent; it is then cached and returned as null rather than
            // as an empty list.
            AbstractCollection children = node.getChildList(1657575607);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    items.add(new ElementNode(null, child));
                }
                // For example, 2 children give a 2-element immutable list, each element wrapping
                // one child with a null config key, in iteration order.
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The value is stored under the field id and this class even when null, so the child
            // list is read at most once per cached node.
            node.putCachedValue(type, cached, 1657575607);
        }
        return (ImmutableList) cached;
    }

    /**
     * Shared factory instance, constructed with argument 0.
     */
    public static final ElementListNodeFactory FACTORY = new ElementListNodeFactory(0);
}
