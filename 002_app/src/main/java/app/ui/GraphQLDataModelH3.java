/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelH3 extends PluginDataWrapper {
    public GraphQLDataModelH3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
