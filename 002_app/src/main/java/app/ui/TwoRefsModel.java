/*
 * Wraps a GraphQLData tree and exposes two child models, a CardDataHolder and a SecondRefModel,
 * each built lazily from its child tree and memoized in the tree's model cache under a field key
 * and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TwoRefsModel extends GraphQLModelBase2 {
    public TwoRefsModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final CardDataHolder getFirstRef() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // A cache miss reads the child tree; a cache hit returns the stored model, or null when
        // NullSentinel was stored for a missing child.
        Object cached = graphQLData.getCachedModel(-303793002, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-303793002);
            if (childData == null) {
                result = null;
            } else {
                result = new CardDataHolder(
                        childData);
            }
            // Stores the outcome even when null, so the next call for a missing child is answered
            // from the cache.
            graphQLData.putCachedModel(modelClass, result, -303793002);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (CardDataHolder) result;
    }

    public final SecondRefModel getSecondRef() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same pattern as getFirstRef, using its own field key and the SecondRefModel wrapper.
        Object cached = graphQLData.getCachedModel(-860066186, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-860066186);
            if (childData == null) {
                result = null;
            } else {
                result = new SecondRefModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -860066186);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (SecondRefModel) result;
    }
}
