/*
 * Passes the data through Preconditions.requireNonNull, then to PluginDataWrapper, adding nothing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper20 extends PluginDataWrapper {
    public GraphQLDataWrapper20(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }
}
