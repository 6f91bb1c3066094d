/*
 * Wraps the given GraphQLData through the superclass, afterwards requiring that the argument was
 * non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterThree extends PluginDataWrapper {
    public GraphQLDataAdapterThree(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
