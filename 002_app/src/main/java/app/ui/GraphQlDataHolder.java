/*
 * Wraps GraphQL data as plugin data, checking it non-null after passing it to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolder extends PluginDataWrapper implements PluginMarker {
    public GraphQlDataHolder(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
