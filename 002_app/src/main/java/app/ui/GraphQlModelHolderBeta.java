/*
 * Plugin data wrapper around GraphQL data; the null check can only follow the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelHolderBeta extends PluginDataWrapper {
    public GraphQlModelHolderBeta(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNullParameter(graphQLData);
    }
}
