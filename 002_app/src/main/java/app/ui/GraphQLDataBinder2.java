/*
 * Passes the data through Preconditions.requireNonNull, then to PluginDataWrapper, adding nothing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataBinder2 extends PluginDataWrapper {
    public GraphQLDataBinder2(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }
}
