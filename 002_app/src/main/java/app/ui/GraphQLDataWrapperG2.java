/*
 * Wraps a GraphQLData in PluginDataWrapper after NullChecks.checkNotNull, marked as PluginMarker.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperG2 extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataWrapperG2(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
