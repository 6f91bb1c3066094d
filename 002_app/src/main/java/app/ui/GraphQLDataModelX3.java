/*
 * Wraps a GraphQLData via PluginDataWrapper, null-checking the argument after the super
 * constructor call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelX3 extends PluginDataWrapper {
    public GraphQLDataModelX3(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
