/*
 * Passes GraphQL data to the plugin-data base after a null check, done inside the super-call
 * argument since no statement may precede super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder extends PluginDataWrapper {
    public GraphQLDataHolder(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        return graphQLData;
    }
}
