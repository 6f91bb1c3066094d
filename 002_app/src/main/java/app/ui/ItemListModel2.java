/*
 * Wraps a GraphQLData tree and exposes a list of item models plus one linked child, each built
 * lazily and memoized in the tree's model cache under a field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel2 extends GraphQLModelBase2 {
    public ItemListModel2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ImmutableList getItems() {
        Object list;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // A cache hit returns what an earlier call stored, without wrapping the child trees again.
        Object cached = graphQLData.getCachedModel(-683992599, modelClass);
        if (cached != null) {
            list = CollectionUtils4.castCached(cached);
        } else {
            AbstractCollection trees = graphQLData.getTreeList(-683992599);
            // Sized from the tree list, then filled in tree order with one wrapper per child tree;
            // an empty tree list yields an empty collection.
            AbstractCollection models = ListFactory2.newSizedCollection(trees);
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                models.add(new GraphQLModelWrapperG(
                        CollectionUtils4.nextTree(iterator)));
            }
            // The value returned by storeListCopy, not the local collection, becomes the result,
            // so this call and later cached calls go through the same cast.
            list = TreeNode4.storeListCopy(graphQLData, modelClass, models, -683992599);
        }
        return ObjectHelpers.castImmutableList(list);
    }

    public final GraphQLDataWrapperSix getPrimaryLink() {
        Object obj;
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedModel(-1876344045, cls);
        if (cached != null) {
            obj = cached;
            // A cached sentinel marks a field known to be absent.
            if (cached == NullSentinel.INSTANCE) {
                obj = null;
            }
        } else {
            // Reached only on a cache miss; the result, null or not, is cached so the sentinel
            // check above handles a missing link next time.
            GraphQLData childData = graphQLData.getTree(-1876344045);
            if (childData == null) {
                obj = null;
            } else {
                obj = new GraphQLDataWrapperSix(childData);
            }
            graphQLData.putCachedModel(cls, obj, -1876344045);
        }
        return (GraphQLDataWrapperSix) obj;
    }
}
