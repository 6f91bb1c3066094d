package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps GraphQL data as a story model node; the base class receives the data before the null check
 * runs.
 */
public final class StoryGraphQLNode extends GraphQLModelBase {
    public StoryGraphQLNode(GraphQLData dataManager) {
        super(dataManager);
        NullChecks.checkNotNull(dataManager);
    }
}
