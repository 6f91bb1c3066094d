/*
 * Wraps cached GraphQL data as a model and rejects null data before the base constructor receives
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ClipsGraphQLFeedWrapper extends GraphQLModelBase2 {
    public ClipsGraphQLFeedWrapper(GraphQLData cacheableData) {
        super(requireData(cacheableData));
    }

    private static GraphQLData requireData(GraphQLData cacheableData) {
        FilterStringHelper.requireNonNull(cacheableData);
        return cacheableData;
    }
}
