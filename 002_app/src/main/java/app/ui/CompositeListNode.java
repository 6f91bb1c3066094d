/*
 * Model over a tree node that exposes two lists and two single children, each read lazily from a
 * fixed field of the node. Every getter first asks the node's cache, passing the field id and this
 * model's class. On a hit it returns the value, with CacheSentinel.NULL_VALUE turned back into
 * null. On a miss it builds the models from the node's children and stores the result, null
 * included, so later calls reuse it. FACTORY is this model's shared factory.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CompositeListNode extends ModelBase4 {
    public CompositeListNode(ComponentContext3 configKey, TreeNode4 node) {
        super(configKey, node);
    }

    public final ImmutableList getCompositeEntries() {
        TreeNode4 node = this.node;
        Class type = getClass();
        // A null return means this field has not been built yet, which is distinct from a cached
        // null.
        Object cached = node.getCachedValue(-364794811, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // A missing field gives null, not an empty list; a present field with no children
            // gives an empty ImmutableList.
            AbstractCollection children = node.getChildList(-364794811);
            if (children != null) {
                // The list is presized from the children, and each child becomes a
                // CompositeEntryNode with a null config key, so 3 children give 3 entries in the
                // same order.
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    items.add(new CompositeEntryNode(null, child));
                }
                // The immutable copy is what gets cached and returned, so callers cannot change
                // the shared list.
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The result is stored even when null, so an absent field is not read again on the
            // next call.
            node.putCachedValue(type, cached, -364794811);
        }
        return (ImmutableList) cached;
    }

    /**
     * Uses the same memoized pattern as getCompositeEntries on a different field, and wraps each
     * child as a CompositeItemNode.
     */
    public final ImmutableList getCompositeItems() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(-1897460475, type);
        if (cached != null) {
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            AbstractCollection children = node.getChildList(-1897460475);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    items.add(new CompositeItemNode(null, child));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            node.putCachedValue(type, cached, -1897460475);
        }
        return (ImmutableList) cached;
    }

    public final CompositeLinkNode getLink() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(1014553961, type);
        // The model stays null when the field has no child, and that null is cached as well.
        CompositeLinkNode model = null;
        if (cached != null) {
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = node.getChild(1014553961);
            if (child != null) {
                model = new CompositeLinkNode(null, child);
            }
            cached = model;
            node.putCachedValue(type, model, 1014553961);
        }
        return (CompositeLinkNode) cached;
    }

    /**
     * Uses the same single-child pattern as getLink on another field, and produces a
     * CompositeDetailNode.
     */
    public final CompositeDetailNode getDetail() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(3599307, type);
        CompositeDetailNode model = null;
        if (cached != null) {
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = node.getChild(3599307);
            if (child != null) {
                model = new CompositeDetailNode(null, child);
            }
            cached = model;
            node.putCachedValue(type, model, 3599307);
        }
        return (CompositeDetailNode) cached;
    }

    /**
     * Shared factory instance, constructed with argument 0.
     */
    public static final CompositeListNodeFactory FACTORY = new CompositeListNodeFactory(0);
}
