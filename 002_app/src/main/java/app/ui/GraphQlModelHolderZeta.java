/*
 * Wraps GraphQL data as plugin data and rejects null once the superclass constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelHolderZeta extends PluginDataWrapper {
    public GraphQlModelHolderZeta(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNullParameter(graphQLData);
    }
}
