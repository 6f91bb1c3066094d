/*
 * PluginDataWrapper subtype whose constructor just forwards the GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB extends PluginDataWrapper {
    public GraphQLDataWrapperB(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
