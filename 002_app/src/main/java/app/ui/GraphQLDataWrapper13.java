/*
 * Hands a GraphQL data object to PluginDataWrapper and adds no behavior of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper13 extends PluginDataWrapper {
    public GraphQLDataWrapper13(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
