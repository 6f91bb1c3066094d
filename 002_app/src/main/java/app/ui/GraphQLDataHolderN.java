/*
 * Wraps GraphQL data for plugins; the null check runs only after the superclass constructor has
 * received the value.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderN extends PluginDataWrapper {
    public GraphQLDataHolderN(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
