/*
 * Wraps a GraphQLData tree and exposes a list of node models plus a header and a footer child,
 * each created on first access and memoized in the tree's model cache keyed by field and this
 * class. Later calls read the cache instead of wrapping the trees again.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListAndRefsModel extends GraphQLModelBase2 {
    public ListAndRefsModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ImmutableList getNodes() {
        Object list;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // A cached list is only cast and returned; only a miss walks the tree list.
        Object cached = graphQLData.getCachedModel(-683992599, modelClass);
        if (cached != null) {
            list = CollectionUtils4.castCached(cached);
        } else {
            AbstractCollection trees = graphQLData.getTreeList(-683992599);
            AbstractCollection models = ListFactory2.newSizedCollection(trees);
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                // One NodeModelB per child tree, kept in tree order.
                models.add(new NodeModelB(
                        CollectionUtils4.nextTree(iterator)));
            }
            // The copy stored in the cache is what gets returned, so the first call and later
            // calls hand back the cached form.
            list = TreeNode4.storeListCopy(graphQLData, modelClass, models, -683992599);
        }
        return ObjectHelpers.castImmutableList(list);
    }

    public final HeaderRefModel getHeader() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // A missing header is cached as well, so a second call hits the NullSentinel branch and
        // returns null without reading the tree.
        Object cached = graphQLData.getCachedModel(-4189038, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-4189038);
            if (childData == null) {
                result = null;
            } else {
                result = new HeaderRefModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -4189038);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (HeaderRefModel) result;
    }

    public final FooterRefModel getFooter() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same steps as getHeader, with the footer's own field key and wrapper type.
        Object cached = graphQLData.getCachedModel(-573186928, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-573186928);
            if (childData == null) {
                result = null;
            } else {
                result = new FooterRefModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -573186928);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (FooterRefModel) result;
    }
}
