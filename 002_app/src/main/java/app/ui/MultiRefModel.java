/*
 * Wraps a GraphQLData tree and exposes one list of record views and four single child models, each
 * built on first access and memoized in the tree's model cache under its own field key and this
 * class. Each getter checks the cache first, builds from the child tree only on a miss, and stores
 * the outcome, including an absent child. The getters touch separate cache slots, so they can be
 * called in any order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MultiRefModel extends GraphQLModelBase2 {
    public MultiRefModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ImmutableList getItems() {
        Object list;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // A non-null cached entry is the list built by an earlier call and is only cast.
        Object cached = graphQLData.getCachedModel(-1262874520, modelClass);
        if (cached != null) {
            list = CollectionUtils4.castCached(cached);
        } else {
            AbstractCollection trees = graphQLData.getTreeList(-1262874520);
            // Pre-sized from the tree list, then filled with one GraphQLRecordView per child tree
            // in order; no child trees gives an empty list.
            AbstractCollection models = ListFactory2.newSizedCollection(trees);
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                models.add(new GraphQLRecordView(
                        CollectionUtils4.nextTree(iterator)));
            }
            // Returns what storeListCopy placed in the cache, matching the form that a later cache
            // hit returns.
            list = TreeNode4.storeListCopy(graphQLData, modelClass, models, -1262874520);
        }
        return ObjectHelpers.castImmutableList(list);
    }

    public final RefOneModel getRefOne() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Null here means not yet looked up, distinct from a cached NullSentinel, which means
        // looked up and found absent.
        Object cached = graphQLData.getCachedModel(-1221270899, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-1221270899);
            if (childData == null) {
                result = null;
            } else {
                result = new RefOneModel(
                        childData);
            }
            // Null results are cached too; without this, a missing child would be read from the
            // tree again on every call.
            graphQLData.putCachedModel(modelClass, result, -1221270899);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (RefOneModel) result;
    }

    public final RefTwoModel getRefTwo() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same pattern as getRefOne, with a different field key and result type.
        Object cached = graphQLData.getCachedModel(2137601661, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(2137601661);
            if (childData == null) {
                result = null;
            } else {
                result = new RefTwoModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, 2137601661);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (RefTwoModel) result;
    }

    public final RefThreeModel getRefThree() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same pattern as getRefOne; only the field key and wrapper type differ.
        Object cached = graphQLData.getCachedModel(1379209310, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(1379209310);
            if (childData == null) {
                result = null;
            } else {
                result = new RefThreeModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, 1379209310);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (RefThreeModel) result;
    }

    public final RefFourModel getRefFour() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same cache-then-build steps; the key differs from the other three getters, so each child
        // has its own cache slot.
        Object cached = graphQLData.getCachedModel(-1570882062, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-1570882062);
            if (childData == null) {
                result = null;
            } else {
                result = new RefFourModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -1570882062);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (RefFourModel) result;
    }
}
