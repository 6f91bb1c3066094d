/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelJ4 extends PluginDataWrapper {
    public GraphQLDataModelJ4(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
