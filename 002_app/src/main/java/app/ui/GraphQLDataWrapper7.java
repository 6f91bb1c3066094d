/*
 * Wraps a GraphQLData in PluginDataWrapper after passing it through requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper7 extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataWrapper7(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
