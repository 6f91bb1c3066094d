/*
 * PluginDataWrapper subtype whose constructor just forwards the GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperY extends PluginDataWrapper {
    public GraphQLDataWrapperY(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
