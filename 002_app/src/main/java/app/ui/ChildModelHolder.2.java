/*
 * Wraps a GraphQL data object and lazily exposes one nested child as a ChildModel, caching the
 * result in the data object under this model class so later calls skip the tree read.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildModelHolder extends GraphQLModelBase2 {
    public ChildModelHolder(GraphQLData obj) {
        super(Preconditions.requireNonNull(obj));
    }

    public final ChildModel getChild() {
        GraphQLData graphQLData = this.innerData;
        Class modelClass = getClass();
        Object cached = graphQLData.getCachedField(-296369845, modelClass);
        ChildModel child = null;
        if (cached != null) {
            // NullSentinel.VALUE marks a child that was looked up before and found absent; it is
            // turned back into null here.
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
        } else {
            GraphQLData childData = graphQLData.getTreeField(-296369845);
            if (childData != null) {
                child = new ChildModel(childData);
            }
            cached = child;
            graphQLData.setCachedField(modelClass, child, -296369845);
        }
        return (ChildModel) cached;
    }
}
