/*
 * Wraps GraphQL data as a feed model node; the data reaches the base constructor before it is
 * null-checked.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FeedGraphQLNode extends GraphQLModelBase {
    public FeedGraphQLNode(GraphQLData dataManager) {
        super(dataManager);
        NullChecks.checkNotNull(dataManager);
    }
}
