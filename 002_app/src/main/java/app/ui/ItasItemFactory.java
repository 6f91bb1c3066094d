/*
 * Chooses the node to wrap in a ClipHolderY for index i. When a boolean read from the request's
 * node is true, the field comes from the i-th entry of a list cached on that node. When the
 * boolean is false, or the list or entry is missing, the field comes from the request's own node.
 * The list is built once and stored in the node's cache keyed by the request's class.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ItasItemFactory {
    public static final ClipHolderY createItem(ItasRequest itasRequest, int i) {
        TreeNode4 treeNode4 = itasRequest.node;
        TreeNode4 withFieldAt;
        // When this is false the cache is neither read nor filled.
        if (CollectionUtils4.toBoolean(NullSentinel.resolveOrNull(treeNode4, new ValueMapper3(548)))) {
            Class requestClass = itasRequest.getClass();
            // The cache holds NullSentinel.MARKER for a field that was read as null.
            Object cached = treeNode4.getCachedValue(-364794811, requestClass);
            if (cached != null) {
                if (cached == NullSentinel.MARKER) {
                    cached = null;
                }
            } else {
                // On a miss, each child node is wrapped into an ImmutableList. An absent list is
                // stored as null.
                AbstractCollection collection = treeNode4.getOptionalTreeList(-364794811);
                if (collection != null) {
                    AbstractCollection items = CollectionFactory.newListSizedLike(collection);
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        TreeNode4 itemNode = CollectionUtils4.nextTreeNode(iterator);
                        items.add(new ClipHolderZ(null, itemNode));
                    }
                    cached = ImmutableList.copyOf(items);
                } else {
                    cached = null;
                }
                treeNode4.putCachedValue(requestClass, cached, -364794811);
            }
            ImmutableList immutableList = (ImmutableList) cached;
            if (immutableList != null) {
                // A null entry at i falls back to the request's own field, the same as a missing
                // list.
                ContentItem contentItem = (ContentItem) ListUtils4.getAt(immutableList, i);
                if (contentItem != null) {
                    withFieldAt = contentItem.node.withFieldAt(1379092508);
                } else {
                    withFieldAt = treeNode4.withFieldAt(1379092508);
                }
            } else {
                withFieldAt = treeNode4.withFieldAt(1379092508);
            }
        } else {
            withFieldAt = treeNode4.withFieldAt(1379092508);
        }
        // Fails at once if the chosen field is null, before any config is built.
        Preconditions.requireNonNull(withFieldAt);
        SchemaConfig config = CollectionUtils4.createItasConfigKey("itas-android", 372564765);
        return new ClipHolderY(config, withFieldAt);
    }
}
