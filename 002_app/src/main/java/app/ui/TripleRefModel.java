/*
 * Wraps a GraphQLData tree and exposes three child models, each built on first access from its
 * child tree and memoized in the tree's model cache under a field key and this class. A missing
 * child is cached as well, so the NullSentinel branch can answer later calls for that field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TripleRefModel extends GraphQLModelBase2 {
    public TripleRefModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final NestedRefModel getPrimaryRef() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Null means there is no cached entry yet; a cached NullSentinel means the child was found
        // missing before, and it maps back to null.
        Object cached = graphQLData.getCachedModel(-257473348, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-257473348);
            if (childData == null) {
                result = null;
            } else {
                result = new NestedRefModel(
                        childData);
            }
            // Stored before returning, whether or not a child was found.
            graphQLData.putCachedModel(modelClass, result, -257473348);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (NestedRefModel) result;
    }

    public final ChildRefModel getSecondaryRef() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same cache-then-build steps as getPrimaryRef, with its own field key and ChildRefModel
        // as the wrapper.
        Object cached = graphQLData.getCachedModel(-2019603800, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-2019603800);
            if (childData == null) {
                result = null;
            } else {
                result = new ChildRefModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -2019603800);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (ChildRefModel) result;
    }

    public final RefModel getTertiaryRef() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same steps again; only the field key and the RefModel wrapper differ, so the three
        // getters share no cache slot.
        Object cached = graphQLData.getCachedModel(3433103, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(3433103);
            if (childData == null) {
                result = null;
            } else {
                result = new RefModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, 3433103);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (RefModel) result;
    }
}
