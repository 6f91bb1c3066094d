/*
 * Model over a tree node that exposes a memoized list of PostEntryNode entries, a memoized
 * PostDetailNode child and a sponsored flag read from the graph. sponsorType maps that flag to a
 * content type. Both memoized getters keep their result, null included, in the node's cache.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PostListNode extends ModelBase4 {
    public PostListNode(ComponentContext3 configKey, TreeNode4 node) {
        super(configKey, node);
    }

    /**
     * Maps true to ContentType4.SPONSORED and false to ContentType4.ORGANIC; the flag is read
     * fresh on each call.
     */
    public static ContentType4 sponsorType(PostListNode treeModel) {
        return (treeModel.isSponsored() ? ContentType4.SPONSORED : ContentType4.ORGANIC);
    }

    public final ImmutableList getEntries() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(-364794811, type);
        if (cached != null) {
            // the sentinel marks a cached null
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // A missing field is cached and returned as null rather than as an empty list; three
            // children give a three-element list of PostEntryNode.
            AbstractCollection children = node.getChildList(-364794811);
            if (children != null) {
                AbstractCollection items = ListFactory2.newMutableList(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextNode(iterator);
                    items.add(new PostEntryNode(null, child));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            // The result is stored even when null, so the next call takes the cache branch.
            node.putCachedValue(type, cached, -364794811);
        }
        return (ImmutableList) cached;
    }

    /**
     * Uses the same lazy single-child pattern as the list getter: a missing child is cached as
     * null and returned as null from then on.
     */
    public final PostDetailNode getDetail() {
        TreeNode4 node = this.node;
        Class type = getClass();
        Object cached = node.getCachedValue(3599307, type);
        PostDetailNode model = null;
        if (cached != null) {
            if (cached == CacheSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = node.getChild(3599307);
            if (child != null) {
                model = new PostDetailNode(null, child);
            }
            cached = model;
            node.putCachedValue(type, model, 3599307);
        }
        return (PostDetailNode) cached;
    }

    public final boolean isSponsored() {
        // This flag is not memoized here; each call reads graph field 170 again.
        return ViewHelpers2.getBooleanFromGraph(this.node, 170);
    }
}
