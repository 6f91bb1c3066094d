/*
 * Wraps GraphQLData for PluginDataWrapper; requireNonNull rejects null before the superclass
 * receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB12 extends PluginDataWrapper {
    public GraphQLDataWrapperB12(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
