/*
 * Plugin data wrapper for GraphQL data; a null argument fails after the superclass constructor has
 * received it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelHolderEpsilon extends PluginDataWrapper {
    public GraphQlModelHolderEpsilon(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNullParameter(graphQLData);
    }
}
