/*
 * Wraps a GraphQL data object, after a non-null requirement check, as plugin data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNode extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataNode(GraphQLData data) {
        super((GraphQLData) Preconditions.requireNonNull(data));
    }
}
