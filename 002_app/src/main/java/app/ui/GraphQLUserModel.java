/*
 * Wraps GraphQL data as a plugin marker; super receives the data before the null check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLUserModel extends PluginDataWrapper implements PluginMarker {
    public GraphQLUserModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
