/*
 * Holds a GraphQLData value through PluginDataWrapper; the constructor hands it to the superclass
 * before NullChecks.checkData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper extends PluginDataWrapper {
    public GraphQLModelWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.checkData(graphQLData);
    }
}
