/*
 * PluginDataWrapper subtype whose constructor just forwards the GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperV extends PluginDataWrapper {
    public GraphQLDataWrapperV(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
