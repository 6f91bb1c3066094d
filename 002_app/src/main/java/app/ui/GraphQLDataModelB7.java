/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelB7 extends PluginDataWrapper {
    public GraphQLDataModelB7(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
