/*
 * Wraps GraphQLData in a PluginDataWrapper, checking after the super call that it is not null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelThird extends PluginDataWrapper {
    public GraphQLModelThird(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
