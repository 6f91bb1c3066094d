/*
 * Wraps a GraphQLData in a PluginDataWrapper, passing it through ParamChecks.checkNotNull before
 * the superclass constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * GraphQL data wrapper.
 */
public final class FirstGraphQLDataWrapper extends PluginDataWrapper {
    public FirstGraphQLDataWrapper(GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        ParamChecks.checkNotNull(graphQLData);
        return graphQLData;
    }
}
