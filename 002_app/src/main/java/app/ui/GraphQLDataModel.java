/*
 * Wraps GraphQL data in a plugin wrapper; the non-null check runs after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel extends PluginDataWrapper {
    public GraphQLDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
