/*
 * Wraps GraphQL data as plugin data and rejects null once the superclass constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelHolderDelta extends PluginDataWrapper {
    public GraphQlModelHolderDelta(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNullParameter(graphQLData);
    }
}
