package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Rejects null data before passing it to the base model.
 */
public final class ClipsGraphQLMediaWrapper extends GraphQLModelBase2 {
    public ClipsGraphQLMediaWrapper(GraphQLData cacheableData) {
        FilterStringHelper.requireNonNull(cacheableData);
        super(cacheableData);
    }
}
