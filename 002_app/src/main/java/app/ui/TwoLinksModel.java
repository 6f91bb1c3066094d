/*
 * Wraps a GraphQLData tree and exposes a left and a right link model, each built from its child
 * tree on first access and memoized in the tree's model cache keyed by field and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TwoLinksModel extends GraphQLModelBase2 {
    public TwoLinksModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final LeftLinkModel getLeftLink() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // On a hit the cached model is returned, with NullSentinel turned back into null for a
        // link already found missing.
        Object cached = graphQLData.getCachedModel(798171989, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(798171989);
            if (childData == null) {
                result = null;
            } else {
                result = new LeftLinkModel(
                        childData);
            }
            // Caching a null result here is what makes the sentinel branch work on the next call.
            graphQLData.putCachedModel(modelClass, result, 798171989);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (LeftLinkModel) result;
    }

    public final RightLinkModel getRightLink() {
        Object result;
        GraphQLData graphQLData = this.innerData;
        Class<?> modelClass = getClass();
        // Same steps as getLeftLink, with its own field key and the RightLinkModel wrapper.
        Object cached = graphQLData.getCachedModel(-505296440, modelClass);
        if (cached == null) {
            GraphQLData childData = graphQLData.getTree(-505296440);
            if (childData == null) {
                result = null;
            } else {
                result = new RightLinkModel(
                        childData);
            }
            graphQLData.putCachedModel(modelClass, result, -505296440);
        } else {
            result = cached;
            if (cached == NullSentinel.INSTANCE) {
                result = null;
            }
        }
        return (RightLinkModel) result;
    }
}
