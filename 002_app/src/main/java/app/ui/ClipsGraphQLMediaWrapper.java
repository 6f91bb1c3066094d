/*
 * Wraps cached GraphQL data as a model and rejects null data before the base constructor receives
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ClipsGraphQLMediaWrapper extends GraphQLModelBase2 {
    public ClipsGraphQLMediaWrapper(GraphQLData cacheableData) {
        super(checkedData(cacheableData));
    }

    private static GraphQLData checkedData(GraphQLData cacheableData) {
        FilterStringHelper.requireNonNull(cacheableData);
        return cacheableData;
    }
}
