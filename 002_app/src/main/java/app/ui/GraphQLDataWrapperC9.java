/*
 * Wraps GraphQLData for PluginDataWrapper; requireNonNull rejects null before the superclass
 * receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC9 extends PluginDataWrapper {
    public GraphQLDataWrapperC9(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
