/*
 * Wraps GraphQL data as a plugin marker; super receives the data before the null check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLMediaModel2 extends PluginDataWrapper implements PluginMarker {
    public GraphQLMediaModel2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
