/*
 * PluginDataWrapper subtype whose constructor just forwards the GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperR extends PluginDataWrapper {
    public GraphQLDataWrapperR(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
