/*
 * Wraps a GraphQLData tree and exposes two child objects, each built lazily from a child tree and
 * memoized in the tree's model cache under a per-field key and this class. An absent child is
 * cached too, so later calls return null from the cache rather than rebuilding.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DualRefModel extends GraphQLModelBase2 {
    public DualRefModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final GraphQLDataHolder6 getPrimary() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // A null lookup means nothing is cached yet, while a cached NullSentinel means the child
        // was already found missing.
        Object cached = graphQLData.getCachedModel(-563150601, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-563150601);
            if (childData == null) {
                result = null;
            } else {
                result = new GraphQLDataHolder6(
                        childData);
            }
            // The result is stored even when null, which is what lets the sentinel branch below
            // answer the next call.
            graphQLData.putCachedModel(modelClass, result, -563150601);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (GraphQLDataHolder6) result;
    }

    public final SecondaryRefModel getSecondary() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same cache-then-build steps as getPrimary, with its own field key and wrapper type.
        Object cached = graphQLData.getCachedModel(-251026445, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-251026445);
            if (childData == null) {
                result = null;
            } else {
                result = new SecondaryRefModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -251026445);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (SecondaryRefModel) result;
    }
}
