package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps GraphQL data as a media model node; the base class receives the data before the null check
 * runs.
 */
public final class MediaGraphQLNode extends GraphQLModelBase {
    public MediaGraphQLNode(GraphQLData dataManager) {
        super(dataManager);
        NullChecks.checkNotNull(dataManager);
    }
}
