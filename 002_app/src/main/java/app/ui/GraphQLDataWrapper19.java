/*
 * Wraps a GraphQLData in a PluginDataWrapper, checking it with Preconditions.requireNonNull after
 * the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper19 extends PluginDataWrapper {
    public GraphQLDataWrapper19(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
