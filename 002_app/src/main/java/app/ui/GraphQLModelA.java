/*
 * Wraps GraphQLData in a PluginDataWrapper and rejects a null argument once the superclass
 * constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelA extends PluginDataWrapper {
    public GraphQLModelA(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
