/*
 * Passes the GraphQLData, after a Preconditions.requireNonNull check, straight to the
 * PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper9 extends PluginDataWrapper {
    public GraphQLDataWrapper9(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
