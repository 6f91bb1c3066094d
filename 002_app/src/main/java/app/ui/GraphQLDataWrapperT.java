/*
 * PluginDataWrapper subtype whose constructor just forwards the GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperT extends PluginDataWrapper {
    public GraphQLDataWrapperT(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
