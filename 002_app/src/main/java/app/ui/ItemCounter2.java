/*
 * Reads tagging data from GraphQL tree models and caches each lookup on the tree.
 * hasQualifyingItem is true when the media has product tags, when the query's boolean field is
 * set, or when the query has a child under one fixed key. countItems counts the entries of the
 * first of two child queries that is present. Every child lookup follows one pattern: read the
 * tree's cache for the query class, treat NullMarker.VALUE as a cached absence, and on a miss read
 * the child, wrap it and store the result with putCached, even when it is null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ItemCounter2 {

    public static final boolean hasQualifyingItem(MediaModel4 mediaModel) {
        // The same query id and name are used for both the data and its metadata.
        GraphQLData data = mediaModel.getGraphQLData(-1555015339, "itas-android");
        QueryMetadata metadata = CollectionUtils4.newQueryMetadata("itas-android", -1555015339);
        TreeModel itasQuery = new ConfigQueryA(metadata, data);

        AbstractCollection productTags = ProductTagExtractor.getProductTagList(mediaModel);
        // A non-empty tag list returns true at once, without reading the query.
        if (productTags == null || productTags.isEmpty()) {
            TreeNode tree = itasQuery.tree;
            // A true boolean field falls through to the final true.
            if (!TreeFields.readBoolean(tree, new FieldSpec(80), 1107231217)) {
                Class queryClass = itasQuery.getClass();
                Object cached = tree.getCached(-1470462217, queryClass);
                ConfigQueryC child = null;
                if (cached != null) {
                    // NullMarker.VALUE records a child that was looked up and found absent
                    if (cached != NullMarker.VALUE) {
                        return true;
                    }
                } else {
                    TreeNode childTree = tree.getChild(-1470462217);
                    if (childTree != null) {
                        child = new ConfigQueryC(null, childTree);
                    }
                    // The lookup is cached before the result is checked, so the next call answers
                    // from the cache.
                    tree.putCached(queryClass, child, -1470462217);
                    if (child != null) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public static final int countItems(ItasConfigQueryC configQuery) {
        TreeNode tree = configQuery.tree;
        Class queryClass = configQuery.getClass();

        // The tagged-items child is tried first.
        Object cachedQuery = tree.getCached(-265534876, queryClass);
        ItasConfigQueryA childQuery = null;
        if (cachedQuery != null) {
            if (cachedQuery == NullMarker.VALUE) {
                cachedQuery = null;
            }
        } else {
            TreeNode childTree = tree.getChild(-265534876);
            if (childTree != null) {
                childQuery = new ItasConfigQueryA(null, childTree);
            }
            cachedQuery = childQuery;
            tree.putCached(queryClass, childQuery, -265534876);
        }
        TreeModel itasConfigQueryA = (TreeModel) cachedQuery;

        if (itasConfigQueryA != null) {
            TreeNode childTree = itasConfigQueryA.tree;
            Class childClass = itasConfigQueryA.getClass();
            Object cachedTags = childTree.getCached(3365, childClass);
            Object productTagList;
            if (cachedTags != null) {
                productTagList = CollectionUtils4.uncheckedCast(cachedTags);
            } else {
                // This list is required here; each entry is wrapped as ItasTaggedItem and the list
                // is stored with cacheList for later calls.
                AbstractCollection itemTrees = childTree.getRequiredChildList(3365);
                AbstractCollection items = ListFactory2.newSizedList(itemTrees);
                Iterator iterator = itemTrees.iterator();
                while (iterator.hasNext()) {
                    TreeNode itemTree = StringResolver2.nextTree(iterator, 0);
                    items.add(new ItasTaggedItem(null, itemTree));
                }
                productTagList = TreeNode.cacheList(childTree, childClass, items, 3365);
            }
            // Once this child exists its count is returned, even when it is 0, and the products
            // child is never read.
            return LayoutInflaterUtils.asList(productTagList).size();
        }

        // The products child is read only when the tagged-items child is absent.
        Object cachedProducts = tree.getCached(1014553961, queryClass);
        ItasProductsQuery productsQuery = null;
        if (cachedProducts != null) {
            if (cachedProducts == NullMarker.VALUE) {
                cachedProducts = null;
            }
        } else {
            TreeNode childTree = tree.getChild(1014553961);
            if (childTree != null) {
                productsQuery = new ItasProductsQuery(null, childTree);
            }
            cachedProducts = productsQuery;
            tree.putCached(queryClass, productsQuery, 1014553961);
        }
        TreeModel product = (TreeModel) cachedProducts;

        if (product != null) {
            TreeNode productTree = product.tree;
            Class productClass = product.getClass();
            Object cachedItems = productTree.getCached(3365, productClass);
            if (cachedItems != null) {
                if (cachedItems == NullMarker.VALUE) {
                    cachedItems = null;
                }
            } else {
                // A missing list is cached as null and counts as 0.
                AbstractCollection itemTrees = productTree.getChildList(3365);
                if (itemTrees != null) {
                    AbstractCollection items = ListFactory2.newSizedList(itemTrees);
                    Iterator iterator = itemTrees.iterator();
                    while (iterator.hasNext()) {
                        TreeNode itemTree = StringResolver2.nextTree(iterator, 0);
                        items.add(new ItasProduct(null, itemTree));
                    }
                    // The wrapped products are cached as an ImmutableList.
                    cachedItems = ImmutableList.copyOf(items);
                } else {
                    cachedItems = null;
                }
                productTree.putCached(productClass, cachedItems, 3365);
            }
            AbstractCollection productItems = (AbstractCollection) cachedItems;
            if (productItems != null) {
                return productItems.size();
            }
        }

        // Zero when neither child yields items.
        return 0;
    }
}
