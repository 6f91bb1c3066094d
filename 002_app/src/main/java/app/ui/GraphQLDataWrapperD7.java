/*
 * Wraps GraphQLData for PluginDataWrapper; requireNonNull rejects null before the superclass
 * receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD7 extends PluginDataWrapper {
    public GraphQLDataWrapperD7(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
