/*
 * Wraps GraphQLData in a PluginDataWrapper, checking after the super call that it is not null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelSecond extends PluginDataWrapper {
    public GraphQLModelSecond(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
