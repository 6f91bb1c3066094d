/*
 * Wraps data in a PluginDataWrapper, rejecting null before the superclass constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper12 extends PluginDataWrapper {
    public GraphQLDataWrapper12(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
