/*
 * Returns a config query for index i. It is built from the nested node of the i-th entry of a list
 * read off the query's tree node, or from the query's own nested node when no entry is returned.
 * The list is wrapped and stored in the node's cache under this query's class, so later calls
 * reuse it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ItasCarouselFactory {
    public static final ItasConfigQueryF createItemAt(ItasConfigQueryE itasConfigQueryE, int i) {
        TreeNode4 treeNode4 = itasConfigQueryE.node;
        // Boolean read from the node and passed with the list and index to getListItemIfEnabled.
        boolean enabled = CollectionUtils4.toBoolean(NullSentinel.resolveOrNull(treeNode4, new ValueMapper3(547)));
        Class queryClass = itasConfigQueryE.getClass();
        // The cache holds NullSentinel.MARKER for a field that was read as null.
        Object cached = treeNode4.getCachedValue(-364794811, queryClass);
        if (cached != null) {
            if (cached == NullSentinel.MARKER) {
                cached = null;
            }
        } else {
            // On a cache miss, each child node is wrapped and the result is frozen into an
            // ImmutableList. An absent list leaves cached as null before it is stored.
            AbstractCollection collection = treeNode4.getOptionalTreeList(-364794811);
            if (collection != null) {
                AbstractCollection items = CollectionFactory.newListSizedLike(collection);
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 itemNode = CollectionUtils4.nextTreeNode(iterator);
                    items.add(new ItasConfigQueryD(null, itemNode));
                }
                cached = ImmutableList.copyOf(items);
            } else {
                cached = null;
            }
            treeNode4.putCachedValue(queryClass, cached, -364794811);
        }
        // A null result here sends control to the fallback that uses the query's own node.
        ContentItem contentItem = (ContentItem) MediaUtils.getListItemIfEnabled((ImmutableList) cached, i, enabled);
        if (contentItem != null) {
            TreeNode4 nestedNode = ViewUtils.getNestedNode(contentItem.node, -1620177525);
            // Both paths build the config from the same two constants, so only the node differs.
            SchemaConfig config = CollectionUtils4.createItasConfigKey("itas-android", 450590077);
            return new ItasConfigQueryF(config, nestedNode);
        }
        TreeNode4 nestedNode = ViewUtils.getNestedNode(treeNode4, -1620177525);
        SchemaConfig config = CollectionUtils4.createItasConfigKey("itas-android", 450590077);
        return new ItasConfigQueryF(config, nestedNode);
    }
}
