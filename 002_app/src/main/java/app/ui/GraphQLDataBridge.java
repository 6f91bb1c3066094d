/*
 * Hands a GraphQLData delegate, checked through NullChecks, to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataBridge extends PluginDataWrapper {

    public GraphQLDataBridge(GraphQLData delegate) {
        super(NullChecks.requireNonNull(delegate));
    }
}
