/*
 * Wraps GraphQLData for PluginDataWrapper; requireNonNull rejects null before the superclass
 * receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA13 extends PluginDataWrapper {
    public GraphQLDataWrapperA13(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
