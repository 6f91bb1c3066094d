/*
 * Model whose getMembers lazily turns the child list at one fixed field into an ImmutableList of
 * MemberNode models. It memoizes that list in the node's cache, and also memoizes a null result
 * when the field is absent.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MemberListNode extends ModelBase4 {
    public MemberListNode(ComponentContext3 configKey, TreeNode4 node) {
        super(configKey, node);
    }

    public final ImmutableList getMembers() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(-1076941614, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // Null means the field is absent; it is cached and returned as null, never as an empty
            // list.
            AbstractCollection children = node.getChildList(-1076941614);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    // Each child is wrapped with a null config key, so 5 children give a 5-element
                    // list in iteration order.
                    items.add(new MemberNode(null, child));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The value is stored under the field id and this class even when null, so the child
            // list is read at most once.
            node.putCachedValue(type, cached, -1076941614);
        }
        return (ImmutableList) cached;
    }

    /**
     * Shared factory instance, constructed with argument 0.
     */
    public static final MemberListNodeFactory FACTORY = new MemberListNodeFactory(0);
}
