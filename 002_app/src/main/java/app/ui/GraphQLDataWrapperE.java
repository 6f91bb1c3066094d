/*
 * Wraps GraphQLData as a PluginDataWrapper after checking it with NullChecks.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperE
extends PluginDataWrapper {
    public GraphQLDataWrapperE(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
