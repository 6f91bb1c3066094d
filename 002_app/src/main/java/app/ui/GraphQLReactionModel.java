/*
 * Wraps GraphQL data as a plugin marker; super receives the data before the null check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLReactionModel extends PluginDataWrapper implements PluginMarker {
    public GraphQLReactionModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
