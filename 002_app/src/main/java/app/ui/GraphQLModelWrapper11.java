/*
 * Passes a GraphQLData model straight to PluginDataWrapper, adding no behaviour.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper11 extends PluginDataWrapper {
    public GraphQLModelWrapper11(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
