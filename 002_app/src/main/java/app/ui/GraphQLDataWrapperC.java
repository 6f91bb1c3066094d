/*
 * Wraps GraphQL data in a PluginDataWrapper, rejecting null before the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC extends PluginDataWrapper {
    public GraphQLDataWrapperC(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
