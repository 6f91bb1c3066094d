/*
 * Wraps GraphQL data as plugin data, rejecting null after the superclass constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelHolderEta extends PluginDataWrapper {
    public GraphQlModelHolderEta(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNullParameter(graphQLData);
    }
}
