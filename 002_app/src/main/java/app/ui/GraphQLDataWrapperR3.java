/*
 * Passes a GraphQLData through NullChecks.checkNotNull, then hands it to PluginDataWrapper as a
 * PluginMarker.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperR3 extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataWrapperR3(GraphQLData graphQLData) {
        NullChecks.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
