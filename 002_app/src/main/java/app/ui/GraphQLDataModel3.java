/*
 * Wraps GraphQL data in the plugin data base class, rejecting a null argument before the super
 * call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel3 extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataModel3(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
