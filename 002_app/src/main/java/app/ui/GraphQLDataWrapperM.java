/*
 * Wraps GraphQL data as plugin data and checks for null only after the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperM extends PluginDataWrapper {
    public GraphQLDataWrapperM(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
