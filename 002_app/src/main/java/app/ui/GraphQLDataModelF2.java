/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelF2 extends PluginDataWrapper {
    public GraphQLDataModelF2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
