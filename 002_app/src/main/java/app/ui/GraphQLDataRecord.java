/*
 * Holds a GraphQL data object as plugin data, first passing it through a requireNonNull check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataRecord extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataRecord(GraphQLData data) {
        super((GraphQLData) Preconditions.requireNonNull(data));
    }
}
