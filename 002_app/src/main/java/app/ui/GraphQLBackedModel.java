package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * The GraphQL data passes through checkedData unchanged, so PluginDataWrapper is never built with
 * null.
 */
public final class GraphQLBackedModel extends PluginDataWrapper {
    public GraphQLBackedModel(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    // Runs the null check before the superclass constructor sees the data.
    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        return graphQLData;
    }
}
