/*
 * Passes a GraphQLData value straight to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder11 extends PluginDataWrapper {
    public GraphQLDataHolder11(GraphQLData data) {
        super(data);
    }
}
