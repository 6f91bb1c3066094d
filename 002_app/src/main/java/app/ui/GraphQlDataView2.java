/*
 * Wraps GraphQL data as plugin data; the non-null check runs after the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataView2 extends PluginDataWrapper implements PluginMarker {
    public GraphQlDataView2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
